/*
 * Describes the recommend-anchor item: three views from R.layout.item_recommend_anchor plus two
 * bindable variables, an ItemClickListener and an Integer position, kept in protected fields.
 * Subclasses implement the abstract setters, while the getters here just return the stored fields.
 * The static inflate and bind methods default the component to DataBindingUtil's and delegate to
 * ViewDataBinding with this layout id.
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

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

import listener.ItemClickListener;

/**
 * Views of R.layout.item_recommend_anchor plus the click, position variables.
 */
public abstract class ItemRecommendAnchorBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivNicename;

  @NonNull
  public final AppCircleImage ivRecommendHead;

  @NonNull
  public final TextView tvRecomandFollow;

  /**
   * Set by the subclass in setClick and read back by getClick; null means no listener is present.
   */
  @Bindable
  protected ItemClickListener mClick;

  @Bindable
  protected Integer mPosition;

  /**
   * Receives the three views already located by the subclass. Both variables stay null until their
   * setters run.
   */
  protected ItemRecommendAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivNicename, AppCircleImage ivRecommendHead, TextView tvRecomandFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNicename = ivNicename;
    this.ivRecommendHead = ivRecommendHead;
    this.tvRecomandFollow = tvRecomandFollow;
  }

  /**
   * Implementations store the listener, so getClick afterwards returns the same object.
   */
  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  /**
   * Position is a boxed Integer, so null is a valid value and is kept as null rather than turned
   * into 0.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendAnchorBinding>inflateInternal(inflater, R.layout.item_recommend_anchor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendAnchorBinding>inflateInternal(inflater, R.layout.item_recommend_anchor, null, false, component);
  }

  public static ItemRecommendAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_recommend_anchor.
   */
  @Deprecated
  public static ItemRecommendAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendAnchorBinding)bind(component, view, R.layout.item_recommend_anchor);
  }
}
