/*
 * Gives typed access to the item_time_select layout, whose one named view is the time text. The
 * short inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * overloads that accept one. Those pass the layout id to ViewDataBinding, whose concrete subclass
 * supplies the text view to this constructor.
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
 * Views of R.layout.item_time_select.
 */
public abstract class ItemTimeSelectBinding extends ViewDataBinding {
  /**
   * Found under id tv_time and fixed for the binding's life; nothing here writes its text, so the
   * owner sets it.
   */
  @NonNull
  public final TextView tvTime;

  protected ItemTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeSelectBinding>inflateInternal(inflater, R.layout.item_time_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root view to a container itself.
    return ViewDataBinding.<ItemTimeSelectBinding>inflateInternal(inflater, R.layout.item_time_select, null, false, component);
  }

  public static ItemTimeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_time_select.
   */
  @Deprecated
  public static ItemTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeSelectBinding)bind(component, view, R.layout.item_time_select);
  }
}
