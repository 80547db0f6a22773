/*
 * Binds the manual_verify_activity layout: the abstract class keeps the two EditText fields and
 * the next TextView from that layout, and holds a click listener variable. setClick is abstract,
 * so a subclass decides how the listener is stored and applied to the views. Every static inflate
 * and bind factory ends in the data binding library's inflateInternal or bind with
 * R.layout.manual_verify_activity. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.manual_verify_activity plus the click variable.
 */
public abstract class ManualVerifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvNext;

  /**
   * Written only by subclass code through setClick; getClick returns it as is, and it is null
   * until the first setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * A subclass calls this with views taken from the inflated layout; the three final fields cannot
   * change after this.
   */
  protected ManualVerifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, EditText etName, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etName = etName;
    this.tvNext = tvNext;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ManualVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManualVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManualVerifyActivityBinding>inflateInternal(inflater, R.layout.manual_verify_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManualVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManualVerifyActivityBinding>inflateInternal(inflater, R.layout.manual_verify_activity, null, false, component);
  }

  public static ManualVerifyActivityBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app set one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated manual_verify_activity.
   */
  @Deprecated
  public static ManualVerifyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManualVerifyActivityBinding)bind(component, view, R.layout.manual_verify_activity);
  }
}
