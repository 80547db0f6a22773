/*
 * Abstract binding for the message_df layout. It exposes the RecyclerView and the clear view, and
 * keeps the click listener that subclasses set through the abstract setClick. Every inflate and
 * bind factory ends in the data binding library's inflateInternal or bind with
 * R.layout.message_df, filling in the default component when none is passed.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.message_df plus the click variable.
 */
public abstract class MessageDfBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available on it
   * without a cast.
   */
  @NonNull
  public final View tvClear;

  /**
   * Null until setClick runs; getClick returns the stored reference unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected MessageDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MessageDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new views are already added to root by the time this returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageDfBinding>inflateInternal(inflater, R.layout.message_df, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageDfBinding>inflateInternal(inflater, R.layout.message_df, null, false, component);
  }

  public static MessageDfBinding bind(@NonNull View view) {
    // Same as the two-argument overload, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated message_df.
   */
  @Deprecated
  public static MessageDfBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageDfBinding)bind(component, view, R.layout.message_df);
  }
}
