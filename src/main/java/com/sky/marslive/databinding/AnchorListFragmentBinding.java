/*
 * Exposes typed references to the views of the anchor_list_fragment layout, including banners,
 * card frames, a sticky list, a recommendation list and a refresh container. It also holds two
 * bindable values: a click listener and a haveData flag. Static inflate and bind overloads without
 * a component delegate to the component-taking forms with DataBindingUtil.getDefaultComponent().
 * Those forms call ViewDataBinding's inflateInternal or bind using the layout id.
 * AnchorListFragmentBindingImpl implements both setters and supplies the views through the
 * protected constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.frame.view.StickyLayout;
import com.app.frame.view.StickyRecyclerView;
import com.sky.fmstar.R;
import com.sky.marslive.component.view.EmptyLayout;
import com.sky.marslive.component.view.PPRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class AnchorListFragmentBinding extends ViewDataBinding {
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
  public final ImageView ivLeftLine;

  @NonNull
  public final ConstraintLayout layoutBanner;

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

  @NonNull
  public final PPRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvRecommendTop;

  /**
   * Listener for the layout's click handlers; getClick returns it unchanged and may return null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Boxed and nullable; the subclass's executeBindings uses it to choose which of two views is
   * visible.
   */
  @Bindable
  protected Boolean mHaveData;

  /**
   * Views arrive already resolved and are kept in final fields, so the binding holds the same
   * instances for its whole life; _localFieldCount sizes observable-field tracking in
   * ViewDataBinding.
   */
  protected AnchorListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner1, BannerViewPager banner2, BannerViewPager banner3,
      CardView cardviewBottomRight, CardView cardviewLeft, CardView cardviewTopRight,
      ImageView ivLeftLine, ConstraintLayout layoutBanner, EmptyLayout noDataLayout,
      RecyclerView recommendRecyclerView, StickyRecyclerView recyclerView, ImageView rightLeftLine,
      StickyLayout stickyLayout, PPRefreshLayout swipeLayout, TextView tvRecommendTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.cardviewBottomRight = cardviewBottomRight;
    this.cardviewLeft = cardviewLeft;
    this.cardviewTopRight = cardviewTopRight;
    this.ivLeftLine = ivLeftLine;
    this.layoutBanner = layoutBanner;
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

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind so visibility is
   * recomputed.
   */
  public abstract void setHaveData(@Nullable Boolean haveData);

  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  @NonNull
  public static AnchorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the new tree detached; root then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnchorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnchorListFragmentBinding>inflateInternal(inflater, R.layout.anchor_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnchorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<AnchorListFragmentBinding>inflateInternal(inflater, R.layout.anchor_list_fragment, null, false, component);
  }

  public static AnchorListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnchorListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from anchor_list_fragment, since the binding is chosen by that
    // layout id before the cast.
    return (AnchorListFragmentBinding)bind(component, view, R.layout.anchor_list_fragment);
  }
}
