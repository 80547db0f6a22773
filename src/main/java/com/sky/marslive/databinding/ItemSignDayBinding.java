/*
 * Holds the two views of the sign-day item layout, an inner ConstraintLayout and a TextView. Its
 * static factories either inflate R.layout.item_sign_day or attach to a view already inflated from
 * it. The non-deprecated factories pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding with this layout id and cast the result.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.item_sign_day.
 */
public abstract class ItemSignDayBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the item, found by its own id and separate from the item's root
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvDay;

  /**
   * Only assigns the fields; the subclass locates both views before calling this.
   */
  protected ItemSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBg, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.tvDay = tvDay;
  }

  @NonNull
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the root the parent's layout parameters
    // without adding it.
    return ViewDataBinding.<ItemSignDayBinding>inflateInternal(inflater, R.layout.item_sign_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSignDayBinding>inflateInternal(inflater, R.layout.item_sign_day, null, false, component);
  }

  public static ItemSignDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_sign_day.
   */
  @Deprecated
  public static ItemSignDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignDayBinding)bind(component, view, R.layout.item_sign_day);
  }
}
