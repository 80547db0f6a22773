/*
 * Exposes four views of room_charge_df and one bindable click listener. The constructor stores
 * views supplied by an implementation. setClick is abstract so that implementation can record the
 * change and request a rebind, and getClick returns the current listener. The static inflate and
 * bind methods pick the layout id and the default component, then delegate to ViewDataBinding.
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
 * Views of R.layout.room_charge_df plus the click variable.
 */
public abstract class RoomChargeDfBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinNum;

  /**
   * ivClose and tvContact are typed as plain View, so only View methods such as setOnClickListener
   * are available on them.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final RecyclerView moneyRecyclerView;

  @NonNull
  public final View tvContact;

  /**
   * Null until setClick runs. It is held here so that getClick works in this base class.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected RoomChargeDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinNum, View ivClose, RecyclerView moneyRecyclerView, View tvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinNum = coinNum;
    this.ivClose = ivClose;
    this.moneyRecyclerView = moneyRecyclerView;
    this.tvContact = tvContact;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener is recorded and rebound. This
   * class only reads the listener back through getClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static RoomChargeDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. A non-null root with attachToRoot true
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomChargeDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomChargeDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that actually pass R.layout.room_charge_df to
    // inflateInternal.
    return ViewDataBinding.<RoomChargeDfBinding>inflateInternal(inflater, R.layout.room_charge_df, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomChargeDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RoomChargeDfBinding>inflateInternal(inflater, R.layout.room_charge_df, null, false, component);
  }

  public static RoomChargeDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated room_charge_df.
   */
  @Deprecated
  public static RoomChargeDfBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for this layout id, and the result is narrowed with a
    // cast.
    return (RoomChargeDfBinding)bind(component, view, R.layout.room_charge_df);
  }
}
