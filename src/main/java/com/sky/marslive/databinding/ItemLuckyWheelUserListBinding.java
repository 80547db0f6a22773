/*
 * Gives typed access to three TextViews of the item_lucky_wheel_user_list layout and static ways
 * to get a binding for it. The inflate overloads narrow down to ViewDataBinding.inflateInternal
 * with R.layout.item_lucky_wheel_user_list. Those without a component use DataBindingUtil's
 * default, and those with one take it as Object. bind covers a root that already exists. A
 * concrete subclass provides the views, already found and cast, through the protected constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.item_lucky_wheel_user_list.
 */
public abstract class ItemLuckyWheelUserListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views are stored as passed and are final, so a binding never switches to other TextViews.
   */
  protected ItemLuckyWheelUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNum, TextView tvOdds, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvOdds = tvOdds;
    this.tvUserName = tvUserName;
  }

  /**
   * attachToRoot true adds the new row to root. With false, root only shapes the layout params.
   */
  @NonNull
  public static ItemLuckyWheelUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row comes back detached and without parent layout params.
   */
  @NonNull
  public static ItemLuckyWheelUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLuckyWheelUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object and passed on as is.
    return ViewDataBinding.<ItemLuckyWheelUserListBinding>inflateInternal(inflater, R.layout.item_lucky_wheel_user_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLuckyWheelUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemLuckyWheelUserListBinding>inflateInternal(inflater, R.layout.item_lucky_wheel_user_list, null, false, component);
  }

  /**
   * Use this for a root view that already exists, instead of inflating a new one.
   */
  public static ItemLuckyWheelUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_lucky_wheel_user_list.
   */
  @Deprecated
  public static ItemLuckyWheelUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this class, which holds only when the view came from this layout.
    return (ItemLuckyWheelUserListBinding)bind(component, view, R.layout.item_lucky_wheel_user_list);
  }
}
