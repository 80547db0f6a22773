/*
 * Exposes the views of my_live_activity as public final fields and declares one bindable variable,
 * a click listener. The constructor only stores views that the implementation has already looked
 * up and cast, so its argument order must match those casts. setClick is abstract so the
 * implementation can set its dirty bit and request a rebind, while getClick reads the stored
 * mClick. The static inflate and bind methods pick the layout id and the default component, then
 * delegate to ViewDataBinding.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.my_live_activity plus the click variable.
 */
public abstract class MyLiveActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRestHot;

  @NonNull
  public final View dayLiveLine;

  @NonNull
  public final LinearLayout llDayInfo;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final RecyclerView rvDayLive;

  @NonNull
  public final AppCircleImage sdUserHead;

  @NonNull
  public final View sepLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFamilyName;

  /**
   * Typed only as View. In the implementation this is the one view that receives the click
   * callback.
   */
  @NonNull
  public final View tvGoJoin;

  @NonNull
  public final TextView tvLiushui;

  @NonNull
  public final TextView tvLiveDate;

  @NonNull
  public final TextView tvLsValue;

  @NonNull
  public final TextView tvRestZhipiaoValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserIdx;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZhipiaoValue;

  /**
   * Protected so the implementation's setClick can assign it. The implementation announces changes
   * under property id 1.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow alphabetical field order, not slot order. For example, the implementation
   * passes bindings[2] for clRestHot but bindings[1] for tvGoJoin.
   */
  protected MyLiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRestHot, View dayLiveLine, LinearLayout llDayInfo, LinearLayout llJoin,
      RecyclerView rvDayLive, AppCircleImage sdUserHead, View sepLine, TextView tvDate,
      TextView tvFamilyName, View tvGoJoin, TextView tvLiushui, TextView tvLiveDate,
      TextView tvLsValue, TextView tvRestZhipiaoValue, TextView tvTime, TextView tvUserIdx,
      TextView tvUserName, TextView tvZhipiaoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRestHot = clRestHot;
    this.dayLiveLine = dayLiveLine;
    this.llDayInfo = llDayInfo;
    this.llJoin = llJoin;
    this.rvDayLive = rvDayLive;
    this.sdUserHead = sdUserHead;
    this.sepLine = sepLine;
    this.tvDate = tvDate;
    this.tvFamilyName = tvFamilyName;
    this.tvGoJoin = tvGoJoin;
    this.tvLiushui = tvLiushui;
    this.tvLiveDate = tvLiveDate;
    this.tvLsValue = tvLsValue;
    this.tvRestZhipiaoValue = tvRestZhipiaoValue;
    this.tvTime = tvTime;
    this.tvUserIdx = tvUserIdx;
    this.tvUserName = tvUserName;
    this.tvZhipiaoValue = tvZhipiaoValue;
  }

  /**
   * The implementation also marks a dirty bit, notifies observers and schedules a rebind.
   * Assigning mClick directly would skip all three.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until setClick has been given a listener.
    return mClick;
  }

  @NonNull
  public static MyLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil. A non-null root with attachToRoot true
    // adds the inflated view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached until the caller adds the root view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that actually pass R.layout.my_live_activity to
    // inflateInternal.
    return ViewDataBinding.<MyLiveActivityBinding>inflateInternal(inflater, R.layout.my_live_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyLiveActivityBinding>inflateInternal(inflater, R.layout.my_live_activity, null, false, component);
  }

  public static MyLiveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated my_live_activity.
   */
  @Deprecated
  public static MyLiveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for this layout id, and the result is narrowed with a
    // cast.
    return (MyLiveActivityBinding)bind(component, view, R.layout.my_live_activity);
  }
}
