/*
 * Exposes the views of the main_fragment layout as final fields and holds one bindable click
 * listener. Static inflate and bind methods create or look up a binding for that layout through
 * ViewDataBinding. The subclass's constructor fills every field from its mapped view array and
 * implements setClick. getClick returns null until a listener has been set.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.video.SenseTimeBeautyView;
import com.sky.marslive.component.view.CountdownView;
import com.sky.marslive.component.view.HorizontalSlideLayout;
import com.sky.marslive.component.view.PropControlView;

/**
 * Views of R.layout.main_fragment plus the click variable.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView anchorRecycleView;

  @NonNull
  public final CountdownView countView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFamilyIcon;

  @NonNull
  public final ConstraintLayout layoutLiveTime;

  @NonNull
  public final ConstraintLayout layoutTopIdx;

  @NonNull
  public final ConstraintLayout layoutUseridx;

  @NonNull
  public final LinearLayout llAnchorList;

  @NonNull
  public final HorizontalSlideLayout mainRoot;

  @NonNull
  public final SenseTimeBeautyView sensetimeBeautyView;

  @NonNull
  public final PropControlView stPropView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvIdx;

  @NonNull
  public final TextView tvLiveStateLog;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvUseridx;

  /**
   * Held as a ViewStubProxy rather than a view because a ViewStub is replaced by its real content
   * only once inflated; until then the proxy is the only handle on it.
   */
  @NonNull
  public final ViewStubProxy vsRoomGiftDialog;

  /**
   * Read by getClick and by the subclass when a click arrives; while it is null, clicks do
   * nothing.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view argument is stored as-is in its final field. The subclass passes them cast from the
   * array built by mapBindings, so the argument order must match that array's slot indices.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView anchorRecycleView, CountdownView countView, ImageView ivClose, ImageView ivFamilyIcon,
      ConstraintLayout layoutLiveTime, ConstraintLayout layoutTopIdx,
      ConstraintLayout layoutUseridx, LinearLayout llAnchorList, HorizontalSlideLayout mainRoot,
      SenseTimeBeautyView sensetimeBeautyView, PropControlView stPropView, TextView tvDate,
      TextView tvFamilyName, TextView tvIdx, TextView tvLiveStateLog, TextView tvLiveTime,
      TextView tvUseridx, ViewStubProxy vsRoomGiftDialog) {
    // _localFieldCount is the number of observable local fields the binding tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorRecycleView = anchorRecycleView;
    this.countView = countView;
    this.ivClose = ivClose;
    this.ivFamilyIcon = ivFamilyIcon;
    this.layoutLiveTime = layoutLiveTime;
    this.layoutTopIdx = layoutTopIdx;
    this.layoutUseridx = layoutUseridx;
    this.llAnchorList = llAnchorList;
    this.mainRoot = mainRoot;
    this.sensetimeBeautyView = sensetimeBeautyView;
    this.stPropView = stPropView;
    this.tvDate = tvDate;
    this.tvFamilyName = tvFamilyName;
    this.tvIdx = tvIdx;
    this.tvLiveStateLog = tvLiveStateLog;
    this.tvLiveTime = tvLiveTime;
    this.tvUseridx = tvUseridx;
    this.vsRoomGiftDialog = vsRoomGiftDialog;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks its dirty bit and schedules a
   * rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root view is left detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_fragment with the given component and casts the
    // resulting binding to this type.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  /**
   * Looks up or creates the binding for an existing view hierarchy with the default component,
   * instead of inflating a new one.
   */
  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated main_fragment.
   */
  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for R.layout.main_fragment and casts it to this type.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
