/*
 * Exposes the one TextView of the item_cdn_info layout and offers static factories that either
 * inflate that layout or wrap a view already inflated from it. The shorter factories supply the
 * default component from DataBindingUtil and fall through to the deprecated overloads. Those pass
 * the layout id to the library, so the returned binding has ivCdn filled from the view tree.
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
 * Views of R.layout.item_cdn_info.
 */
public abstract class ItemCdnInfoBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_cdn and never reassigned.
   */
  @NonNull
  public final TextView ivCdn;

  protected ItemCdnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCdn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCdn = ivCdn;
  }

  @NonNull
  public static ItemCdnInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCdnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCdnInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCdnInfoBinding>inflateInternal(inflater, R.layout.item_cdn_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCdnInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCdnInfoBinding>inflateInternal(inflater, R.layout.item_cdn_info, null, false, component);
  }

  public static ItemCdnInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_cdn_info.
   */
  @Deprecated
  public static ItemCdnInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's layout tag against this layout id before building the binding.
    return (ItemCdnInfoBinding)bind(component, view, R.layout.item_cdn_info);
  }
}
