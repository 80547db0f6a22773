/*
 * Declares the binding type for the hot fragment layout, which has a refresh layout, a sticky
 * list, an empty view, notice views and three banner cards. It also holds two bindable variables,
 * haveData and click. The concrete subclass implements both setters, and the getters return
 * whatever was last stored. The static factories inflate or bind R.layout.hot_fragment; the
 * overloads without a component use DataBindingUtil's default one and cast the result to this
 * type.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.frame.view.StickyLayout;
import com.app.frame.view.StickyRecyclerView;
import com.sky.fmstar.R;
import com.sky.marslive.component.view.EmptyLayout;
import com.sky.marslive.component.view.PPRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HotFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner1;

  @NonNull
  public final BannerViewPager banner2;

  @NonNull
  public final BannerViewPager banner3;

  @NonNull
  public final CardView cardviewBottomRight;

  @NonNull
  public final CardView cardviewLeft;

  @NonNull
  public final CardView cardviewTopRight;

  @NonNull
  public final ImageView ivNoticeAds;

  @NonNull
  public final ImageView ivNoticeBg;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final EmptyLayout noDataLayout;

  @NonNull
  public final StickyRecyclerView recyclerView;

  @NonNull
  public final StickyLayout stickyLayout;

  @NonNull
  public final PPRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNoticeBtn;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Drives whether the list or the empty layout is visible. The subclass unboxes it safely, so a
   * null value counts as false.
   */
  @Bindable
  protected Boolean mHaveData;

  /**
   * The layout's expressions never read this listener, so the subclass only stores it and does not
   * request a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Every view reference is fixed here and cannot change afterwards. The subclass must pass the
   * views in exactly this parameter order, because two views of the same type would otherwise be
   * swapped without any error.
   */
  protected HotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner1, BannerViewPager banner2, BannerViewPager banner3,
      CardView cardviewBottomRight, CardView cardviewLeft, CardView cardviewTopRight,
      ImageView ivNoticeAds, ImageView ivNoticeBg, ConstraintLayout layoutBanner,
      ConstraintLayout layoutNotice, EmptyLayout noDataLayout, StickyRecyclerView recyclerView,
      StickyLayout stickyLayout, PPRefreshLayout swipeLayout, TextView tvNoticeBtn,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.cardviewBottomRight = cardviewBottomRight;
    this.cardviewLeft = cardviewLeft;
    this.cardviewTopRight = cardviewTopRight;
    this.ivNoticeAds = ivNoticeAds;
    this.ivNoticeBg = ivNoticeBg;
    this.layoutBanner = layoutBanner;
    this.layoutNotice = layoutNotice;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.stickyLayout = stickyLayout;
    this.swipeLayout = swipeLayout;
    this.tvNoticeBtn = tvNoticeBtn;
    this.viewFlipper = viewFlipper;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and schedules a
   * rebind.
   */
  public abstract void setHaveData(@Nullable Boolean haveData);

  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  /**
   * Stores the listener only; no view is rebound when it changes.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public static HotFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the matching deprecated overload does the mapping.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view, if there is one, or else maps a new one
    // against hot_fragment.
    return (HotFragmentBinding)ViewDataBinding.bind(component, view, R.layout.hot_fragment);
  }

  @Deprecated
  @NonNull
  public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflating overloads end here, with the layout fixed to hot_fragment.
    return (HotFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are dropped, so the caller must give
    // the view layout params when attaching it.
    return (HotFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_fragment, null, false, component);
  }
}
