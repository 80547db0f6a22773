/*
 * Declares the typed view handles for the red packet user selector layout (a close view, a
 * RecyclerView and a submit view) together with one bindable click listener. Component-free
 * inflate and bind overloads delegate to the deprecated ones with DataBindingUtil's default
 * component. Those pass the layout id to ViewDataBinding to build the concrete binding. ivClose
 * and tvSubmit are typed as plain View, so only View methods are available on them without a cast.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_red_packet_user_selector plus the click variable.
 */
public abstract class FragmentRedPacketUserSelectorBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View tvSubmit;

  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentRedPacketUserSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivClose, RecyclerView recyclerView, View tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is allowed and leaves clicks
   * with no handler.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRedPacketUserSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedPacketUserSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedPacketUserSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent; with a null parent nothing is
    // attached.
    return ViewDataBinding.<FragmentRedPacketUserSelectorBinding>inflateInternal(inflater, R.layout.fragment_red_packet_user_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedPacketUserSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPacketUserSelectorBinding>inflateInternal(inflater, R.layout.fragment_red_packet_user_selector, null, false, component);
  }

  public static FragmentRedPacketUserSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_red_packet_user_selector.
   */
  @Deprecated
  public static FragmentRedPacketUserSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedPacketUserSelectorBinding)bind(component, view, R.layout.fragment_red_packet_user_selector);
  }
}
