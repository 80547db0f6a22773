/*
 * Holds typed references to the views of the user_card_df layout and three bindable values: a
 * click listener, a UserBase and a UserOther. Each value has a protected field, an abstract setter
 * for a subclass to implement and a getter that reads the field directly. The static inflate and
 * bind factories resolve R.layout.user_card_df through ViewDataBinding, passing
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. How the stored values
 * appear in the views is left to the subclass that implements the setters.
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
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.GradeLevelView;
import com.sky.marslive.model.UserBase;
import com.sky.marslive.model.UserOther;

/**
 * Each view reference is final and set once by the constructor, so a binding stays tied to the
 * tree it was made for; a new tree needs a new binding.
 */
public abstract class UserCardDfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCommonImage ivBox1;

  @NonNull
  public final AppCommonImage ivBox2;

  @NonNull
  public final AppCommonImage ivBox3;

  @NonNull
  public final AppCommonImage ivBox4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuardSeat;

  @NonNull
  public final AppCircleImage ivGuardSeatHead;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final AppCommonImage ivHeadBg;

  @NonNull
  public final ImageView ivIdxLabel;

  @NonNull
  public final AppCommonImage ivMedal;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPotential;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final AppCommonImage ivShortBgWebp;

  @NonNull
  public final ImageView ivUserGradeBg;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final ImageView ivWeekStar;

  @NonNull
  public final AppCircleImage ivWeekStarHead;

  @NonNull
  public final LinearLayout layoutBoxDress;

  @NonNull
  public final ConstraintLayout layoutConsume;

  @NonNull
  public final ConstraintLayout layoutFamily;

  @NonNull
  public final ConstraintLayout layoutFans;

  @NonNull
  public final ConstraintLayout layoutGuardSeat;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final FrameLayout layoutIdx;

  @NonNull
  public final FrameLayout layoutShortIdx;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ConstraintLayout layoutWeekStar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvIdx;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPoke;

  @NonNull
  public final TextView tvShortIdx;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final GradeLevelView viewUserGrade;

  /**
   * The three bindable fields start null, so each getter returns null until its setter has stored
   * something.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * UserBase and UserOther are held only by reference here; nothing in this class reads their
   * contents.
   */
  @Bindable
  protected UserBase mUserBase;

  @Bindable
  protected UserOther mUserOther;

  /**
   * Parameters come in alphabetical order of the field names, so a subclass must pass views in
   * exactly this order. Swapping two arguments of the same type, such as two TextView or two
   * ConstraintLayout values, still compiles but wires the wrong view to the field.
   */
  protected UserCardDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, AppCommonImage ivBox1, AppCommonImage ivBox2, AppCommonImage ivBox3,
      AppCommonImage ivBox4, ImageView ivClose, ImageView ivGuardSeat,
      AppCircleImage ivGuardSeatHead, AppCircleImage ivHead, AppCommonImage ivHeadBg,
      ImageView ivIdxLabel, AppCommonImage ivMedal, ImageView ivMore, ImageView ivPotential,
      ImageView ivSex, AppCommonImage ivShortBgWebp, ImageView ivUserGradeBg, ImageView ivVipCard,
      ImageView ivWeekStar, AppCircleImage ivWeekStarHead, LinearLayout layoutBoxDress,
      ConstraintLayout layoutConsume, ConstraintLayout layoutFamily, ConstraintLayout layoutFans,
      ConstraintLayout layoutGuardSeat, ConstraintLayout layoutHead, FrameLayout layoutIdx,
      FrameLayout layoutShortIdx, ConstraintLayout layoutUserInfo,
      ConstraintLayout layoutWeekStar, TextView tvChat, TextView tvConsume,
      TextView tvFamilyName, TextView tvFansCount, TextView tvFollow, TextView tvGift,
      TextView tvIdx, TextView tvLevel, TextView tvLocation, TextView tvNickname, TextView tvPoke,
      TextView tvShortIdx, View viewDivider, GradeLevelView viewUserGrade) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBox4 = ivBox4;
    this.ivClose = ivClose;
    this.ivGuardSeat = ivGuardSeat;
    this.ivGuardSeatHead = ivGuardSeatHead;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivIdxLabel = ivIdxLabel;
    this.ivMedal = ivMedal;
    this.ivMore = ivMore;
    this.ivPotential = ivPotential;
    this.ivSex = ivSex;
    this.ivShortBgWebp = ivShortBgWebp;
    this.ivUserGradeBg = ivUserGradeBg;
    this.ivVipCard = ivVipCard;
    this.ivWeekStar = ivWeekStar;
    this.ivWeekStarHead = ivWeekStarHead;
    this.layoutBoxDress = layoutBoxDress;
    this.layoutConsume = layoutConsume;
    this.layoutFamily = layoutFamily;
    this.layoutFans = layoutFans;
    this.layoutGuardSeat = layoutGuardSeat;
    this.layoutHead = layoutHead;
    this.layoutIdx = layoutIdx;
    this.layoutShortIdx = layoutShortIdx;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutWeekStar = layoutWeekStar;
    this.tvChat = tvChat;
    this.tvConsume = tvConsume;
    this.tvFamilyName = tvFamilyName;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.tvIdx = tvIdx;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvPoke = tvPoke;
    this.tvShortIdx = tvShortIdx;
    this.viewDivider = viewDivider;
    this.viewUserGrade = viewUserGrade;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The annotation allows null, so an implementation must cope with a card that has no UserBase.
   */
  public abstract void setUserBase(@Nullable UserBase userBase);

  @Nullable
  public UserBase getUserBase() {
    return mUserBase;
  }

  /**
   * Same contract as setUserBase for the UserOther value; getUserOther reflects only what the
   * implementation writes into mUserOther.
   */
  public abstract void setUserOther(@Nullable UserOther userOther);

  @Nullable
  public UserOther getUserOther() {
    return mUserOther;
  }

  @NonNull
  public static UserCardDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point: it supplies the default component and lets the caller choose
    // the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCardDfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the card view comes back detached and
    // without parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCardDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, which pass R.layout.user_card_df to
    // inflateInternal and return its result typed as UserCardDfBinding.
    return ViewDataBinding.<UserCardDfBinding>inflateInternal(inflater, R.layout.user_card_df, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserCardDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserCardDfBinding>inflateInternal(inflater, R.layout.user_card_df, null, false, component);
  }

  public static UserCardDfBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCardDfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a user_card_df inflation.
    return (UserCardDfBinding)bind(component, view, R.layout.user_card_df);
  }
}
