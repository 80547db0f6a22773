/*
 * Typed holder for the views of actiivity_my_live_new plus one bindable click listener. The
 * constructor stores eighteen resolved views, and the inflate and bind helpers resolve the layout
 * through the data-binding library with the default component unless one is given. The click
 * listener is read through getClick and written only through the abstract setClick, whose
 * implementation pushes it to four of these views.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

public abstract class ActiivityMyLiveNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ConstraintLayout ivCardBg;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView ivTopTitle;

  @NonNull
  public final ConstraintLayout layoutApply;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreeSign;

  @NonNull
  public final TextView tvFamilyListTitle;

  @NonNull
  public final TextView tvJoinBtn;

  @NonNull
  public final TextView tvJoinBtnConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View viewLine;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views are stored exactly as passed; _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected ActiivityMyLiveNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, ImageView ivAgree, ConstraintLayout ivCardBg,
      AppCircleImage ivHead, ImageView ivNoData, ImageView ivTopBg, TextView ivTopTitle,
      ConstraintLayout layoutApply, ConstraintLayout layoutInfo, RecyclerView recyclerView,
      TextView tvAgreeSign, TextView tvFamilyListTitle, TextView tvJoinBtn,
      TextView tvJoinBtnConfirm, TextView tvName, TextView tvNameLabel, TextView tvNoData,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivAgree = ivAgree;
    this.ivCardBg = ivCardBg;
    this.ivHead = ivHead;
    this.ivNoData = ivNoData;
    this.ivTopBg = ivTopBg;
    this.ivTopTitle = ivTopTitle;
    this.layoutApply = layoutApply;
    this.layoutInfo = layoutInfo;
    this.recyclerView = recyclerView;
    this.tvAgreeSign = tvAgreeSign;
    this.tvFamilyListTitle = tvFamilyListTitle;
    this.tvJoinBtn = tvJoinBtn;
    this.tvJoinBtnConfirm = tvJoinBtnConfirm;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvNoData = tvNoData;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActiivityMyLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in the same library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivityMyLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, only when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<ActiivityMyLiveNewBinding>inflateInternal(inflater, R.layout.actiivity_my_live_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActiivityMyLiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivityMyLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActiivityMyLiveNewBinding>inflateInternal(inflater, R.layout.actiivity_my_live_new, null, false, component);
  }

  public static ActiivityMyLiveNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivityMyLiveNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated actiivity_my_live_new layout; the base result is
    // cast to this type.
    return (ActiivityMyLiveNewBinding)bind(component, view, R.layout.actiivity_my_live_new);
  }

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener given to setClick, or null if none was set.
    return mClick;
  }

  /**
   * Implementations store the listener and schedule a rebind so it reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
}
