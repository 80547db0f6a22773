/*
 * Abstract binding for the new-user follow dialog. It exposes a ConstraintLayout named layoutSend
 * and a RecyclerView as public final fields, filled once by the constructor. It declares no
 * variables. The inflate and bind overloads all end in ViewDataBinding calls keyed on
 * R.layout.dialog_new_user_remommend_follow. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_new_user_remommend_follow.
 */
public abstract class DialogNewUserRemommendFollowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSend;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogNewUserRemommendFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutSend, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the shown
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSend = layoutSend;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogNewUserRemommendFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewUserRemommendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserRemommendFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true the tree is added to
    // root at once.
    return ViewDataBinding.<DialogNewUserRemommendFollowBinding>inflateInternal(inflater, R.layout.dialog_new_user_remommend_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNewUserRemommendFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<DialogNewUserRemommendFollowBinding>inflateInternal(inflater, R.layout.dialog_new_user_remommend_follow, null, false, component);
  }

  public static DialogNewUserRemommendFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_new_user_remommend_follow.
   */
  @Deprecated
  public static DialogNewUserRemommendFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // For a root inflated without data binding. The cast assumes the binding created for this view
    // belongs to this layout.
    return (DialogNewUserRemommendFollowBinding)bind(component, view, R.layout.dialog_new_user_remommend_follow);
  }
}
