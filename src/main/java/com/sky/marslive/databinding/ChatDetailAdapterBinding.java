/*
 * Gives typed access to the views of the chat_detail_adapter layout and holds two bindable
 * variables: a row position and an ItemClickListener. Callers get an instance from the static
 * inflate or bind methods, which all pass R.layout.chat_detail_adapter to ViewDataBinding, and
 * then call setPosition and setClick. A subclass must implement both setters so that a stored
 * value also marks the binding for a rebind. The getters only return the stored fields.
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

/**
 * Every view field is final and filled once by the constructor, so a binding instance stays tied
 * to a single inflated row view for its whole life.
 */
public abstract class ChatDetailAdapterBinding extends ViewDataBinding {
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
   * Holds the last value given to setPosition; it starts at 0 until a setter runs, and getPosition
   * simply returns it.
   */
  @Bindable
  protected int mPosition;

  /**
   * Holds the current row listener; it is null until setClick is called, and getClick may return
   * null.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * The subclass passes each view in the same order as the parameters, and _localFieldCount goes
   * unchanged to ViewDataBinding; swapping two arguments of the same type would silently point a
   * field at the wrong view.
   */
  protected ChatDetailAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the value in mPosition and schedule a rebind; assigning mPosition
   * directly would skip that notification.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * A null listener is allowed and is simply stored, so getClick then returns null.
   */
  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static ChatDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates; the result is typed as
    // this abstract class.
    return ViewDataBinding.<ChatDetailAdapterBinding>inflateInternal(inflater, R.layout.chat_detail_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ChatDetailAdapterBinding>inflateInternal(inflater, R.layout.chat_detail_adapter, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static ChatDetailAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDetailAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view is expected to come from the
    // chat_detail_adapter layout.
    return (ChatDetailAdapterBinding)bind(component, view, R.layout.chat_detail_adapter);
  }
}
