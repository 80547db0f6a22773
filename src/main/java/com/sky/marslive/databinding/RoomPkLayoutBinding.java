/*
 * Gives typed access to the views of the room_pk_layout layout: sixty final view references, one
 * for each view the layout exposes, plus one bindable click listener. Instances come only from the
 * static inflate and bind factories, which pass R.layout.room_pk_layout to ViewDataBinding. The
 * concrete subclass in RoomPkLayoutBindingImpl then fills every field through the protected
 * constructor. Callers read the fields to change views directly, and call setClick to send taps
 * from the layout's clickable views to a single listener kept in mClick.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Abstract because setClick, which records dirty state and asks for a rebind, is implemented in
 * the subclass; callers code against this type only.
 */
public abstract class RoomPkLayoutBinding extends ViewDataBinding {
 /**
  * Each view field is assigned exactly once, in the constructor, and is marked NonNull, so code
  * holding a binding from the factories below can use the fields without null checks.
  */
 @NonNull public final Group groupMvpLeft;
 @NonNull public final Group groupMvpRight;
 @NonNull public final Guideline guideline;
 @NonNull public final AppCircleImage ivEnterLeft;
 @NonNull public final ImageView ivEnterPk;
 @NonNull public final AppCircleImage ivEnterRight;
 @NonNull public final ImageView ivLeftTop1;
 @NonNull public final AppCircleImage ivLeftTop1User;
 @NonNull public final ImageView ivLeftTop2;
 @NonNull public final AppCircleImage ivLeftTop2User;
 @NonNull public final ImageView ivLeftTop3;
 @NonNull public final AppCircleImage ivLeftTop3User;
 @NonNull public final ImageView ivMvpHatLeft;
 @NonNull public final ImageView ivMvpHatRight;
 @NonNull public final ImageView ivMvpLeft;
 @NonNull public final ImageView ivMvpRight;
 @NonNull public final ImageView ivPkLeftResult;
 @NonNull public final ImageView ivPkRightResult;
 @NonNull public final ImageView ivPkSmall;
 @NonNull public final ImageView ivPkTag;
 @NonNull public final AppCommonImage ivPkWinAni;
 @NonNull public final AppCommonImage ivProgressAni;
 @NonNull public final ImageView ivProgressArrowLeft;
 @NonNull public final ImageView ivProgressArrowRight;
 @NonNull public final ImageView ivRightTop1;
 @NonNull public final AppCircleImage ivRightTop1User;
 @NonNull public final ImageView ivRightTop2;
 @NonNull public final AppCircleImage ivRightTop2User;
 @NonNull public final ImageView ivRightTop3;
 @NonNull public final AppCircleImage ivRightTop3User;
 @NonNull public final ImageView ivTopBg;
 @NonNull public final ConstraintLayout layoutBottomTime;
 @NonNull public final ConstraintLayout layoutEnter;
 @NonNull public final ConstraintLayout layoutEnterLeft;
 @NonNull public final ConstraintLayout layoutEnterRight;
 @NonNull public final ConstraintLayout layoutLeftUserTop;
 @NonNull public final ConstraintLayout layoutProgress;
 @NonNull public final ConstraintLayout layoutProgressAni;
 @NonNull public final ConstraintLayout layoutRightUser;
 @NonNull public final ConstraintLayout layoutRightUserTop;
 @NonNull public final ConstraintLayout layoutTopTitle;
 /**
  * An SVGAImageView from the svgaplayer library, held like the other views; this class only stores
  * the reference.
  */
 @NonNull public final SVGAImageView mvpSvga;
 @NonNull public final ProgressBar progressBar;
 @NonNull public final TextView tvBottomTime;
 @NonNull public final TextView tvEnterLeftName;
 @NonNull public final TextView tvEnterRightName;
 @NonNull public final TextView tvLeftIncome;
 @NonNull public final TextView tvLeftTop1Index;
 @NonNull public final TextView tvLeftTop2Index;
 @NonNull public final TextView tvLeftTop3Index;
 @NonNull public final TextView tvRightIncome;
 @NonNull public final TextView tvRightName;
 @NonNull public final TextView tvRightTop1Index;
 @NonNull public final TextView tvRightTop2Index;
 @NonNull public final TextView tvRightTop3Index;
 @NonNull public final TextView tvRoomHotLeft;
 @NonNull public final TextView tvRoomHotRight;
 @NonNull public final TextView tvTopTitle;
 /**
  * Typed as plain View; in the subclass viewClickRight gets a tap listener and its tag is cleared,
  * and the same tag clearing happens to viewClickLeft.
  */
 @NonNull public final View viewClickLeft;
 @NonNull public final View viewClickRight;
 /**
  * One listener shared by every clickable view of the layout; it stays null until setClick is
  * called, and the subclass ignores taps while it is null.
  */
 @Bindable protected View.OnClickListener mClick;
 /**
  * Takes the views the subclass has already located, in exactly the order of the fields. Two
  * arguments of the same type could be swapped without a compile error, and the wrong view would
  * then end up in a field.
  */
 protected RoomPkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
     Group groupMvpLeft, Group groupMvpRight, Guideline guideline, AppCircleImage ivEnterLeft,
     ImageView ivEnterPk, AppCircleImage ivEnterRight, ImageView ivLeftTop1,
     AppCircleImage ivLeftTop1User, ImageView ivLeftTop2, AppCircleImage ivLeftTop2User,
     ImageView ivLeftTop3, AppCircleImage ivLeftTop3User, ImageView ivMvpHatLeft,
     ImageView ivMvpHatRight, ImageView ivMvpLeft, ImageView ivMvpRight, ImageView ivPkLeftResult,
     ImageView ivPkRightResult, ImageView ivPkSmall, ImageView ivPkTag,
     AppCommonImage ivPkWinAni, AppCommonImage ivProgressAni, ImageView ivProgressArrowLeft,
     ImageView ivProgressArrowRight, ImageView ivRightTop1, AppCircleImage ivRightTop1User,
     ImageView ivRightTop2, AppCircleImage ivRightTop2User, ImageView ivRightTop3,
     AppCircleImage ivRightTop3User, ImageView ivTopBg, ConstraintLayout layoutBottomTime,
     ConstraintLayout layoutEnter, ConstraintLayout layoutEnterLeft,
     ConstraintLayout layoutEnterRight, ConstraintLayout layoutLeftUserTop,
     ConstraintLayout layoutProgress, ConstraintLayout layoutProgressAni,
     ConstraintLayout layoutRightUser, ConstraintLayout layoutRightUserTop,
     ConstraintLayout layoutTopTitle, SVGAImageView mvpSvga, ProgressBar progressBar,
     TextView tvBottomTime, TextView tvEnterLeftName, TextView tvEnterRightName,
     TextView tvLeftIncome, TextView tvLeftTop1Index, TextView tvLeftTop2Index,
     TextView tvLeftTop3Index, TextView tvRightIncome, TextView tvRightName,
     TextView tvRightTop1Index, TextView tvRightTop2Index, TextView tvRightTop3Index,
     TextView tvRoomHotLeft, TextView tvRoomHotRight, TextView tvTopTitle, View viewClickLeft,
     View viewClickRight) {
    // Java requires this call first; it ties the binding to its root view and component, and
    // passes the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMvpLeft = groupMvpLeft;
    this.groupMvpRight = groupMvpRight;
    this.guideline = guideline;
    this.ivEnterLeft = ivEnterLeft;
    this.ivEnterPk = ivEnterPk;
    this.ivEnterRight = ivEnterRight;
    this.ivLeftTop1 = ivLeftTop1;
    this.ivLeftTop1User = ivLeftTop1User;
    this.ivLeftTop2 = ivLeftTop2;
    this.ivLeftTop2User = ivLeftTop2User;
    this.ivLeftTop3 = ivLeftTop3;
    this.ivLeftTop3User = ivLeftTop3User;
    this.ivMvpHatLeft = ivMvpHatLeft;
    this.ivMvpHatRight = ivMvpHatRight;
    this.ivMvpLeft = ivMvpLeft;
    this.ivMvpRight = ivMvpRight;
    this.ivPkLeftResult = ivPkLeftResult;
    this.ivPkRightResult = ivPkRightResult;
    this.ivPkSmall = ivPkSmall;
    this.ivPkTag = ivPkTag;
    this.ivPkWinAni = ivPkWinAni;
    this.ivProgressAni = ivProgressAni;
    this.ivProgressArrowLeft = ivProgressArrowLeft;
    this.ivProgressArrowRight = ivProgressArrowRight;
    this.ivRightTop1 = ivRightTop1;
    this.ivRightTop1User = ivRightTop1User;
    this.ivRightTop2 = ivRightTop2;
    this.ivRightTop2User = ivRightTop2User;
    this.ivRightTop3 = ivRightTop3;
    this.ivRightTop3User = ivRightTop3User;
    this.ivTopBg = ivTopBg;
    this.layoutBottomTime = layoutBottomTime;
    this.layoutEnter = layoutEnter;
    this.layoutEnterLeft = layoutEnterLeft;
    this.layoutEnterRight = layoutEnterRight;
    this.layoutLeftUserTop = layoutLeftUserTop;
    this.layoutProgress = layoutProgress;
    this.layoutProgressAni = layoutProgressAni;
    this.layoutRightUser = layoutRightUser;
    this.layoutRightUserTop = layoutRightUserTop;
    this.layoutTopTitle = layoutTopTitle;
    this.mvpSvga = mvpSvga;
    this.progressBar = progressBar;
    this.tvBottomTime = tvBottomTime;
    this.tvEnterLeftName = tvEnterLeftName;
    this.tvEnterRightName = tvEnterRightName;
    this.tvLeftIncome = tvLeftIncome;
    this.tvLeftTop1Index = tvLeftTop1Index;
    this.tvLeftTop2Index = tvLeftTop2Index;
    this.tvLeftTop3Index = tvLeftTop3Index;
    this.tvRightIncome = tvRightIncome;
    this.tvRightName = tvRightName;
    this.tvRightTop1Index = tvRightTop1Index;
    this.tvRightTop2Index = tvRightTop2Index;
    this.tvRightTop3Index = tvRightTop3Index;
    this.tvRoomHotLeft = tvRoomHotLeft;
    this.tvRoomHotRight = tvRoomHotRight;
    this.tvTopTitle = tvTopTitle;
    this.viewClickLeft = viewClickLeft;
    this.viewClickRight = viewClickRight;
  }

  /**
   * The subclass stores the listener, sets its dirty bit, notifies property observers and requests
   * a rebind; passing null clears the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns whatever setClick last stored, or null if nothing has been set yet.
    return mClick;
  }

  /**
   * Uses the default component registered with DataBindingUtil. With attachToRoot true the
   * inflated layout is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static RoomPkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomPkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component; the three-argument
   * inflate delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static RoomPkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.room_pk_layout is what makes the returned object a RoomPkLayoutBinding,
    // which the type argument then fixes.
    return ViewDataBinding.<RoomPkLayoutBinding>inflateInternal(inflater, R.layout.room_pk_layout, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static RoomPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPkLayoutBinding>inflateInternal(inflater, R.layout.room_pk_layout, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one, using the default
   * component.
   */
  public static RoomPkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomPkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from room_pk_layout, which is the layout id
    // passed along here.
    return (RoomPkLayoutBinding)bind(component, view, R.layout.room_pk_layout);
  }
}
