/*
 * Gives typed access to the nine text rows of the settings screen layout, such as about, check
 * update, clear cache and the two logout rows. It also holds one click listener that all of those
 * rows report to. Callers get an instance by inflating activity_setting or by binding a view
 * already inflated from it. The shorter overloads supply DataBindingUtil's default component and
 * end in inflateInternal or bind with that layout id. The listener is read through getClick and
 * replaced through the abstract setClick.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each row is a TextView assigned once in the constructor. The names end in Layout, but each
   * type is a plain TextView, so the row itself is the click target.
   */
  @NonNull
  public final TextView aboutLayout;

  @NonNull
  public final TextView anchorSpecificationLayout;

  @NonNull
  public final TextView checkUpdateLayout;

  @NonNull
  public final TextView clearCacheLayout;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView logoutChange;

  @NonNull
  public final TextView privacyProtectLayout;

  @NonNull
  public final TextView userAgreementLayout;

  @NonNull
  public final TextView voteLayout;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The local field count passed to the superclass is the number of observable fields this binding
   * tracks.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutLayout, TextView anchorSpecificationLayout, TextView checkUpdateLayout,
      TextView clearCacheLayout, TextView logout, TextView logoutChange,
      TextView privacyProtectLayout, TextView userAgreementLayout, TextView voteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.anchorSpecificationLayout = anchorSpecificationLayout;
    this.checkUpdateLayout = checkUpdateLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.logout = logout;
    this.logoutChange = logoutChange;
    this.privacyProtectLayout = privacyProtectLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.voteLayout = voteLayout;
  }

  /**
   * Binds an already inflated activity_setting view using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the caller to place the returned root on screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attachToRoot means the root is returned unattached.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass implements this to store the listener and schedule a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
}
