/*
 * Exposes the three child views of item_hot_room_follow as public final fields and holds two
 * bindable variables: an ItemClickListener and an Integer position. The setters are abstract, so
 * the concrete binding decides how a new value is recorded and rebound, while the getters here
 * just return the stored fields. The static inflate and bind factories route through
 * ViewDataBinding with this layout's id. Each overload without a component uses DataBindingUtil's
 * default.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

import listener.ItemClickListener;

/**
 * Views of R.layout.item_hot_room_follow plus the click, position variables.
 */
public abstract class ItemHotRoomFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvNickname;

  /**
   * The current listener is written by the subclass's setClick and read when the follow view is
   * clicked. It may be null.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * The current position, which may be null. It is passed unchanged to the listener on each click.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Only views are taken here. The two variables start null until their setters run.
   */
  protected ItemHotRoomFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFollow, AppCircleImage ivHead, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.tvNickname = tvNickname;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  /**
   * Boxed Integer, so null is a valid position value.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHotRoomFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotRoomFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotRoomFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_hot_room_follow and returns its binding typed as this class.
    return ViewDataBinding.<ItemHotRoomFollowBinding>inflateInternal(inflater, R.layout.item_hot_room_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHotRoomFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached tree.
    return ViewDataBinding.<ItemHotRoomFollowBinding>inflateInternal(inflater, R.layout.item_hot_room_follow, null, false, component);
  }

  public static ItemHotRoomFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_hot_room_follow.
   */
  @Deprecated
  public static ItemHotRoomFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding match the view to this layout's binding before
    // the cast.
    return (ItemHotRoomFollowBinding)bind(component, view, R.layout.item_hot_room_follow);
  }
}
