/*
 * Holds the views of the item_room_game_tools layout, a game icon image and a name text, as final
 * fields with no bindable variables. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_room_game_tools and cast the result to this
 * type. bind wraps a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class ItemRoomGameToolsBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage gameIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass supplies both views from its mapped array. _localFieldCount is the number of
   * observed fields, which the subclass sets to 0.
   */
  protected ItemRoomGameToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage gameIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRoomGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the view takes layout params from the parent but is
    // not added to it.
    return (ItemRoomGameToolsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_game_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomGameToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view gets no layout params from a container and stays detached.
    return (ItemRoomGameToolsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_game_tools, null, false, component);
  }

  public static ItemRoomGameToolsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomGameToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout without inflating it again.
    return (ItemRoomGameToolsBinding)bind(component, view, R.layout.item_room_game_tools);
  }
}
