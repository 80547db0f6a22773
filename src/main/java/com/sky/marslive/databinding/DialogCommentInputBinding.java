/*
 * Gives typed access to the comment EditText and the send ImageView of the dialog_comment_input
 * layout. The binding declares no bindable variable, so nothing in the layout is set from code
 * through it. Callers work with etComment and ivSend directly after obtaining an instance through
 * inflate or bind. inflate and bind pass the layout id to ViewDataBinding, which creates the
 * concrete subclass and fills the two final fields.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_comment_input.
 */
public abstract class DialogCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSend;

  protected DialogCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView ivSend) {
    // The subclass passes the views from fixed slots 1 and 2 of its bindings array, so the order
    // of these arguments matters.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivSend = ivSend;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the deprecated overload that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the caller to add the root to a container.
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, null, false, component);
  }

  public static DialogCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_comment_input.
   */
  @Deprecated
  public static DialogCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library having built a binding for dialog_comment_input from this
    // view.
    return (DialogCommentInputBinding)bind(component, view, R.layout.dialog_comment_input);
  }
}
