/*
 * Exposes the six views of the search_adapter layout as public final fields and provides static
 * ways to get a typed binding for it. The inflate overloads build a new view tree from
 * R.layout.search_adapter, and the bind overloads wrap a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated forms, which call into ViewDataBinding with the layout id. No bindable variables are
 * declared, so the fields are the whole interface.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.GradeLevelView;

/**
 * Views of R.layout.search_adapter.
 */
public abstract class SearchAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final GradeLevelView userGradeLevel;

  @NonNull
  public final AppCircleImage userHead;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final TextView userSign;

  /**
   * The field count and views come from SearchAdapterBindingImpl, which passes 0 fields and casts
   * each view from its binding slot.
   */
  protected SearchAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiveStatus, GradeLevelView userGradeLevel, AppCircleImage userHead,
      TextView userNick, ImageView userSex, TextView userSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveStatus = ivLiveStatus;
    this.userGradeLevel = userGradeLevel;
    this.userHead = userHead;
    this.userNick = userNick;
    this.userSex = userSex;
    this.userSign = userSign;
  }

  @NonNull
  public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root immediately. With false, root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding implementation ViewDataBinding creates.
    return ViewDataBinding.<SearchAdapterBinding>inflateInternal(inflater, R.layout.search_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchAdapterBinding>inflateInternal(inflater, R.layout.search_adapter, null, false, component);
  }

  public static SearchAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated search_adapter.
   */
  @Deprecated
  public static SearchAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from search_adapter.
    return (SearchAdapterBinding)bind(component, view, R.layout.search_adapter);
  }
}
