/*
 * Gives typed access to the three edit fields and the spinner of the activity_anchor_gif_setting
 * layout. The layout declares no binding variables, so there is no getter or setter. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_anchor_gif_setting, and
 * bind uses the same id. DataBindingUtil's default component is supplied when none is given.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.activity_anchor_gif_setting.
 */
public abstract class ActivityAnchorGifSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final Spinner spinner;

  /**
   * Receives the four views already cast from their mapped slots; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityAnchorGifSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etNum, EditText etTime, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNum = etNum;
    this.etTime = etTime;
    this.spinner = spinner;
  }

  @NonNull
  public static ActivityAnchorGifSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and calls the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnchorGifSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorGifSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, if attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityAnchorGifSettingBinding>inflateInternal(inflater, R.layout.activity_anchor_gif_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorGifSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<ActivityAnchorGifSettingBinding>inflateInternal(inflater, R.layout.activity_anchor_gif_setting, null, false, component);
  }

  public static ActivityAnchorGifSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_anchor_gif_setting.
   */
  @Deprecated
  public static ActivityAnchorGifSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic bind result to this type by cast.
    return (ActivityAnchorGifSettingBinding)bind(component, view, R.layout.activity_anchor_gif_setting);
  }
}
