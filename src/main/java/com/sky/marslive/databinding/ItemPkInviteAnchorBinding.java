/*
 * Base type for the item_pk_invite_anchor layout, exposing a circular head image and a name text
 * view as public fields. Static inflate overloads all end in inflateInternal with that layout
 * resource. The bind overloads attach to a root that is already inflated. Overloads without a
 * component use DataBindingUtil's default component. The subclass provides the view mapping and
 * flag handling.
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
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.item_pk_invite_anchor.
 */
public abstract class ItemPkInviteAnchorBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvName;

  protected ItemPkInviteAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are assigned once and never replaced, so a holder can cache this binding for the
    // item's lifetime.
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPkInviteAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPkInviteAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkInviteAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkInviteAnchorBinding>inflateInternal(inflater, R.layout.item_pk_invite_anchor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPkInviteAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root's layout parameters from the XML are not resolved against
    // any container.
    return ViewDataBinding.<ItemPkInviteAnchorBinding>inflateInternal(inflater, R.layout.item_pk_invite_anchor, null, false, component);
  }

  public static ItemPkInviteAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_pk_invite_anchor.
   */
  @Deprecated
  public static ItemPkInviteAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root produced by inflating this exact layout, or the lookup does not
    // yield this binding type.
    return (ItemPkInviteAnchorBinding)bind(component, view, R.layout.item_pk_invite_anchor);
  }
}
