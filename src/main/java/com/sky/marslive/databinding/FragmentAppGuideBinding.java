/*
 * Base binding for the app guide layout. It keeps a reference to an inner guideRoot
 * ConstraintLayout and a bindable click listener that the subclass attaches to the outer view.
 * Static inflate and bind overloads take DataBindingUtil's default component when none is given.
 * They reach ViewDataBinding with R.layout.fragment_app_guide, which produces the concrete
 * binding.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_app_guide plus the click variable.
 */
public abstract class FragmentAppGuideBinding extends ViewDataBinding {
  /**
   * Taken from array slot 1, separate from the outer root in slot 0, which is the view that
   * receives the click listener.
   */
  @NonNull
  public final ConstraintLayout guideRoot;

  /**
   * Null until setClick runs. The subclass passes it straight to setOnClickListener, so a null
   * value removes any listener on the root.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Assigned once from the subclass's view array.
   */
  protected FragmentAppGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout guideRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideRoot = guideRoot;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppGuideBinding>inflateInternal(inflater, R.layout.fragment_app_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<FragmentAppGuideBinding>inflateInternal(inflater, R.layout.fragment_app_guide, null, false, component);
  }

  public static FragmentAppGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_app_guide.
   */
  @Deprecated
  public static FragmentAppGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding that is built, so the cast holds for a view of
    // this layout.
    return (FragmentAppGuideBinding)bind(component, view, R.layout.fragment_app_guide);
  }
}
