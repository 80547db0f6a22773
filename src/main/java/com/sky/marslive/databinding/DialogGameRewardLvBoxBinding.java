/*
 * Gives typed handles for the dialog_game_reward_lv_box layout: a close control, a text title and
 * a button, plus one bindable click listener shared by the two clickable views. Every static
 * inflate and bind factory ends in the library's inflateInternal or bind with this layout id, and
 * the library builds a concrete subclass. That subclass fills the three final fields and wires
 * ivClose and tvBtn to mClick. The caller's listener tells the two views apart by the View
 * argument it receives.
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
 * Views of R.layout.dialog_game_reward_lv_box plus the click variable.
 */
public abstract class DialogGameRewardLvBoxBinding extends ViewDataBinding {
  /**
   * Typed as View, and it receives the first click callback.
   */
  @NonNull
  public final View ivClose;

  /**
   * A TextView that no expression binds, so text methods are available directly.
   */
  @NonNull
  public final TextView ivTitle2;

  /**
   * Typed as View like ivClose, and it receives the second click callback.
   */
  @NonNull
  public final View tvBtn;

  /**
   * Read whenever either clickable view is clicked. It is null until setClick stores a listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected DialogGameRewardLvBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivClose, TextView ivTitle2, View tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTitle2 = ivTitle2;
    this.tvBtn = tvBtn;
  }

  /**
   * Abstract so the subclass can also set its dirty bit and notify observers.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is true, the tree is added to root. When false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogGameRewardLvBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attaching, so the caller adds getRoot() itself.
   */
  @NonNull
  public static DialogGameRewardLvBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads pass R.layout.dialog_game_reward_lv_box to inflateInternal, and that
   * id picks the generated subclass.
   */
  @Deprecated
  @NonNull
  public static DialogGameRewardLvBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameRewardLvBoxBinding>inflateInternal(inflater, R.layout.dialog_game_reward_lv_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameRewardLvBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGameRewardLvBoxBinding>inflateInternal(inflater, R.layout.dialog_game_reward_lv_box, null, false, component);
  }

  /**
   * Wraps an already inflated root with the default component instead of inflating.
   */
  public static DialogGameRewardLvBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_game_reward_lv_box.
   */
  @Deprecated
  public static DialogGameRewardLvBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this type's subclass.
    return (DialogGameRewardLvBoxBinding)bind(component, view, R.layout.dialog_game_reward_lv_box);
  }
}
