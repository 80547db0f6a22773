/*
 * Base type for the item_pk_theme layout, exposing its single content text view as a public field.
 * Static inflate overloads create the view tree through inflateInternal with that layout resource.
 * The bind overloads wrap a root that is already inflated. Calls without a component use
 * DataBindingUtil's default component. The concrete subclass performs the view mapping.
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
 * Views of R.layout.item_pk_theme.
 */
public abstract class ItemPkThemeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ItemPkThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view the layout exposes, and it is assigned once when the binding is built.
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemPkThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPkThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkThemeBinding>inflateInternal(inflater, R.layout.item_pk_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPkThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached for the caller to
    // place.
    return ViewDataBinding.<ItemPkThemeBinding>inflateInternal(inflater, R.layout.item_pk_theme, null, false, component);
  }

  public static ItemPkThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_pk_theme.
   */
  @Deprecated
  public static ItemPkThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id checks that view is the root of this layout before the result is cast.
    return (ItemPkThemeBinding)bind(component, view, R.layout.item_pk_theme);
  }
}
