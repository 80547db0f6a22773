/*
 * Holds typed references to the nineteen views of the room_task_layout layout: containers for
 * several sections, a RecyclerView, an ImageView, a plain View, and a set of TextViews. Static
 * factories either inflate that layout or bind to a view already inflated from it. The overloads
 * without a component supply DataBindingUtil's default component and forward to the ones that take
 * it, which call ViewDataBinding's shared inflate or bind path with R.layout.room_task_layout. The
 * concrete subclass pulls each view out of the mapped array and passes it to the constructor in
 * the declared parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

public abstract class RoomTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivViplable;

  @NonNull
  public final ConstraintLayout layoutAccountPhone;

  @NonNull
  public final ConstraintLayout layoutAccountPwd;

  @NonNull
  public final ConstraintLayout layoutVip;

  /**
   * Exposed so a caller can attach an adapter and layout manager; this binding sets neither.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as a plain View, so callers can use only View members such as visibility without a cast.
   */
  @NonNull
  public final View roomNoTaskLayout;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvCoinContent;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView tvNewUserTime;

  @NonNull
  public final TextView tvOpenBtn;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRewardPhone;

  @NonNull
  public final TextView tvRewardPwd;

  @NonNull
  public final TextView tvStatePhone;

  @NonNull
  public final TextView tvStatePwd;

  @NonNull
  public final TextView tvTopCoin;

  @NonNull
  public final TextView tvVipLabel;

  /**
   * The parameters come in alphabetical order of the field names, which differs from the order of
   * the views in the layout; a caller passing positional arguments must match this list, not the
   * layout order. Each field is final and set exactly once here.
   */
  protected RoomTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivViplable, ConstraintLayout layoutAccountPhone, ConstraintLayout layoutAccountPwd,
      ConstraintLayout layoutVip, RecyclerView recycleView, View roomNoTaskLayout,
      TextView tvAccountLabel, TextView tvCoinContent, TextView tvDayLabel, TextView tvNewUserTime,
      TextView tvOpenBtn, TextView tvPhone, TextView tvPwd, TextView tvRewardPhone,
      TextView tvRewardPwd, TextView tvStatePhone, TextView tvStatePwd, TextView tvTopCoin,
      TextView tvVipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivViplable = ivViplable;
    this.layoutAccountPhone = layoutAccountPhone;
    this.layoutAccountPwd = layoutAccountPwd;
    this.layoutVip = layoutVip;
    this.recycleView = recycleView;
    this.roomNoTaskLayout = roomNoTaskLayout;
    this.tvAccountLabel = tvAccountLabel;
    this.tvCoinContent = tvCoinContent;
    this.tvDayLabel = tvDayLabel;
    this.tvNewUserTime = tvNewUserTime;
    this.tvOpenBtn = tvOpenBtn;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvRewardPhone = tvRewardPhone;
    this.tvRewardPwd = tvRewardPwd;
    this.tvStatePhone = tvStatePhone;
    this.tvStatePwd = tvStatePwd;
    this.tvTopCoin = tvTopCoin;
    this.tvVipLabel = tvVipLabel;
  }

  @NonNull
  public static RoomTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root and uses its layout params; a null
    // root leaves it unattached.
    return ViewDataBinding.<RoomTaskLayoutBinding>inflateInternal(inflater, R.layout.room_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RoomTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<RoomTaskLayoutBinding>inflateInternal(inflater, R.layout.room_task_layout, null, false, component);
  }

  public static RoomTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the shared bind path builds for this view; the
    // result is cast to this abstract type.
    return (RoomTaskLayoutBinding)bind(component, view, R.layout.room_task_layout);
  }
}
