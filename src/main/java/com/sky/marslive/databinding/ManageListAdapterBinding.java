/*
 * Exposes the head image and two text views of the manage_list_adapter layout, plus two bindable
 * variables: an ItemClickListener and the item's position. Static inflate and bind methods create
 * the binding for that layout. The subclass implements both setters and passes the position to the
 * listener on click.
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
import com.sky.marslive.component.view.AppCircleImage;

import listener.ItemClickListener;

/**
 * Views of R.layout.manage_list_adapter plus the click, position variables.
 */
public abstract class ManageListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setClick is called; clicks are ignored while it is null.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * A boxed Integer, so it can be null; it is passed to the listener unchanged, null included.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Stores the views in the order the subclass casts them, from bindings[1] to bindings[3].
   */
  protected ManageListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, TextView tvId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  /**
   * A click reports whatever position was last set here, so each reused row needs its own value.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ManageListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.manage_list_adapter with the given component and casts the result to this
    // type.
    return ViewDataBinding.<ManageListAdapterBinding>inflateInternal(inflater, R.layout.manage_list_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManageListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManageListAdapterBinding>inflateInternal(inflater, R.layout.manage_list_adapter, null, false, component);
  }

  /**
   * Binds an existing row view with the default component instead of inflating a new one.
   */
  public static ManageListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated manage_list_adapter.
   */
  @Deprecated
  public static ManageListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageListAdapterBinding)bind(component, view, R.layout.manage_list_adapter);
  }
}
