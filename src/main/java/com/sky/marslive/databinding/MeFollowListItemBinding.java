/*
 * Declares the views and the two bindable variables, position and click, of one follow list row
 * for R.layout.me_follow_list_item. It also provides static factories that inflate or attach the
 * binding. The row holds a tvFollow text view and no remark views. The setters are abstract and
 * left to a subclass, and the getters return the last value stored, which is null until set. Each
 * overload without a component forwards with DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so every creation path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.GradeLevelView;
import com.sky.marslive.component.view.UserStatusView;

import listener.ItemClickListener;

@SuppressWarnings("unchecked")
public abstract class MeFollowListItemBinding extends ViewDataBinding {
  @Bindable
  protected Integer mPosition;

  /**
   * This is the listener for the row's clicks. It is nullable, so a consumer must allow for no
   * listener.
   */
  @Bindable
  protected ItemClickListener mClick;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView followAction;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final UserStatusView tvStatus;

  @NonNull
  public final GradeLevelView userGradeLevel;

  @NonNull
  public final AppCircleImage userHead;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final ImageView userSex;

  /**
   * Nine final view references, each assigned once here from what the subclass looked up.
   */
  protected MeFollowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView followAction, ConstraintLayout ll, TextView tvFollow,
      UserStatusView tvStatus, GradeLevelView userGradeLevel, AppCircleImage userHead,
      TextView userNick, ImageView userSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.followAction = followAction;
    this.ll = ll;
    this.tvFollow = tvFollow;
    this.tvStatus = tvStatus;
    this.userGradeLevel = userGradeLevel;
    this.userHead = userHead;
    this.userNick = userNick;
    this.userSex = userSex;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClick(@Nullable ItemClickListener Click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MeFollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root immediately; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFollowListItemBinding>inflateInternal(inflater, R.layout.me_follow_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeFollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses no parent and attachToRoot false, so the returned root is not yet in any
    // container.
    return ViewDataBinding.<MeFollowListItemBinding>inflateInternal(inflater, R.layout.me_follow_list_item, null, false, component);
  }

  public static MeFollowListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFollowListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from me_follow_list_item.
    return (MeFollowListItemBinding)bind(component, view, R.layout.me_follow_list_item);
  }
}
