/*
 * Declares typed handles for the SVGA fragment layout (an EvaAnimViewV3, an SVGAImageView and two
 * TextViews) with no bindable variables. Component-free inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those give
 * R.layout.fragment_svga to ViewDataBinding to create the binding.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sky.fmstar.R;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * Views of R.layout.fragment_svga.
 */
public abstract class FragmentSvgaBinding extends ViewDataBinding {
  @NonNull
  public final EvaAnimViewV3 evaAnimView;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWinBigPrizeDesc;

  /**
   * Stores the supplied views unchanged; the two TextView parameters share a type, so tvDesc and
   * tvWinBigPrizeDesc must be passed in that order.
   */
  protected FragmentSvgaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvaAnimViewV3 evaAnimView, SVGAImageView ivSvga, TextView tvDesc,
      TextView tvWinBigPrizeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaAnimView = evaAnimView;
    this.ivSvga = ivSvga;
    this.tvDesc = tvDesc;
    this.tvWinBigPrizeDesc = tvWinBigPrizeDesc;
  }

  @NonNull
  public static FragmentSvgaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller adds it where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSvgaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this binding type to fragment_svga; every inflate overload ends
    // here or in the next method.
    return ViewDataBinding.<FragmentSvgaBinding>inflateInternal(inflater, R.layout.fragment_svga, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSvgaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSvgaBinding>inflateInternal(inflater, R.layout.fragment_svga, null, false, component);
  }

  public static FragmentSvgaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_svga.
   */
  @Deprecated
  public static FragmentSvgaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSvgaBinding)bind(component, view, R.layout.fragment_svga);
  }
}
