/*
 * Holds the single image view of the call_gift_list_item layout and provides static bind and
 * inflate helpers. The helpers without a component forward to the deprecated overloads with
 * DataBindingUtil's default component; those bind or inflate by layout id and cast to this type.
 * No bindable variables are declared, so callers set the image through ivGift.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class CallGiftListItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCommonImage ivGift;

  protected CallGiftListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivGift) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; the subclass takes it from slot 1 of its bindings array.
    this.ivGift = ivGift;
  }

  public static CallGiftListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallGiftListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallGiftListItemBinding)bind(component, view, R.layout.call_gift_list_item);
  }

  @Deprecated
  @NonNull
  public static CallGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return (CallGiftListItemBinding)inflateInternal(inflater, R.layout.call_gift_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CallGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item view comes back detached and without parent layout params.
    return (CallGiftListItemBinding)inflateInternal(inflater, R.layout.call_gift_list_item, null, false, component);
  }
}
