/*
 * Exposes six views of the item_chat_evaluate layout as public final fields, with static factories
 * to inflate the layout or bind a root already inflated from it. The non-deprecated factories add
 * the default component from DataBindingUtil and defer to the deprecated overloads. Those hand the
 * layout id to the library, and the binding for this layout fills the fields from the view tree.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AnchorStarLayout;
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.item_chat_evaluate.
 */
public abstract class ItemChatEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  /**
   * A nested ConstraintLayout, not the layout's root, which the subclass holds separately.
   */
  @NonNull
  public final ConstraintLayout lableLayout;

  @NonNull
  public final AnchorStarLayout scoreLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order must match the slot casts in the subclass constructor; tvName, tvScore and
   * tvTime share a type, so reordering them would compile but mismatch the views.
   */
  protected ItemChatEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, ConstraintLayout lableLayout, AnchorStarLayout scoreLayout,
      TextView tvName, TextView tvScore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.lableLayout = lableLayout;
    this.scoreLayout = scoreLayout;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatEvaluateBinding>inflateInternal(inflater, R.layout.item_chat_evaluate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatEvaluateBinding>inflateInternal(inflater, R.layout.item_chat_evaluate, null, false, component);
  }

  public static ItemChatEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_chat_evaluate.
   */
  @Deprecated
  public static ItemChatEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's layout tag against this layout id before building the binding.
    return (ItemChatEvaluateBinding)bind(component, view, R.layout.item_chat_evaluate);
  }
}
