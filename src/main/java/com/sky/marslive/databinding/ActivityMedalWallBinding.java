/*
 * Holds typed references to the ten views of the activity_medal_wall layout, plus one nullable
 * click listener variable. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass looks up the views and
 * supplies them to the protected constructor. setClick is left abstract so the subclass can mark
 * the change dirty and schedule a rebind; getClick returns the stored listener as it is.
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

/**
 * Views of R.layout.activity_medal_wall plus the click variable.
 */
public abstract class ActivityMedalWallBinding extends ViewDataBinding {
  @NonNull
  public final View ivBack;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final View ivHelp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMedalActive;

  @NonNull
  public final TextView tvMedalBasic;

  @NonNull
  public final TextView tvMedalCount;

  @NonNull
  public final TextView tvMedalEmpty;

  @NonNull
  public final TextView tvMedalGet;

  @NonNull
  public final TextView tvNickname;

  /**
   * Set by the subclass in setClick and read back by getClick; it is null before any listener is
   * given.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount arrives as 0 from the subclass since no observable fields are tracked. The
   * ten views are stored in the order the parameters declare them.
   */
  protected ActivityMedalWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBack, AppCircleImage ivHead, View ivHelp, RecyclerView recyclerView,
      TextView tvMedalActive, TextView tvMedalBasic, TextView tvMedalCount, TextView tvMedalEmpty,
      TextView tvMedalGet, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivHelp = ivHelp;
    this.recyclerView = recyclerView;
    this.tvMedalActive = tvMedalActive;
    this.tvMedalBasic = tvMedalBasic;
    this.tvMedalCount = tvMedalCount;
    this.tvMedalEmpty = tvMedalEmpty;
    this.tvMedalGet = tvMedalGet;
    this.tvNickname = tvNickname;
  }

  /**
   * The concrete binding stores the listener, flags it dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with R.layout.activity_medal_wall, which
    // returns the binding tied to the new root.
    return ViewDataBinding.<ActivityMedalWallBinding>inflateInternal(inflater, R.layout.activity_medal_wall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalWallBinding>inflateInternal(inflater, R.layout.activity_medal_wall, null, false, component);
  }

  public static ActivityMedalWallBinding bind(@NonNull View view) {
    // Wraps an already inflated tree rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_medal_wall.
   */
  @Deprecated
  public static ActivityMedalWallBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding for this layout id on the view, and the cast narrows it to this type.
    return (ActivityMedalWallBinding)bind(component, view, R.layout.activity_medal_wall);
  }
}
