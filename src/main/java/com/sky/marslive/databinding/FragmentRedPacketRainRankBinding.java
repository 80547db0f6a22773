/*
 * Holds typed references to the views of R.layout.fragment_red_packet_rain_rank, a close image, a
 * RecyclerView and two TextViews, and offers static factories that inflate or bind that layout.
 * There is no bindable variable. Each overload without a component forwards to a deprecated twin
 * with DataBindingUtil's default component, and that twin calls ViewDataBinding.inflateInternal or
 * bind with the layout id. The protected constructor only stores the views it is given.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_red_packet_rain_rank.
 */
public abstract class FragmentRedPacketRainRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSeed;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view in the order a subclass passes them: close image, list, seed text, user name
   * text.
   */
  protected FragmentRedPacketRainRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView recyclerView, TextView tvSeed,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSeed = tvSeed;
    this.tvUserName = tvUserName;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentRedPacketRainRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root.
   */
  @NonNull
  public static FragmentRedPacketRainRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedPacketRainRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what ties this binding to the rain rank layout.
    return ViewDataBinding.<FragmentRedPacketRainRankBinding>inflateInternal(inflater, R.layout.fragment_red_packet_rain_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedPacketRainRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPacketRainRankBinding>inflateInternal(inflater, R.layout.fragment_red_packet_rain_rank, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component instead of inflating a new one.
   */
  public static FragmentRedPacketRainRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_red_packet_rain_rank.
   */
  @Deprecated
  public static FragmentRedPacketRainRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedPacketRainRankBinding)bind(component, view, R.layout.fragment_red_packet_rain_rank);
  }
}
