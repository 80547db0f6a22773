/*
 * Exposes the views of the item_message_vip layout and two bindable values, a MessageClickListener
 * and a RoomMessage, to the code that shows a message row. Callers get an instance through inflate
 * or bind. Every overload ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * so the concrete subclass decides how the fields are filled and how setClick and setMessage
 * react. The view fields are final and set once in the constructor, while mClick and mMessage
 * change through the setters.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.GradeLevelView;
import com.sky.marslive.model.RoomMessage;

import listener.MessageClickListener;

public abstract class ItemMessageVipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivTranslation;

  @NonNull
  public final LinearLayout layoutLevel;

  @NonNull
  public final ConstraintLayout rlMessage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final GradeLevelView userGradeLevel;

  /**
   * Listener the subclass calls when the level area is tapped; it stays null until setClick is
   * called.
   */
  @Bindable
  protected MessageClickListener mClick;

  /**
   * Message handed to the listener together with the tapped view; it is null until setMessage is
   * called.
   */
  @Bindable
  protected RoomMessage mMessage;

  protected ItemMessageVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivTranslation, LinearLayout layoutLevel,
      ConstraintLayout rlMessage, TextView tvUserName, GradeLevelView userGradeLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivTranslation = ivTranslation;
    this.layoutLevel = layoutLevel;
    this.rlMessage = rlMessage;
    this.tvUserName = tvUserName;
    this.userGradeLevel = userGradeLevel;
  }

  /**
   * Implementations store the listener in mClick, which is the field getClick returns.
   */
  public abstract void setClick(@Nullable MessageClickListener click);

  @Nullable
  public MessageClickListener getClick() {
    return mClick;
  }

  public abstract void setMessage(@Nullable RoomMessage message);

  @Nullable
  public RoomMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component that DataBindingUtil holds, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageVipBinding bind(@NonNull View view) {
    // The view must be the root of an item_message_vip layout, because the layout id is fixed
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMessageVipBinding>inflateInternal(inflater, R.layout.item_message_vip, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMessageVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMessageVipBinding>inflateInternal(inflater, R.layout.item_message_vip, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemMessageVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMessageVipBinding)bind(bindingComponent, view, R.layout.item_message_vip);
  }
}
