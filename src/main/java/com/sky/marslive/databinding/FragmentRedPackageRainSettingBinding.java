/*
 * Declares the views and click listener property of the red packet rain setting layout, plus
 * inflate and bind entry points. Overloads without a component use DataBindingUtil's default one,
 * and all of them go to fragment_red_package_rain_setting. The protected constructor stores each
 * view it receives in a public final field, and the concrete subclass implements setClick.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRedPackageRainSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCash;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutFrame;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutRoom;

  @NonNull
  public final TextView tvCoinLabel;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvSend;

  /**
   * Holds the listener last given to setClick. It is null until then, and getClick returns it as
   * it is.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive already cast to their types and are kept as public final fields, so callers reach
   * them directly, including the cash EditText and the labels.
   */
  protected FragmentRedPackageRainSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCash, ImageView ivClose, ConstraintLayout layoutFrame,
      ConstraintLayout layoutInput, ConstraintLayout layoutRoom, TextView tvCoinLabel,
      TextView tvFamily, TextView tvLabel, TextView tvRoom, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCash = etCash;
    this.ivClose = ivClose;
    this.layoutFrame = layoutFrame;
    this.layoutInput = layoutInput;
    this.layoutRoom = layoutRoom;
    this.tvCoinLabel = tvCoinLabel;
    this.tvFamily = tvFamily;
    this.tvLabel = tvLabel;
    this.tvRoom = tvRoom;
    this.tvSend = tvSend;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRedPackageRainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedPackageRainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root view.
    return ((FragmentRedPackageRainSettingBinding)inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_red_package_rain_setting, null, false, component));
  }

  @NonNull
  public static FragmentRedPackageRainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedPackageRainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ((FragmentRedPackageRainSettingBinding)inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_red_package_rain_setting, root, attachToRoot, component));
  }

  public static FragmentRedPackageRainSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedPackageRainSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a hierarchy that is already inflated, and the layout id selects the binding class
    // DataBindingUtil builds.
    return (FragmentRedPackageRainSettingBinding)bind(component, view, com.sky.fmstar.R.layout.fragment_red_package_rain_setting);
  }
}
