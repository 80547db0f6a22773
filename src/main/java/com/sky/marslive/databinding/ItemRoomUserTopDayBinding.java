/*
 * Holds the views of the item_room_user_top_day layout as final fields with no bindable variables.
 * The views are the head image, the user name text, a sex icon, a GradeLevelView, a tvConsume text
 * and an ImageView named ivTopNum. Every static inflate and bind method passes
 * R.layout.item_room_user_top_day to ViewDataBinding and casts the result to this type. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.GradeLevelView;

public abstract class ItemRoomUserTopDayBinding extends ViewDataBinding {
  @NonNull
  public final GradeLevelView gradeLevelView;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTopNum;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass its
   * mapped views in that order, not in layout order.
   */
  protected ItemRoomUserTopDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradeLevelView gradeLevelView, AppCircleImage ivHead, ImageView ivSex, ImageView ivTopNum,
      TextView tvConsume, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeLevelView = gradeLevelView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ivTopNum = ivTopNum;
    this.tvConsume = tvConsume;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemRoomUserTopDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserTopDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the view takes layout params from the parent but is
    // not added to it.
    return (ItemRoomUserTopDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_user_top_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomUserTopDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserTopDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are derived and the view stays detached.
    return (ItemRoomUserTopDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_user_top_day, null, false, component);
  }

  public static ItemRoomUserTopDayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomUserTopDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; nothing is inflated.
    return (ItemRoomUserTopDayBinding)bind(component, view, R.layout.item_room_user_top_day);
  }
}
