/*
 * Gives typed access to the fourteen views of R.layout.fragment_user_info, namely gift and medal
 * sections with their lists and empty labels and a set of profile text fields, along with a
 * bindable click listener. The static inflate and bind overloads resolve the default component
 * when none is given and pass the layout id to ViewDataBinding. They return this abstract type,
 * whose concrete subclass finds the views and wires the clicks. setClick is left to the subclass,
 * which keeps the listener in mClick for getClick.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_user_info plus the click variable.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutGift;

  @NonNull
  public final View layoutMedal;

  /**
   * Both RecyclerViews are exposed as they are; this class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final RecyclerView recyclerViewMedal;

  @NonNull
  public final TextView tvConsume;

  /**
   * Typed as View, so reading or setting text needs a cast that this class does not check.
   */
  @NonNull
  public final View tvCopyIdx;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvGiftEmpty;

  @NonNull
  public final TextView tvIdx;

  @NonNull
  public final TextView tvMedalEmpty;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  /**
   * Written by the subclass's setClick and read back by getClick; null is allowed.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive by position in the order the fields are declared above; most share TextView or
   * View, so a call in the wrong order compiles without complaint.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutGift, View layoutMedal, RecyclerView recyclerViewGift,
      RecyclerView recyclerViewMedal, TextView tvConsume, View tvCopyIdx, TextView tvFamily,
      TextView tvGiftEmpty, TextView tvIdx, TextView tvMedalEmpty, TextView tvRemark,
      TextView tvRemarkLabel, TextView tvSex, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGift = layoutGift;
    this.layoutMedal = layoutMedal;
    this.recyclerViewGift = recyclerViewGift;
    this.recyclerViewMedal = recyclerViewMedal;
    this.tvConsume = tvConsume;
    this.tvCopyIdx = tvCopyIdx;
    this.tvFamily = tvFamily;
    this.tvGiftEmpty = tvGiftEmpty;
    this.tvIdx = tvIdx;
    this.tvMedalEmpty = tvMedalEmpty;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_info and returns the binding tied to that
    // layout id.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    // Uses the default component and relies on the view being the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_user_info.
   */
  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
