/*
 * Abstract holder for the views of dialog_pk_invite and its single bindable click listener. Its
 * views are final and are assigned once, in constructor order, from the array that the concrete
 * class builds. Every inflate overload ends in inflateInternal with this layout id. When no
 * component is passed, DataBindingUtil's default component is used. The bind overloads wrap an
 * existing view instead of inflating one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_pk_invite plus the click variable.
 */
public abstract class DialogPkInviteBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final RecyclerView recyclerViewInvite;

  @NonNull
  public final RecyclerView recyclerViewPunish;

  @NonNull
  public final RecyclerView recyclerViewTheme;

  @NonNull
  public final TextView tvAnchorEmpty;

  @NonNull
  public final TextView tvInviteRandom;

  @NonNull
  public final View tvPkRecord;

  /**
   * Shared listener that the concrete class forwards clicks to. It stays null until setClick is
   * called, and while it is null the forwarded clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view argument is taken from a fixed slot of the concrete class's bindings array. The
   * parameter order must match the casts there, or views are assigned to the wrong fields.
   */
  protected DialogPkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivClose, RecyclerView recyclerViewInvite, RecyclerView recyclerViewPunish,
      RecyclerView recyclerViewTheme, TextView tvAnchorEmpty, TextView tvInviteRandom,
      View tvPkRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerViewInvite = recyclerViewInvite;
    this.recyclerViewPunish = recyclerViewPunish;
    this.recyclerViewTheme = recyclerViewTheme;
    this.tvAnchorEmpty = tvAnchorEmpty;
    this.tvInviteRandom = tvInviteRandom;
    this.tvPkRecord = tvPkRecord;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1, notifies property 1 and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogPkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The root's layout parameters are then not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_pk_invite and returns the binding created for that layout,
    // typed by the explicit type argument.
    return ViewDataBinding.<DialogPkInviteBinding>inflateInternal(inflater, R.layout.dialog_pk_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPkInviteBinding>inflateInternal(inflater, R.layout.dialog_pk_invite, null, false, component);
  }

  public static DialogPkInviteBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_pk_invite.
   */
  @Deprecated
  public static DialogPkInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_pk_invite, so its binding is of
    // this type.
    return (DialogPkInviteBinding)bind(component, view, R.layout.dialog_pk_invite);
  }
}
