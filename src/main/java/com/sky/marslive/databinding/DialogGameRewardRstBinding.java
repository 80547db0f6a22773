/*
 * Gives typed handles for the dialog_game_reward_rst layout: two images, a close control, a
 * ConstraintLayout, a button text and a coin count text, plus one bindable click listener. The
 * static inflate and bind factories hand this layout id to the library's inflateInternal or bind,
 * and the library builds a concrete subclass. That subclass passes the six located views to the
 * constructor, which stores them in final fields. getClick returns whatever setClick last stored,
 * and setClick is abstract so the subclass can add its own change tracking.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_game_reward_rst plus the click variable.
 */
public abstract class DialogGameRewardRstBinding extends ViewDataBinding {
  /**
   * Plain image handle; nothing in this class writes it.
   */
  @NonNull
  public final ImageView ivBox;

  /**
   * Typed as View, so only View methods are available through it.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as ConstraintLayout, so constraint-specific methods are reachable without a cast.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A TextView, so its label can be changed through this field.
   */
  @NonNull
  public final TextView tvBtn;

  /**
   * TextView for the coin amount text; this class never writes to it.
   */
  @NonNull
  public final TextView tvCoinNum;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected DialogGameRewardRstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBox, View ivClose, ImageView ivTitle, ConstraintLayout layoutRoot, TextView tvBtn,
      TextView tvCoinNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBox = ivBox;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.layoutRoot = layoutRoot;
    this.tvBtn = tvBtn;
    this.tvCoinNum = tvCoinNum;
  }

  /**
   * Abstract so the subclass can store the value and also record the change.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is true, the tree is added to root. When false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static DialogGameRewardRstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static DialogGameRewardRstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads pass R.layout.dialog_game_reward_rst to inflateInternal, and that id
   * selects the generated subclass.
   */
  @Deprecated
  @NonNull
  public static DialogGameRewardRstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameRewardRstBinding>inflateInternal(inflater, R.layout.dialog_game_reward_rst, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameRewardRstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGameRewardRstBinding>inflateInternal(inflater, R.layout.dialog_game_reward_rst, null, false, component);
  }

  /**
   * Wraps an already inflated root with the default component instead of inflating.
   */
  public static DialogGameRewardRstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_game_reward_rst.
   */
  @Deprecated
  public static DialogGameRewardRstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library chooses the binding class from the layout id.
    return (DialogGameRewardRstBinding)bind(component, view, R.layout.dialog_game_reward_rst);
  }
}
