/*
 * Holds typed references to the views of R.layout.fragment_record and a bindable click listener,
 * and offers static factories that inflate or bind that layout. Each inflate or bind overload
 * without a component forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins call ViewDataBinding.inflateInternal or bind with the fragment_record layout id. The
 * protected constructor only stores the views a subclass passes in, while setClick is left to that
 * subclass and getClick reads mClick.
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
import com.sky.marslive.component.view.RoundProgressBar;

/**
 * Views of R.layout.fragment_record plus the click variable.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExistence;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ConstraintLayout layoutRecordTip;

  @NonNull
  public final ConstraintLayout layoutStart;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardTop;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives the views already found in the inflated tree, in the listed order, and assigns each
   * one to its final field. _localFieldCount goes straight to ViewDataBinding, which uses it to
   * size its tracking of observable fields.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivExistence, ImageView ivStart, ConstraintLayout layoutRecordTip,
      ConstraintLayout layoutStart, ConstraintLayout layoutTime, ConstraintLayout layoutToolbar,
      RoundProgressBar progressBar, TextView toolbarTitle, TextView tvCardContent,
      TextView tvCardTitle, TextView tvCardTop, TextView tvFinish, TextView tvReset,
      TextView tvStart, TextView tvTime, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivExistence = ivExistence;
    this.ivStart = ivStart;
    this.layoutRecordTip = layoutRecordTip;
    this.layoutStart = layoutStart;
    this.layoutTime = layoutTime;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.toolbarTitle = toolbarTitle;
    this.tvCardContent = tvCardContent;
    this.tvCardTitle = tvCardTitle;
    this.tvCardTop = tvCardTop;
    this.tvFinish = tvFinish;
    this.tvReset = tvReset;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  /**
   * The implementing subclass decides how a new listener reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the new root view.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view of fragment_record gets no layout parameters from
   * one.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout the returned binding type describes.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  /**
   * Returns the binding for a view that is already inflated instead of inflating a new tree.
   */
  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_record.
   */
  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
