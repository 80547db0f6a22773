/*
 * Holds the cancel view and the RecyclerView of dialog_cdn_change_selector together with a
 * bindable click listener. Static inflate overloads create the binding from that layout and bind
 * attaches it to an existing root; the component-free forms pass the default data binding
 * component on to the deprecated forms. The subclass implements setClick and routes clicks on the
 * cancel view to the stored listener.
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
 * Views of R.layout.dialog_cdn_change_selector plus the click variable.
 */
public abstract class DialogCdnChangeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final View ivCancel;

  /**
   * The binding sets no adapter or layout manager here; whoever shows the dialog must provide them
   * before the list can display items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Only stores references; the subclass clears view tags and schedules the first rebind after
   * this returns.
   */
  protected DialogCdnChangeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivCancel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever setClick last stored, or null before the first call.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCdnChangeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCdnChangeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCdnChangeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCdnChangeSelectorBinding>inflateInternal(inflater, R.layout.dialog_cdn_change_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCdnChangeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCdnChangeSelectorBinding>inflateInternal(inflater, R.layout.dialog_cdn_change_selector, null, false, component);
  }

  public static DialogCdnChangeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_cdn_change_selector.
   */
  @Deprecated
  public static DialogCdnChangeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCdnChangeSelectorBinding)bind(component, view, R.layout.dialog_cdn_change_selector);
  }
}
