/*
 * Declares the view references and two bindable variables, position and click, for the
 * chat_detail_room_adapter layout. It also offers static factories that inflate or bind that
 * layout. The factories pass R.layout.chat_detail_room_adapter to ViewDataBinding, which creates
 * the concrete binding; the constructor only stores the views it is given. The setters are
 * abstract, so a subclass records the values and schedules rebinding, while the getters here
 * return the last stored values.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;

import listener.ItemClickListener;

public abstract class ChatDetailRoomAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCommonImage ivLeftContentImage;

  @NonNull
  public final AppCommonImage ivLeftGift;

  @NonNull
  public final AppCommonImage ivLeftPhoto;

  @NonNull
  public final AppCommonImage ivRightGift;

  @NonNull
  public final AppCommonImage ivRightPhoto;

  @NonNull
  public final ConstraintLayout layoutLeftContentLink;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final AppCircleImage sdLeftHead;

  @NonNull
  public final AppCircleImage sdRightHead;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvLeftContentLink;

  @NonNull
  public final TextView tvLeftGiftContent;

  @NonNull
  public final TextView tvLeftVoiceCall;

  @NonNull
  public final TextView tvLinkDetail;

  @NonNull
  public final TextView tvMessageTip;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvRightGiftContent;

  @NonNull
  public final TextView tvRightVoiceCall;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDivider;

  /**
   * Row position handed to the click listener; it holds Java's default 0 until setPosition runs.
   */
  @Bindable
  protected int mPosition;

  /**
   * Row click listener; it stays null until setClick runs, and ChatDetailRoomAdapterBindingImpl
   * ignores clicks while it is null.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * Each view argument lands in the field of the same name, so a subclass must pass them in
   * exactly this order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ChatDetailRoomAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, AppCommonImage ivLeftContentImage,
      AppCommonImage ivLeftGift, AppCommonImage ivLeftPhoto, AppCommonImage ivRightGift,
      AppCommonImage ivRightPhoto, ConstraintLayout layoutLeftContentLink, RelativeLayout rlLeft,
      RelativeLayout rlRight, AppCircleImage sdLeftHead, AppCircleImage sdRightHead,
      TextView tvLeftContent, TextView tvLeftContentLink, TextView tvLeftGiftContent,
      TextView tvLeftVoiceCall, TextView tvLinkDetail, TextView tvMessageTip,
      TextView tvRightContent, TextView tvRightGiftContent, TextView tvRightVoiceCall,
      TextView tvTime, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivLeftContentImage = ivLeftContentImage;
    this.ivLeftGift = ivLeftGift;
    this.ivLeftPhoto = ivLeftPhoto;
    this.ivRightGift = ivRightGift;
    this.ivRightPhoto = ivRightPhoto;
    this.layoutLeftContentLink = layoutLeftContentLink;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.sdLeftHead = sdLeftHead;
    this.sdRightHead = sdRightHead;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftContentLink = tvLeftContentLink;
    this.tvLeftGiftContent = tvLeftGiftContent;
    this.tvLeftVoiceCall = tvLeftVoiceCall;
    this.tvLinkDetail = tvLinkDetail;
    this.tvMessageTip = tvMessageTip;
    this.tvRightContent = tvRightContent;
    this.tvRightGiftContent = tvRightGiftContent;
    this.tvRightVoiceCall = tvRightVoiceCall;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract so an implementation can both store the value and mark it dirty; getPosition reads
   * back the stored field.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Abstract for the same reason as setPosition; getClick returns whatever was last stored,
   * possibly null.
   */
  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ChatDetailRoomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDetailRoomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDetailRoomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; inflateInternal inflates the layout and returns the binding typed
    // as this class.
    return ViewDataBinding.<ChatDetailRoomAdapterBinding>inflateInternal(inflater, R.layout.chat_detail_room_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatDetailRoomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ChatDetailRoomAdapterBinding>inflateInternal(inflater, R.layout.chat_detail_room_adapter, null, false, component);
  }

  public static ChatDetailRoomAdapterBinding bind(@NonNull View view) {
    // The view must be the root of a chat_detail_room_adapter layout so that it can be mapped to
    // this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDetailRoomAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ChatDetailRoomAdapterBinding)bind(component, view, R.layout.chat_detail_room_adapter);
  }
}
