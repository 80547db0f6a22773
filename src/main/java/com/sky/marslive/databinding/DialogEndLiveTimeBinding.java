/*
 * Gives typed access to the dialog_end_live_time layout's cancel image and list, plus a bindable
 * click listener. The static inflate and bind factories pass this layout id to the library's
 * inflateInternal or bind, and the library builds a concrete subclass. That subclass fills the two
 * final view fields and attaches click forwarding to ivCancel. Cancel clicks reach the caller only
 * after a listener has been stored with setClick, and nothing here sets up the list.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_end_live_time plus the click variable.
 */
public abstract class DialogEndLiveTimeBinding extends ViewDataBinding {
  /**
   * This is the view the concrete binding attaches its click callback to.
   */
  @NonNull
  public final ImageView ivCancel;

  /**
   * No expression touches this list. It is exposed so callers can configure it directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Shared by getClick and by the subclass's click forwarding. It stays null until setClick runs,
   * so cancel clicks do nothing before then.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected DialogEndLiveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract so the concrete class can also set its dirty bit and notify property observers.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogEndLiveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static DialogEndLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads call inflateInternal with R.layout.dialog_end_live_time, and that id
   * selects the generated subclass.
   */
  @Deprecated
  @NonNull
  public static DialogEndLiveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEndLiveTimeBinding>inflateInternal(inflater, R.layout.dialog_end_live_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEndLiveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEndLiveTimeBinding>inflateInternal(inflater, R.layout.dialog_end_live_time, null, false, component);
  }

  /**
   * Wraps an already inflated root with the default component instead of inflating.
   */
  public static DialogEndLiveTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_end_live_time.
   */
  @Deprecated
  public static DialogEndLiveTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id determines which binding class is built.
    return (DialogEndLiveTimeBinding)bind(component, view, R.layout.dialog_end_live_time);
  }
}
