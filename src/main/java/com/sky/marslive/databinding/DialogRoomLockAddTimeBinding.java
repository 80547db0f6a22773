/*
 * Declares the typed fields for a layout with one EditText and four text views, plus a
 * click-listener variable. It also provides the static inflate and bind entry points that create a
 * binding for this layout. Overloads without a component forward to the overloads that take one,
 * and those call inflateInternal or bind with this layout's resource id and cast the result.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class DialogRoomLockAddTimeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLockTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRamainTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setClick. It is read by getClick and by the subclass's click
   * callback when each click happens.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogRoomLockAddTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLockTime, TextView tvCancel, TextView tvOk, TextView tvRamainTime,
      TextView tvTitle) {
    // Each view field is assigned once here, so the references never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLockTime = etLockTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvRamainTime = tvRamainTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the listener, sets a dirty bit and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogRoomLockAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
    // itself.
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomLockAddTimeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
    return (DialogRoomLockAddTimeBinding)inflateInternal(inflater, R.layout.dialog_room_lock_add_time, null, false, bindingComponent);
  }

  @NonNull
  public static DialogRoomLockAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomLockAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes this layout id resolves to a binding of this type.
    return (DialogRoomLockAddTimeBinding)inflateInternal(inflater, R.layout.dialog_room_lock_add_time, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static DialogRoomLockAddTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLockAddTimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogRoomLockAddTimeBinding)bind(bindingComponent, view, R.layout.dialog_room_lock_add_time);
  }
}
