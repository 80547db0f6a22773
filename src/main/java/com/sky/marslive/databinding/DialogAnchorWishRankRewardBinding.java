/*
 * Declares the views of the wish rank reward dialog layout, which are a close view and three text
 * views, together with the bindable click listener. Each inflate and bind overload resolves to
 * ViewDataBinding with R.layout.dialog_anchor_wish_rank_reward. When the caller supplies no
 * component, DataBindingUtil's default component is filled in.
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
 * Views of R.layout.dialog_anchor_wish_rank_reward plus the click variable.
 */
public abstract class DialogAnchorWishRankRewardBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvRankBtn;

  @NonNull
  public final TextView tvRankProgress;

  @NonNull
  public final TextView tvRankTotal;

  /**
   * The subclass reads this when ivClose or tvRankBtn is clicked; it is null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores views the subclass has already found and cast; the local field count is passed on to
   * ViewDataBinding.
   */
  protected DialogAnchorWishRankRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivClose, TextView tvRankBtn, TextView tvRankProgress,
      TextView tvRankTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvRankBtn = tvRankBtn;
    this.tvRankProgress = tvRankProgress;
    this.tvRankTotal = tvRankTotal;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogAnchorWishRankRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given, it supplies layout parameters for the inflated root; attachToRoot
    // decides whether that root also becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnchorWishRankRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAnchorWishRankRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, returning the binding for this layout id.
    return ViewDataBinding.<DialogAnchorWishRankRewardBinding>inflateInternal(inflater, R.layout.dialog_anchor_wish_rank_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAnchorWishRankRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorWishRankRewardBinding>inflateInternal(inflater, R.layout.dialog_anchor_wish_rank_reward, null, false, component);
  }

  public static DialogAnchorWishRankRewardBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_anchor_wish_rank_reward.
   */
  @Deprecated
  public static DialogAnchorWishRankRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAnchorWishRankRewardBinding)bind(component, view, R.layout.dialog_anchor_wish_rank_reward);
  }
}
