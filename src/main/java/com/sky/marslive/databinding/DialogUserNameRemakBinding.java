/*
 * Abstract binding for the dialog_user_name_remak layout, exposing two edit fields and a save text
 * view. With no variables declared, callers read the entered text and wire the save view directly.
 * Each inflate and bind overload reaches the library with this layout id, using the default
 * binding component when none is given.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_user_name_remak.
 */
public abstract class DialogUserNameRemakBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvSave;

  /**
   * Views are passed in the same order as their mapping indices 1 to 3.
   */
  protected DialogUserNameRemakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etName = etName;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogUserNameRemakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserNameRemakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserNameRemakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogUserNameRemakBinding>inflateInternal(inflater, R.layout.dialog_user_name_remak, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserNameRemakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogUserNameRemakBinding>inflateInternal(inflater, R.layout.dialog_user_name_remak, null, false, component);
  }

  public static DialogUserNameRemakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_user_name_remak.
   */
  @Deprecated
  public static DialogUserNameRemakBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (DialogUserNameRemakBinding)bind(component, view, R.layout.dialog_user_name_remak);
  }
}
