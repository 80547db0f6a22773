/*
 * Holds typed references to the four views of R.layout.fragment_tools_more_df and a bindable click
 * listener, and offers static factories that inflate or bind that layout. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * take one, and those hand the layout id to ViewDataBinding. The subclass supplies setClick, which
 * stores the listener in mClick so that getClick can return it.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_tools_more_df plus the click variable.
 */
public abstract class FragmentToolsMoreDfBinding extends ViewDataBinding {
  @NonNull
  public final View tvCancel;

  @NonNull
  public final TextView tvCommentOpen;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvShield;

  /**
   * Written only by the subclass's setClick and read back by getClick; null is allowed and means
   * clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives views already found by the subclass, in the order tvCancel, tvCommentOpen,
   * tvOperator, tvShield; three of them are TextView, so swapping two arguments would still
   * compile but wire the wrong fields.
   */
  protected FragmentToolsMoreDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvCancel, TextView tvCommentOpen, TextView tvOperator, TextView tvShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCommentOpen = tvCommentOpen;
    this.tvOperator = tvOperator;
    this.tvShield = tvShield;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentToolsMoreDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Three-argument form: fills in the default component and forwards to the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsMoreDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsMoreDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tools_more_df and returns the binding tied to
    // that layout id, cast by the generic argument.
    return ViewDataBinding.<FragmentToolsMoreDfBinding>inflateInternal(inflater, R.layout.fragment_tools_more_df, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolsMoreDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<FragmentToolsMoreDfBinding>inflateInternal(inflater, R.layout.fragment_tools_more_df, null, false, component);
  }

  public static FragmentToolsMoreDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_tools_more_df.
   */
  @Deprecated
  public static FragmentToolsMoreDfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolsMoreDfBinding)bind(component, view, R.layout.fragment_tools_more_df);
  }
}
