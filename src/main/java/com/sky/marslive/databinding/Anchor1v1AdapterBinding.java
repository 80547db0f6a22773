/*
 * Declares the abstract binding for the anchor_1v1_adapter layout, exposing its fourteen views as
 * final fields together with two bindable values, an Integer position and an ItemClickListener.
 * Anchor1v1AdapterBindingImpl sets both through setPosition and setClick and reads them when a
 * clickable view in the item is tapped. The static inflate and bind overloads end in
 * ViewDataBinding's inflateInternal or bind with R.layout.anchor_1v1_adapter. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;

import listener.ItemClickListener;

public abstract class Anchor1v1AdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView ivGener;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCommonImage ivVoiceRipple;

  @NonNull
  public final RelativeLayout layoutGender;

  @NonNull
  public final ConstraintLayout layoutVoiceRipple;

  @NonNull
  public final AppCircleImage sdAnchorCover;

  @NonNull
  public final TextView tvCallSend;

  @NonNull
  public final TextView tvCallSendTheme;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvStarLevel;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Boxed, so it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ItemClickListener mClick;

  /**
   * Each view argument is stored in the field of the same name; the argument order must match the
   * casts in Anchor1v1AdapterBindingImpl's constructor.
   */
  protected Anchor1v1AdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, ImageView ivGener, ImageView ivPlay, AppCommonImage ivVoiceRipple,
      RelativeLayout layoutGender, ConstraintLayout layoutVoiceRipple,
      AppCircleImage sdAnchorCover, TextView tvCallSend, TextView tvCallSendTheme,
      TextView tvNickname, TextView tvOnlineState, TextView tvStarLevel, TextView tvVoiceTime,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivGener = ivGener;
    this.ivPlay = ivPlay;
    this.ivVoiceRipple = ivVoiceRipple;
    this.layoutGender = layoutGender;
    this.layoutVoiceRipple = layoutVoiceRipple;
    this.sdAnchorCover = sdAnchorCover;
    this.tvCallSend = tvCallSend;
    this.tvCallSendTheme = tvCallSendTheme;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.tvStarLevel = tvStarLevel;
    this.tvVoiceTime = tvVoiceTime;
    this.tvYear = tvYear;
  }

  /**
   * The subclass implementation also sets a dirty bit and notifies observers; the getter below
   * only returns the stored value.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static Anchor1v1AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Anchor1v1AdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Anchor1v1AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is not added to any view group.
    return ViewDataBinding.<Anchor1v1AdapterBinding>inflateInternal(inflater, R.layout.anchor_1v1_adapter, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static Anchor1v1AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<Anchor1v1AdapterBinding>inflateInternal(inflater, R.layout.anchor_1v1_adapter, root, attachToRoot, bindingComponent);
  }

  public static Anchor1v1AdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Anchor1v1AdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent)
      {
    // The cast relies on the view having been inflated from anchor_1v1_adapter.
    return (Anchor1v1AdapterBinding)bind(bindingComponent, view, R.layout.anchor_1v1_adapter);
  }
}
