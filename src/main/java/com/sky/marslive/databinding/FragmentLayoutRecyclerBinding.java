/*
 * Abstract binding for the fragment_layout_recycler layout, holding its empty image, empty-state
 * layout, list and message text as final fields, plus a bindable haveData flag that the concrete
 * class applies. Static bind and inflate calls without a component use DataBindingUtil's default
 * component and forward to the deprecated forms. Those give the base class this layout's resource
 * id and cast what it returns.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLayoutRecyclerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setHaveData runs; getHaveData hands it back as stored.
   */
  @Bindable
  protected Boolean mHaveData;

  @NonNull
  public final TextView tvMsg;

  /**
   * Fields are filled directly from the views the concrete class mapped out of the inflated tree.
   */
  protected FragmentLayoutRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, ConstraintLayout layoutEmpty,
      RecyclerView recyclerView, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvMsg = tvMsg;
  }

  public abstract void setHaveData(@Nullable Boolean haveData);

  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  public static FragmentLayoutRecyclerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_layout_recycler, because the result is cast to
    // this type.
    return (FragmentLayoutRecyclerBinding)bind(component, view, com.sky.fmstar.R.layout.fragment_layout_recycler);
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return (FragmentLayoutRecyclerBinding)inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_layout_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and without attaching it.
    return (FragmentLayoutRecyclerBinding)inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_layout_recycler, null, false, component);
  }
}
