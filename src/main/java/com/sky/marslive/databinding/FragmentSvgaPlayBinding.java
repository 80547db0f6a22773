/*
 * Declares typed handles for the SVGA play layout (an EvaAnimViewV3 and an SVGAImageView) with no
 * bindable variables. Inflate and bind overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those give
 * R.layout.fragment_svga_play to ViewDataBinding to create the binding.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sky.fmstar.R;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * Views of R.layout.fragment_svga_play.
 */
public abstract class FragmentSvgaPlayBinding extends ViewDataBinding {
  @NonNull
  public final EvaAnimViewV3 evaAnimView;

  @NonNull
  public final SVGAImageView ivSvga;

  /**
   * Only stores the views; the super call registers _localFieldCount observable slots, which the
   * concrete binding passes as 0.
   */
  protected FragmentSvgaPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvaAnimViewV3 evaAnimView, SVGAImageView ivSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaAnimView = evaAnimView;
    this.ivSvga = ivSvga;
  }

  @NonNull
  public static FragmentSvgaPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSvgaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSvgaPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, and the layout id is what selects
    // this binding class.
    return ViewDataBinding.<FragmentSvgaPlayBinding>inflateInternal(inflater, R.layout.fragment_svga_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSvgaPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSvgaPlayBinding>inflateInternal(inflater, R.layout.fragment_svga_play, null, false, component);
  }

  public static FragmentSvgaPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_svga_play.
   */
  @Deprecated
  public static FragmentSvgaPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the framework returns for the view to this type.
    return (FragmentSvgaPlayBinding)bind(component, view, R.layout.fragment_svga_play);
  }
}
