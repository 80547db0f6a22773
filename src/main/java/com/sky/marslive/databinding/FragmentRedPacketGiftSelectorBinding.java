/*
 * Holds typed references to the views of R.layout.fragment_red_packet_gift_selector and a bindable
 * click listener, and offers static factories that inflate or bind that layout. The views are a
 * close view, a RecyclerView, six count TextViews and a submit view typed as View. Overloads
 * without a component forward to deprecated twins with DataBindingUtil's default component, and
 * those twins call ViewDataBinding.inflateInternal or bind with the layout id. A subclass supplies
 * setClick, while getClick returns mClick.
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

/**
 * Views of R.layout.fragment_red_packet_gift_selector plus the click variable.
 */
public abstract class FragmentRedPacketGiftSelectorBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum199;

  @NonNull
  public final TextView tvNum520;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNum99;

  @NonNull
  public final TextView tvNum999;

  @NonNull
  public final View tvSubmit;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores the views as passed, so a subclass must keep this parameter order: close view, list,
   * then the counts 1, 199, 520, 9, 99, 999, then submit.
   */
  protected FragmentRedPacketGiftSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivClose, RecyclerView recyclerView, TextView tvNum1,
      TextView tvNum199, TextView tvNum520, TextView tvNum9, TextView tvNum99, TextView tvNum999,
      View tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvNum1 = tvNum1;
    this.tvNum199 = tvNum199;
    this.tvNum520 = tvNum520;
    this.tvNum9 = tvNum9;
    this.tvNum99 = tvNum99;
    this.tvNum999 = tvNum999;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The implementing subclass stores the listener and marks the binding dirty.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only gives layout
   * parameters.
   */
  @NonNull
  public static FragmentRedPacketGiftSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FragmentRedPacketGiftSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedPacketGiftSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the gift selector layout id fixes which layout this binding describes.
    return ViewDataBinding.<FragmentRedPacketGiftSelectorBinding>inflateInternal(inflater, R.layout.fragment_red_packet_gift_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedPacketGiftSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPacketGiftSelectorBinding>inflateInternal(inflater, R.layout.fragment_red_packet_gift_selector, null, false, component);
  }

  /**
   * Wraps an existing inflated view using the default component instead of inflating.
   */
  public static FragmentRedPacketGiftSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_red_packet_gift_selector.
   */
  @Deprecated
  public static FragmentRedPacketGiftSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedPacketGiftSelectorBinding)bind(component, view, R.layout.fragment_red_packet_gift_selector);
  }
}
