/*
 * Declares the typed handles for the room tools layout (two ConstraintLayout Groups, two
 * ImageViews, a RecyclerView and seven TextViews) plus one bindable click listener. The
 * constructor only stores the views it is given; the caller that supplies them decides which view
 * fills which field. Inflate and bind overloads without a component use DataBindingUtil's default
 * component and defer to the deprecated overloads. Those pass R.layout.fragment_room_tools to
 * ViewDataBinding to build the binding.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_room_tools plus the click variable.
 */
public abstract class FragmentRoomToolsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets visibility for the views it references, so toggling groupGame
   * shows or hides those views together.
   */
  @NonNull
  public final Group groupGame;

  @NonNull
  public final Group groupToos;

  @NonNull
  public final ImageView ivEffectsRemind;

  @NonNull
  public final ImageView ivTurnRemind;

  @NonNull
  public final RecyclerView recyclerViewActive;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvBaseActive;

  @NonNull
  public final TextView tvBaseLabel;

  @NonNull
  public final TextView tvEffects;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTurnLucky;

  /**
   * Set through setClick and read back by getClick; this class never assigns it, so it stays null
   * until a listener is supplied.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Seven parameters share the TextView type, so a caller passing them out of order would still
   * compile and bind the wrong views; they follow the alphabetical order of the field names.
   */
  protected FragmentRoomToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupGame, Group groupToos, ImageView ivEffectsRemind, ImageView ivTurnRemind,
      RecyclerView recyclerViewActive, TextView tvActive, TextView tvBaseActive,
      TextView tvBaseLabel, TextView tvEffects, TextView tvFont, TextView tvShare,
      TextView tvTurnLucky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGame = groupGame;
    this.groupToos = groupToos;
    this.ivEffectsRemind = ivEffectsRemind;
    this.ivTurnRemind = ivTurnRemind;
    this.recyclerViewActive = recyclerViewActive;
    this.tvActive = tvActive;
    this.tvBaseActive = tvBaseActive;
    this.tvBaseLabel = tvBaseLabel;
    this.tvEffects = tvEffects;
    this.tvFont = tvFont;
    this.tvShare = tvShare;
    this.tvTurnLucky = tvTurnLucky;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRoomToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding already populated for the inflated tree; with attachToRoot false the
    // parent only supplies layout params.
    return ViewDataBinding.<FragmentRoomToolsBinding>inflateInternal(inflater, R.layout.fragment_room_tools, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoomToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomToolsBinding>inflateInternal(inflater, R.layout.fragment_room_tools, null, false, component);
  }

  public static FragmentRoomToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_room_tools.
   */
  @Deprecated
  public static FragmentRoomToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomToolsBinding)bind(component, view, R.layout.fragment_room_tools);
  }
}
