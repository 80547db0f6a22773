/*
 * Declares the views of the wish rank dialog layout, which are a wish number field and two
 * clickable views, together with the bindable click listener. The static inflate and bind
 * overloads all pass R.layout.dialog_anchor_wish_rank to ViewDataBinding. When none is given, they
 * use DataBindingUtil's default component.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_anchor_wish_rank plus the click variable.
 */
public abstract class DialogAnchorWishRankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWishNum;

  @NonNull
  public final View tvWishRankBtn;

  @NonNull
  public final View tvWishRankRule;

  /**
   * Holds the listener that DialogAnchorWishRankBindingImpl hands clicks to; it is null until
   * setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already found and cast by the subclass.
   */
  protected DialogAnchorWishRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWishNum, View tvWishRankBtn, View tvWishRankRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWishNum = etWishNum;
    this.tvWishRankBtn = tvWishRankBtn;
    this.tvWishRankRule = tvWishRankRule;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogAnchorWishRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the inflated view
    // also becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnchorWishRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAnchorWishRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, producing the binding for this layout id.
    return ViewDataBinding.<DialogAnchorWishRankBinding>inflateInternal(inflater, R.layout.dialog_anchor_wish_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAnchorWishRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorWishRankBinding>inflateInternal(inflater, R.layout.dialog_anchor_wish_rank, null, false, component);
  }

  public static DialogAnchorWishRankBinding bind(@NonNull View view) {
    // Use this for a view tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_anchor_wish_rank.
   */
  @Deprecated
  public static DialogAnchorWishRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAnchorWishRankBinding)bind(component, view, R.layout.dialog_anchor_wish_rank);
  }
}
