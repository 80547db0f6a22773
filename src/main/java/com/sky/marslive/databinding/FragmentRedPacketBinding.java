/*
 * Holds typed references to the views of R.layout.fragment_red_packet and a bindable click
 * listener, and offers static factories that inflate or bind that layout. The two EditTexts
 * etCoinNum and etSize sit beside nine views, and ivClose and tvHelp are typed only as View. Each
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component, and that twin calls ViewDataBinding.inflateInternal or bind with the layout id. A
 * subclass supplies setClick, while getClick returns mClick.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_red_packet plus the click variable.
 */
public abstract class FragmentRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCoinNum;

  @NonNull
  public final EditText etSize;

  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvEnableStart;

  @NonNull
  public final View tvHelp;

  @NonNull
  public final TextView tvOtherStarTime;

  @NonNull
  public final TextView tvRewardFollow;

  @NonNull
  public final TextView tvRewardGift;

  @NonNull
  public final TextView tvRewardNormal;

  @NonNull
  public final TextView tvRewardUser;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores the views exactly as the subclass passes them, so the subclass must pass them in this
   * parameter order.
   */
  protected FragmentRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCoinNum, EditText etSize, View ivClose, TextView tvEnableStart, View tvHelp,
      TextView tvOtherStarTime, TextView tvRewardFollow, TextView tvRewardGift,
      TextView tvRewardNormal, TextView tvRewardUser, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCoinNum = etCoinNum;
    this.etSize = etSize;
    this.ivClose = ivClose;
    this.tvEnableStart = tvEnableStart;
    this.tvHelp = tvHelp;
    this.tvOtherStarTime = tvOtherStarTime;
    this.tvRewardFollow = tvRewardFollow;
    this.tvRewardGift = tvRewardGift;
    this.tvRewardNormal = tvRewardNormal;
    this.tvRewardUser = tvRewardUser;
    this.tvSend = tvSend;
  }

  /**
   * The implementing subclass stores the listener and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the new root gets no parent layout parameters.
   */
  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties the returned binding to fragment_red_packet.
    return ViewDataBinding.<FragmentRedPacketBinding>inflateInternal(inflater, R.layout.fragment_red_packet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPacketBinding>inflateInternal(inflater, R.layout.fragment_red_packet, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one, using the default component.
   */
  public static FragmentRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_red_packet.
   */
  @Deprecated
  public static FragmentRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedPacketBinding)bind(component, view, R.layout.fragment_red_packet);
  }
}
