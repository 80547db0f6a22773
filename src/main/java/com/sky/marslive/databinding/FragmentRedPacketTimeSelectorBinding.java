/*
 * Declares the typed view handles for the red packet time selector layout and one bindable click
 * listener, and offers factory methods that inflate or wrap that layout. The inflate and bind
 * overloads without a component fall through to their deprecated counterparts using
 * DataBindingUtil's default component. Those pass the layout id to ViewDataBinding, which builds
 * the concrete binding. The three time views are plain View references, so callers get no
 * widget-specific API from them.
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

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_red_packet_time_selector plus the click variable.
 */
public abstract class FragmentRedPacketTimeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final View ivTime10;

  @NonNull
  public final View ivTime3;

  @NonNull
  public final View ivTime5;

  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentRedPacketTimeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivTime10, View ivTime3, View ivTime5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTime10 = ivTime10;
    this.ivTime3 = ivTime3;
    this.ivTime5 = ivTime5;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind; getClick reads
   * back the stored value, which may be null.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRedPacketTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedPacketTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedPacketTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPacketTimeSelectorBinding>inflateInternal(inflater, R.layout.fragment_red_packet_time_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedPacketTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPacketTimeSelectorBinding>inflateInternal(inflater, R.layout.fragment_red_packet_time_selector, null, false, component);
  }

  public static FragmentRedPacketTimeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_red_packet_time_selector.
   */
  @Deprecated
  public static FragmentRedPacketTimeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedPacketTimeSelectorBinding)bind(component, view, R.layout.fragment_red_packet_time_selector);
  }
}
