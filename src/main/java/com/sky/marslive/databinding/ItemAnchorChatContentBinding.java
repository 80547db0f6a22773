/*
 * Holds typed references to the two views of the chat-content item, ivDel and tvContent, together
 * with a bindable click listener and position. It also offers static inflate and bind entry points
 * for that layout. The overloads without a component pass the default binding component on. The
 * concrete subclass supplies the views and implements both setters.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import listener.ItemClickListener;

/**
 * Views of R.layout.item_anchor_chat_content plus the click, position variables.
 */
public abstract class ItemAnchorChatContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvContent;

  /**
   * Read by the subclass when ivDel is clicked, together with mPosition.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * A nullable boxed Integer; a null value reaches the listener unchanged.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Stores both views as given and passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected ItemAnchorChatContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvContent = tvContent;
  }

  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the root is not added
   * to it.
   */
  @NonNull
  public static ItemAnchorChatContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnchorChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and inflates the chat-content layout through
   * ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ItemAnchorChatContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorChatContentBinding>inflateInternal(inflater, R.layout.item_anchor_chat_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAnchorChatContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorChatContentBinding>inflateInternal(inflater, R.layout.item_anchor_chat_content, null, false, component);
  }

  /**
   * Uses the default component; the view must already be the root of this layout.
   */
  public static ItemAnchorChatContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_anchor_chat_content.
   */
  @Deprecated
  public static ItemAnchorChatContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnchorChatContentBinding)bind(component, view, R.layout.item_anchor_chat_content);
  }
}
