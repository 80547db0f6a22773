/*
 * Wraps the anchor chat add input dialog layout with no typed view fields and no variables. It
 * offers only static ways to inflate that layout or bind a view already inflated from it. The
 * overloads without a component use the default component and reach inflateInternal with this
 * layout's id. DialogAnchorChatAddInputBindingImpl supplies the root mapping.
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

/**
 * Views of R.layout.dialog_anchor_chat_add_input.
 */
public abstract class DialogAnchorChatAddInputBinding extends ViewDataBinding {
  /**
   * Only the root and local field count are passed on, since no views are exposed as fields.
   */
  protected DialogAnchorChatAddInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAnchorChatAddInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnchorChatAddInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAnchorChatAddInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorChatAddInputBinding>inflateInternal(inflater, R.layout.dialog_anchor_chat_add_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAnchorChatAddInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with false gives a detached tree.
    return ViewDataBinding.<DialogAnchorChatAddInputBinding>inflateInternal(inflater, R.layout.dialog_anchor_chat_add_input, null, false, component);
  }

  public static DialogAnchorChatAddInputBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_anchor_chat_add_input.
   */
  @Deprecated
  public static DialogAnchorChatAddInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout's id and casts the result to this type.
    return (DialogAnchorChatAddInputBinding)bind(component, view, R.layout.dialog_anchor_chat_add_input);
  }
}
