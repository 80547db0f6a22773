/*
 * Exposes the two TextViews of item_list_roam, gloalName and gloalNum, as public final fields and
 * provides static inflate and bind factories. Every factory ends in ViewDataBinding with this
 * layout's id, and ViewDataBinding builds the concrete subclass that fills the fields through the
 * protected constructor. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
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
 * Views of R.layout.item_list_roam.
 */
public abstract class ItemListRoamBinding extends ViewDataBinding {
  @NonNull
  public final TextView gloalName;

  @NonNull
  public final TextView gloalNum;

  /**
   * Both text views are stored once, in the order gloalName then gloalNum, which the subclass must
   * follow.
   */
  protected ItemListRoamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gloalName, TextView gloalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gloalName = gloalName;
    this.gloalNum = gloalNum;
  }

  @NonNull
  public static ItemListRoamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated tree joins root only when attachToRoot is true; otherwise root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListRoamBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with no parent, which gives a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListRoamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_list_roam and returns the binding typed as
    // ItemListRoamBinding.
    return ViewDataBinding.<ItemListRoamBinding>inflateInternal(inflater, R.layout.item_list_roam, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListRoamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean no parent layout parameters are applied.
    return ViewDataBinding.<ItemListRoamBinding>inflateInternal(inflater, R.layout.item_list_roam, null, false, component);
  }

  public static ItemListRoamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_list_roam.
   */
  @Deprecated
  public static ItemListRoamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of an item_list_roam tree, so that
    // ViewDataBinding returns this layout's binding.
    return (ItemListRoamBinding)bind(component, view, R.layout.item_list_roam);
  }
}
