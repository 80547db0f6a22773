/*
 * Gives typed access to three views of the anchor chat add dialog layout: a back ImageView, a
 * RecyclerView and an add TextView. It has no bindable variable. Static methods either inflate the
 * layout or bind a view already inflated from it. The overloads without a component use the
 * default component and forward to inflateInternal with this dialog's layout id.
 * DialogAnchorChatAddBindingImpl fills the fields from its slot array.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_anchor_chat_add.
 */
public abstract class DialogAnchorChatAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  /**
   * The views arrive already cast by the implementation and are stored once in final fields.
   */
  protected DialogAnchorChatAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static DialogAnchorChatAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnchorChatAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAnchorChatAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorChatAddBinding>inflateInternal(inflater, R.layout.dialog_anchor_chat_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAnchorChatAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag give a detached tree.
    return ViewDataBinding.<DialogAnchorChatAddBinding>inflateInternal(inflater, R.layout.dialog_anchor_chat_add, null, false, component);
  }

  public static DialogAnchorChatAddBinding bind(@NonNull View view) {
    // Uses the default component, matching the other overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_anchor_chat_add.
   */
  @Deprecated
  public static DialogAnchorChatAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding goes through this dialog's layout id, and the result is cast to this type.
    return (DialogAnchorChatAddBinding)bind(component, view, R.layout.dialog_anchor_chat_add);
  }
}
