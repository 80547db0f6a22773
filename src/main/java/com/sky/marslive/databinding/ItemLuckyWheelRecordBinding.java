/*
 * Exposes four TextViews of the item_lucky_wheel_record layout as public final fields, with static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_lucky_wheel_record, and the shorter ones fill
 * in DataBindingUtil's default component. bind reaches a view that is already inflated in the same
 * way. The class is abstract, so whatever the factories return is a concrete subclass that fed its
 * found views through the protected constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.item_lucky_wheel_record.
 */
public abstract class ItemLuckyWheelRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserLabel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The four views are stored as given and
   * stay fixed for the binding's life.
   */
  protected ItemLuckyWheelRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvUser, TextView tvUserLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.tvUserLabel = tvUserLabel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and with true the new tree is
   * added to it.
   */
  @NonNull
  public static ItemLuckyWheelRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned tree is detached and gets no parent layout params.
   */
  @NonNull
  public static ItemLuckyWheelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLuckyWheelRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and is passed to inflateInternal without being checked.
    return ViewDataBinding.<ItemLuckyWheelRecordBinding>inflateInternal(inflater, R.layout.item_lucky_wheel_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLuckyWheelRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLuckyWheelRecordBinding>inflateInternal(inflater, R.layout.item_lucky_wheel_record, null, false, component);
  }

  /**
   * For a root that was inflated earlier, such as a recycled row, rather than a new inflation.
   */
  public static ItemLuckyWheelRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_lucky_wheel_record.
   */
  @Deprecated
  public static ItemLuckyWheelRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding the library builds, and the cast expects it to
    // be this class.
    return (ItemLuckyWheelRecordBinding)bind(component, view, R.layout.item_lucky_wheel_record);
  }
}
