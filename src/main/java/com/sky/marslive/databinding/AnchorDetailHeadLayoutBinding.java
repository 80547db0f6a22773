/*
 * Holds typed references to the views of the anchor_detail_head_layout layout and one bindable
 * click listener. It also provides static entry points that either inflate that layout or attach
 * to a view already inflated from it. Each inflate and bind overload without a component argument
 * forwards to its component-taking twin with DataBindingUtil.getDefaultComponent(). That twin
 * calls ViewDataBinding's inflateInternal or bind with the layout id.
 * AnchorDetailHeadLayoutBindingImpl implements setClick and fills the view fields through the
 * protected constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.GradeLevelView;
import com.sky.marslive.component.view.UserLevelView;

public abstract class AnchorDetailHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivExistence;

  @NonNull
  public final AppCommonImage ivMedal;

  @NonNull
  public final ImageView ivNameRemark;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCommonImage ivShortBgWebp;

  @NonNull
  public final AppCommonImage ivVideoHead;

  @NonNull
  public final ConstraintLayout layoutLevel;

  @NonNull
  public final FrameLayout layoutShortIdx;

  @NonNull
  public final ConstraintLayout layoutVoice;

  @NonNull
  public final ConstraintLayout rlUserBg;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvShortIdx;

  @NonNull
  public final GradeLevelView viewGrade;

  @NonNull
  public final UserLevelView viewLevel;

  /**
   * Listener shared by the header's clickable views; the subclass assigns it in setClick, and
   * getClick returns it unchanged, possibly null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Every view arrives already resolved and is stored in a final field, so the binding keeps the
   * same view instances for its whole life. _localFieldCount tells ViewDataBinding how many
   * observable fields to track; the subclass passes 0.
   */
  protected AnchorDetailHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivExistence, AppCommonImage ivMedal, ImageView ivNameRemark, ImageView ivPlay,
      AppCommonImage ivShortBgWebp, AppCommonImage ivVideoHead, ConstraintLayout layoutLevel,
      FrameLayout layoutShortIdx, ConstraintLayout layoutVoice, ConstraintLayout rlUserBg,
      TextView tvFans, TextView tvFansNum, TextView tvFollowNum, TextView tvFollowText,
      TextView tvLiving, TextView tvNickName, TextView tvRecordTime, TextView tvShortIdx,
      GradeLevelView viewGrade, UserLevelView viewLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExistence = ivExistence;
    this.ivMedal = ivMedal;
    this.ivNameRemark = ivNameRemark;
    this.ivPlay = ivPlay;
    this.ivShortBgWebp = ivShortBgWebp;
    this.ivVideoHead = ivVideoHead;
    this.layoutLevel = layoutLevel;
    this.layoutShortIdx = layoutShortIdx;
    this.layoutVoice = layoutVoice;
    this.rlUserBg = rlUserBg;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowText = tvFollowText;
    this.tvLiving = tvLiving;
    this.tvNickName = tvNickName;
    this.tvRecordTime = tvRecordTime;
    this.tvShortIdx = tvShortIdx;
    this.viewGrade = viewGrade;
    this.viewLevel = viewLevel;
  }

  /**
   * The subclass stores the listener and also marks the binding dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AnchorDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated tree is not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnchorDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.anchor_detail_head_layout and returns its binding; component may be null.
    return ViewDataBinding.<AnchorDetailHeadLayoutBinding>inflateInternal(inflater, R.layout.anchor_detail_head_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnchorDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<AnchorDetailHeadLayoutBinding>inflateInternal(inflater, R.layout.anchor_detail_head_layout, null, false, component);
  }

  public static AnchorDetailHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnchorDetailHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from anchor_detail_head_layout, since the binding is looked up by
    // that layout id before the cast.
    return (AnchorDetailHeadLayoutBinding)bind(component, view, R.layout.anchor_detail_head_layout);
  }
}
