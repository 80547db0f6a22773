/*
 * Holds the twenty-eight views of the dialog_room_box layout as public final fields and offers
 * static factories that inflate the layout or bind to an existing root of it. The fields are plain
 * references with no bindable variables, so calling code reads and updates these views directly.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every
 * bind overload ends in ViewDataBinding.bind. A subclass supplies every field through the
 * protected constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Views of R.layout.dialog_room_box.
 */
public abstract class DialogRoomBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivAnchorHead;

  @NonNull
  public final AppCircleImage ivAnchorHeadTop;

  @NonNull
  public final AppCommonImage ivBox;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCommonImage ivCover;

  @NonNull
  public final ImageView ivGuardViewTag;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCommonImage ivPreviewCover;

  @NonNull
  public final ImageView ivSock;

  @NonNull
  public final ImageView ivSockGuard;

  @NonNull
  public final AppCommonImage ivWaiting;

  @NonNull
  public final ConstraintLayout layoutBoxGuard;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutGiftView;

  @NonNull
  public final ConstraintLayout layoutGuardOpen;

  @NonNull
  public final ConstraintLayout layoutOk;

  @NonNull
  public final ConstraintLayout layoutPlayVideo;

  @NonNull
  public final ConstraintLayout layoutPreview;

  /**
   * This is the only field whose type comes from the imported rtmp video package, so the layout
   * needs that library present at run time.
   */
  @NonNull
  public final TXCloudVideoView previewView;

  @NonNull
  public final TextView tvBoxGuardTitle;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGuardOk;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every view is a required argument and arrives in this fixed order. A subclass that reordered
   * them would store views under the wrong names, or fail on a cast where the types differ. Adding
   * a view to the layout means adding a parameter here and a matching assignment below.
   */
  protected DialogRoomBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivAnchorHead, AppCircleImage ivAnchorHeadTop, AppCommonImage ivBox,
      ImageView ivCard, ImageView ivClose, AppCommonImage ivCover, ImageView ivGuardViewTag,
      ImageView ivPlay, AppCommonImage ivPreviewCover, ImageView ivSock, ImageView ivSockGuard,
      AppCommonImage ivWaiting, ConstraintLayout layoutBoxGuard, ConstraintLayout layoutCard,
      ConstraintLayout layoutGiftView, ConstraintLayout layoutGuardOpen, ConstraintLayout layoutOk,
      ConstraintLayout layoutPlayVideo, ConstraintLayout layoutPreview,
      TXCloudVideoView previewView, TextView tvBoxGuardTitle, TextView tvCard, TextView tvGiftNum,
      TextView tvGuardOk, TextView tvNickName, TextView tvOk, TextView tvPrice, TextView tvTitle) {
    // Passes the observed-field count on to ViewDataBinding, which sizes its table of field
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorHead = ivAnchorHead;
    this.ivAnchorHeadTop = ivAnchorHeadTop;
    this.ivBox = ivBox;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivGuardViewTag = ivGuardViewTag;
    this.ivPlay = ivPlay;
    this.ivPreviewCover = ivPreviewCover;
    this.ivSock = ivSock;
    this.ivSockGuard = ivSockGuard;
    this.ivWaiting = ivWaiting;
    this.layoutBoxGuard = layoutBoxGuard;
    this.layoutCard = layoutCard;
    this.layoutGiftView = layoutGiftView;
    this.layoutGuardOpen = layoutGuardOpen;
    this.layoutOk = layoutOk;
    this.layoutPlayVideo = layoutPlayVideo;
    this.layoutPreview = layoutPreview;
    this.previewView = previewView;
    this.tvBoxGuardTitle = tvBoxGuardTitle;
    this.tvCard = tvCard;
    this.tvGiftNum = tvGiftNum;
    this.tvGuardOk = tvGuardOk;
    this.tvNickName = tvNickName;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component, which stays null unless the app
    // installs one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the parent is used only to build layout params
    // for the inflated root and does not receive the view.
    return ViewDataBinding.<DialogRoomBoxBinding>inflateInternal(inflater, R.layout.dialog_room_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRoomBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view to a container, such
    // as a dialog's content, itself.
    return ViewDataBinding.<DialogRoomBoxBinding>inflateInternal(inflater, R.layout.dialog_room_box, null, false, component);
  }

  public static DialogRoomBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_room_box.
   */
  @Deprecated
  public static DialogRoomBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomBoxBinding)bind(component, view, R.layout.dialog_room_box);
  }
}
