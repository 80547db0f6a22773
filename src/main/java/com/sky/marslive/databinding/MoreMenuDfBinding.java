/*
 * Abstract binding for the more_menu_df layout. It holds eleven TextView menu entries and one
 * click listener variable that a subclass stores and applies through the abstract setClick. Since
 * only one listener variable exists, code handling a click must tell the entries apart by the
 * clicked view, for example by comparing it with these fields or reading its id. Every inflate and
 * bind factory ends in the data binding library with R.layout.more_menu_df, using the default
 * component when none is passed.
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
 * Views of R.layout.more_menu_df plus the click variable.
 */
public abstract class MoreMenuDfBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCdnChange;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvKickOut;

  @NonNull
  public final TextView tvPullBlack;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvRoomManage;

  @NonNull
  public final TextView tvRoomOperator;

  @NonNull
  public final TextView tvSeal;

  @NonNull
  public final TextView tvSuperTubeKit;

  @NonNull
  public final TextView tvSuperWarning;

  /**
   * Null until setClick is called; getClick returns the stored reference unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * All eleven parameters are TextViews of one type. A subclass that passes them out of order
   * still compiles but binds the wrong entries, so its order must match this one.
   */
  protected MoreMenuDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBlock, TextView tvCdnChange, TextView tvInvite, TextView tvKickOut,
      TextView tvPullBlack, TextView tvReconnect, TextView tvRoomManage, TextView tvRoomOperator,
      TextView tvSeal, TextView tvSuperTubeKit, TextView tvSuperWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlock = tvBlock;
    this.tvCdnChange = tvCdnChange;
    this.tvInvite = tvInvite;
    this.tvKickOut = tvKickOut;
    this.tvPullBlack = tvPullBlack;
    this.tvReconnect = tvReconnect;
    this.tvRoomManage = tvRoomManage;
    this.tvRoomOperator = tvRoomOperator;
    this.tvSeal = tvSeal;
    this.tvSuperTubeKit = tvSuperTubeKit;
    this.tvSuperWarning = tvSuperWarning;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MoreMenuDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreMenuDfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreMenuDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreMenuDfBinding>inflateInternal(inflater, R.layout.more_menu_df, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoreMenuDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MoreMenuDfBinding>inflateInternal(inflater, R.layout.more_menu_df, null, false, component);
  }

  public static MoreMenuDfBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated more_menu_df.
   */
  @Deprecated
  public static MoreMenuDfBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for R.layout.more_menu_df to this type.
    return (MoreMenuDfBinding)bind(component, view, R.layout.more_menu_df);
  }
}
