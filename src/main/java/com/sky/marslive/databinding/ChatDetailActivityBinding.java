/*
 * Declares the chat_detail_activity layout's single FrameLayout and a bindable click listener,
 * with static bind and inflate entry points. Overloads without a component use DataBindingUtil's
 * default component and delegate to deprecated overloads that resolve the layout id and cast. The
 * subclass decides what setClick does with the listener.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class ChatDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout framelayout;

  /**
   * Protected so the subclass can assign it; read back through getClick.
   */
  @Bindable protected View.OnClickListener mClick;

  protected ChatDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
  }

  public static ChatDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_detail_activity.
    return (ChatDetailActivityBinding)bind(component, view, R.layout.chat_detail_activity);
  }

  @Deprecated
  @NonNull
  public static ChatDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatDetailActivityBinding)inflateInternal(inflater, R.layout.chat_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return (ChatDetailActivityBinding)inflateInternal(inflater, R.layout.chat_detail_activity, null, false, component);
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);
}
