/*
 * Holds five views of the password_df layout and one bindable click listener. It provides the same
 * inflate and bind factories as the other binding types, all routed through DataBindingUtil's
 * default component to overloads that name R.layout.password_df. Callers set the listener through
 * the abstract setClick. The concrete subclass implements setClick by storing the listener in
 * mClick and scheduling a rebind, and getClick reads that field back.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class PasswordDfBinding extends ViewDataBinding {
  /**
   * The confirm button, close icon and consult text are the clickable views. The title and input
   * field are only exposed for direct access.
   */
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvTitle;

  /**
   * One listener is shared by every clickable view of this layout. While it is null, clicks are
   * ignored and cause no error.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The order of the view arguments must match the casts in the subclass constructor. Two swapped
   * TextView arguments would still compile but bind the wrong views.
   */
  protected PasswordDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, EditText etInput, ImageView ivClose, TextView tvConsult, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvConsult = tvConsult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PasswordDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters. With true the root is also
   * added to the parent.
   */
  @NonNull
  public static PasswordDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasswordDfBinding>inflateInternal(inflater, R.layout.password_df, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PasswordDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<PasswordDfBinding>inflateInternal(inflater, R.layout.password_df, null, false, component);
  }

  public static PasswordDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordDfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (PasswordDfBinding)bind(component, view, R.layout.password_df);
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations store the listener in mClick and request a rebind. Passing null silences every
   * wired view.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
}
