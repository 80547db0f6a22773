/*
 * Gives typed access to the item_text_image layout, exposing a delete view and a user-name text
 * view. The short inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to the overloads that take one. Those pass the layout id to ViewDataBinding, and the
 * subclass built there locates both views and passes them to this constructor.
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
 * Views of R.layout.item_text_image.
 */
public abstract class ItemTextImageBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can attach click listeners or change visibility but get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View delete;

  /**
   * Text view found under id user_name; this binding never writes its text, so callers must set
   * it.
   */
  @NonNull
  public final TextView userName;

  protected ItemTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View delete, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.userName = userName;
  }

  @NonNull
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextImageBinding>inflateInternal(inflater, R.layout.item_text_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater does not build layout parameters from the root element's
    // layout_ attributes.
    return ViewDataBinding.<ItemTextImageBinding>inflateInternal(inflater, R.layout.item_text_image, null, false, component);
  }

  public static ItemTextImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_text_image.
   */
  @Deprecated
  public static ItemTextImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextImageBinding)bind(component, view, R.layout.item_text_image);
  }
}
