/*
 * Declares the view fields and click listener property for the red packet open layout, along with
 * static ways to obtain a binding. Each inflate overload without a component passes
 * DataBindingUtil's default component to the matching deprecated overload. That overload inflates
 * fragment_red_package_open through inflateInternal, and bind does the same for a view already
 * inflated from that layout. A subclass fills every final view field once through the protected
 * constructor and supplies setClick.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRedPackageOpenBinding extends ViewDataBinding {
  @NonNull
  public final Group groupResultOk;

  @NonNull
  public final ImageView ivOpenBtn;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final ImageView ivRegretEmoji;

  @NonNull
  public final ImageView ivResultClose;

  @NonNull
  public final ImageView ivStarBg;

  @NonNull
  public final ConstraintLayout layoutOpen;

  @NonNull
  public final ConstraintLayout layoutOpenBottom;

  @NonNull
  public final ConstraintLayout layoutOpenTop;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final ConstraintLayout layoutResultBg;

  @NonNull
  public final ConstraintLayout layoutResultBottom;

  @NonNull
  public final ConstraintLayout layoutResultTop;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRedPacketCondition;

  @NonNull
  public final TextView tvRedPacketTime;

  @NonNull
  public final TextView tvRedPacketTitle;

  @NonNull
  public final TextView tvResultCoinLabel;

  @NonNull
  public final TextView tvResultListBtn;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * The single bindable variable. It stays null until setClick is called, and getClick returns
   * whatever was last stored, including null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the mapped array, and each is stored unchanged in its public field,
   * so callers reach the views directly.
   */
  protected FragmentRedPackageOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupResultOk, ImageView ivOpenBtn, ImageView ivOpenClose, ImageView ivRegretEmoji,
      ImageView ivResultClose, ImageView ivStarBg, ConstraintLayout layoutOpen,
      ConstraintLayout layoutOpenBottom, ConstraintLayout layoutOpenTop,
      ConstraintLayout layoutResult, ConstraintLayout layoutResultBg,
      ConstraintLayout layoutResultBottom, ConstraintLayout layoutResultTop, TextView tvClose,
      TextView tvCoin, TextView tvRedPacketCondition, TextView tvRedPacketTime,
      TextView tvRedPacketTitle, TextView tvResultCoinLabel, TextView tvResultListBtn,
      TextView tvResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupResultOk = groupResultOk;
    this.ivOpenBtn = ivOpenBtn;
    this.ivOpenClose = ivOpenClose;
    this.ivRegretEmoji = ivRegretEmoji;
    this.ivResultClose = ivResultClose;
    this.ivStarBg = ivStarBg;
    this.layoutOpen = layoutOpen;
    this.layoutOpenBottom = layoutOpenBottom;
    this.layoutOpenTop = layoutOpenTop;
    this.layoutResult = layoutResult;
    this.layoutResultBg = layoutResultBg;
    this.layoutResultBottom = layoutResultBottom;
    this.layoutResultTop = layoutResultTop;
    this.tvClose = tvClose;
    this.tvCoin = tvCoin;
    this.tvRedPacketCondition = tvRedPacketCondition;
    this.tvRedPacketTime = tvRedPacketTime;
    this.tvRedPacketTitle = tvRedPacketTitle;
    this.tvResultCoinLabel = tvResultCoinLabel;
    this.tvResultListBtn = tvResultListBtn;
    this.tvResultTitle = tvResultTitle;
  }

  /**
   * The subclass implementation stores the listener, sets dirty bit 0x1 and requests a rebind that
   * sets the listener on the clickable views.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRedPackageOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedPackageOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller receives a detached root view and
    // must add it to a hierarchy itself.
    return ((FragmentRedPackageOpenBinding)inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_red_package_open, null, false, component));
  }

  @NonNull
  public static FragmentRedPackageOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedPackageOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root;
    // otherwise root at most supplies layout parameters.
    return ((FragmentRedPackageOpenBinding)inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_red_package_open, root, attachToRoot, component));
  }

  public static FragmentRedPackageOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedPackageOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy rather than inflating one, and the layout id tells
    // DataBindingUtil which binding class to build for it.
    return (FragmentRedPackageOpenBinding)bind(component, view, com.sky.fmstar.R.layout.fragment_red_package_open);
  }
}
