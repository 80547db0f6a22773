/*
 * Exposes the cover, name, count, watch button and nested RecyclerView of the item_my_drama
 * layout, plus a bindable position and ItemClickListener. Callers get an instance through inflate
 * or bind, each of which passes the fixed layout id to ViewDataBinding. The subclass fills the
 * view fields and implements the two setters.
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
import com.sky.marslive.component.view.AppCircleImage;

import listener.ItemClickListener;

public abstract class ItemMyDramaBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivCover;

  /**
   * Nested list inside the row. This class binds nothing to it, so its adapter and data come from
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWatchBtn;

  /**
   * Value handed to the listener when the watch button is tapped. It is read at tap time, so it
   * must be current for a reused row.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Listener the subclass calls for taps on tvWatchBtn; while it is null, those taps are ignored.
   */
  @Bindable
  protected ItemClickListener mClick;

  protected ItemMyDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivCover, RecyclerView recyclerViewList, TextView tvName, TextView tvNum,
      TextView tvWatchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.recyclerViewList = recyclerViewList;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvWatchBtn = tvWatchBtn;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemMyDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyDramaBinding bind(@NonNull View view) {
    // The view must be the root of an item_my_drama layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMyDramaBinding>inflateInternal(inflater, R.layout.item_my_drama, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMyDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMyDramaBinding>inflateInternal(inflater, R.layout.item_my_drama, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemMyDramaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMyDramaBinding)bind(bindingComponent, view, R.layout.item_my_drama);
  }
}
