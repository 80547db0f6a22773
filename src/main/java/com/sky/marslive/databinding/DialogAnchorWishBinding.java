/*
 * Gives typed access to six views of the anchor wish dialog layout, including a gift RecyclerView
 * and an AppCommonImage, plus a bindable click listener. Static methods either inflate that layout
 * or bind a view already inflated from it. The overloads without a component use the default
 * component and forward to inflateInternal with this dialog's layout id. Subclasses provide
 * setClick, which stores the listener that getClick returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.dialog_anchor_wish plus the click variable.
 */
public abstract class DialogAnchorWishBinding extends ViewDataBinding {
  @NonNull
  public final View ivHelp;

  @NonNull
  public final AppCommonImage ivTop1;

  @NonNull
  public final RecyclerView layoutGift;

  @NonNull
  public final View layoutTop;

  @NonNull
  public final TextView tvAnchorWish;

  @NonNull
  public final TextView tvEdit;

  /**
   * Set only through a subclass's setClick and returned by getClick. It is null until a listener
   * is given.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The six views are stored once in final fields in the order received. _localFieldCount goes to
   * the parent unchanged.
   */
  protected DialogAnchorWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivHelp, AppCommonImage ivTop1, RecyclerView layoutGift, View layoutTop,
      TextView tvAnchorWish, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.ivTop1 = ivTop1;
    this.layoutGift = layoutGift;
    this.layoutTop = layoutTop;
    this.tvAnchorWish = tvAnchorWish;
    this.tvEdit = tvEdit;
  }

  /**
   * Subclasses decide how a new listener reaches the views. This class only declares the setter.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogAnchorWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnchorWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAnchorWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorWishBinding>inflateInternal(inflater, R.layout.dialog_anchor_wish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAnchorWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree whose root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<DialogAnchorWishBinding>inflateInternal(inflater, R.layout.dialog_anchor_wish, null, false, component);
  }

  public static DialogAnchorWishBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_anchor_wish.
   */
  @Deprecated
  public static DialogAnchorWishBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding goes through this dialog's layout id, and the result is cast to this type.
    return (DialogAnchorWishBinding)bind(component, view, R.layout.dialog_anchor_wish);
  }
}
