/*
 * Declares the views of the wish input dialog layout and the bindable click listener, whose setter
 * DialogAnchorWishInputBindingImpl implements. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_anchor_wish_input. When the caller
 * passes no component, the default one from DataBindingUtil is used.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_anchor_wish_input plus the click variable.
 */
public abstract class DialogAnchorWishInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final View ivBack;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reads this when a wired view is clicked; it stays null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already looked up and cast by the subclass, so none are searched for here.
   */
  protected DialogAnchorWishInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, View ivBack, ConstraintLayout layoutRoot, TextView tvSubmit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.ivBack = ivBack;
    this.layoutRoot = layoutRoot;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogAnchorWishInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnchorWishInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters of the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAnchorWishInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for this layout id.
    return ViewDataBinding.<DialogAnchorWishInputBinding>inflateInternal(inflater, R.layout.dialog_anchor_wish_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAnchorWishInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorWishInputBinding>inflateInternal(inflater, R.layout.dialog_anchor_wish_input, null, false, component);
  }

  public static DialogAnchorWishInputBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_anchor_wish_input.
   */
  @Deprecated
  public static DialogAnchorWishInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAnchorWishInputBinding)bind(component, view, R.layout.dialog_anchor_wish_input);
  }
}
