/*
 * Abstract binding for the fragment_home_pk_list layout: it holds the layout's views as final
 * fields, along with two bindable values, a click listener and a nullable haveData flag, which the
 * concrete class sets. The getters return the stored fields as they are, and the abstract setters
 * decide how a change reaches the views. Static bind and inflate methods without a component use
 * DataBindingUtil's default component and forward to the deprecated variants. Those pass this
 * layout's resource id to the base class and cast the result.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.frame.view.StickyLayout;
import com.app.frame.view.StickyRecyclerView;
import com.sky.marslive.component.view.EmptyLayout;
import com.sky.marslive.component.view.PPRefreshLayout;

public abstract class FragmentHomePkListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivLeftLine;

  @NonNull
  public final EmptyLayout noDataLayout;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final StickyRecyclerView recyclerView;

  @NonNull
  public final ImageView rightLeftLine;

  @NonNull
  public final StickyLayout stickyLayout;

  /**
   * Read through getClick and written only by the concrete setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Null until set; getHaveData returns it as stored, without unboxing.
   */
  @Bindable
  protected Boolean mHaveData;

  @NonNull
  public final PPRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvRecommendTop;

  /**
   * The concrete class supplies these views from its bindings array in this parameter order, and
   * each is assigned unchanged to its field.
   */
  protected FragmentHomePkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftLine, EmptyLayout noDataLayout, RecyclerView recommendRecyclerView,
      StickyRecyclerView recyclerView, ImageView rightLeftLine, StickyLayout stickyLayout,
      PPRefreshLayout swipeLayout, TextView tvRecommendTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftLine = ivLeftLine;
    this.noDataLayout = noDataLayout;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recyclerView = recyclerView;
    this.rightLeftLine = rightLeftLine;
    this.stickyLayout = stickyLayout;
    this.swipeLayout = swipeLayout;
    this.tvRecommendTop = tvRecommendTop;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setHaveData(@Nullable Boolean haveData);

  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  public static FragmentHomePkListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_home_pk_list tree.
    return (FragmentHomePkListBinding)bind(component, view, com.sky.fmstar.R.layout.fragment_home_pk_list);
  }

  @Deprecated
  @NonNull
  public static FragmentHomePkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // provides layout parameters.
    return (FragmentHomePkListBinding)inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_home_pk_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the tree is built standalone.
    return (FragmentHomePkListBinding)inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_home_pk_list, null, false, component);
  }
}
