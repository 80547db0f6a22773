/*
 * Abstract binding for the picture payment dialog. It exposes cancel and ok views typed as plain
 * View, a coin TextView, and one click listener shared by the layout. setClick is abstract so the
 * generated subclass can record the change and schedule a rebind. The inflate and bind overloads
 * end in ViewDataBinding calls on R.layout.dialog_picture_pay, defaulting the component through
 * DataBindingUtil.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_picture_pay plus the click variable.
 */
public abstract class DialogPicturePayBinding extends ViewDataBinding {
  /**
   * Typed as View, so text methods need a cast.
   */
  @NonNull
  public final View tvCancel;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final View tvOk;

  /**
   * One listener serves both tvCancel and tvOk in the subclass, so the View passed to onClick
   * tells them apart.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogPicturePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvCancel, TextView tvCoin, View tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCoin = tvCoin;
    this.tvOk = tvOk;
  }

  /**
   * The subclass stores the value in mClick, sets dirty bit 0x1 and notifies property id 1.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static DialogPicturePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPicturePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPicturePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller attaches the returned root, and root only supplies layout
    // params.
    return ViewDataBinding.<DialogPicturePayBinding>inflateInternal(inflater, R.layout.dialog_picture_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPicturePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes go unresolved.
    return ViewDataBinding.<DialogPicturePayBinding>inflateInternal(inflater, R.layout.dialog_picture_pay, null, false, component);
  }

  public static DialogPicturePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_picture_pay.
   */
  @Deprecated
  public static DialogPicturePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this view's binding was created for dialog_picture_pay.
    return (DialogPicturePayBinding)bind(component, view, R.layout.dialog_picture_pay);
  }
}
