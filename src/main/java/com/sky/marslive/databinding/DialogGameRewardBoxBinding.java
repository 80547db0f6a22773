/*
 * Gives typed handles for the dialog_game_reward_box layout: two images, a close control and a
 * button, plus one bindable click listener that both clickable views share. The static inflate and
 * bind factories pass this layout id to the library's inflateInternal or bind, and the library
 * constructs a concrete subclass. That subclass fills the four final view fields and attaches
 * click forwarding to ivClose and tvBtn. Because one listener serves both views, it has to tell
 * them apart by the View it receives.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_game_reward_box plus the click variable.
 */
public abstract class DialogGameRewardBoxBinding extends ViewDataBinding {
  /**
   * No expression binds this image; it is exposed for direct use only.
   */
  @NonNull
  public final ImageView ivBox;

  /**
   * Typed as View, so only View methods are available. It receives the first click callback.
   */
  @NonNull
  public final View ivClose;

  /**
   * Like ivBox, this image is found by id and has nothing bound to it here.
   */
  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as View like ivClose, and it receives the second click callback.
   */
  @NonNull
  public final View tvBtn;

  /**
   * Read when either clickable view is clicked. It is null until setClick stores a listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected DialogGameRewardBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBox, View ivClose, ImageView ivTitle, View tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBox = ivBox;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.tvBtn = tvBtn;
  }

  /**
   * Abstract so the subclass can also flag the change and notify observers.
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
  public static DialogGameRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogGameRewardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads pass R.layout.dialog_game_reward_box to inflateInternal, and that id
   * picks the subclass.
   */
  @Deprecated
  @NonNull
  public static DialogGameRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameRewardBoxBinding>inflateInternal(inflater, R.layout.dialog_game_reward_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGameRewardBoxBinding>inflateInternal(inflater, R.layout.dialog_game_reward_box, null, false, component);
  }

  /**
   * Wraps an already inflated root with the default component instead of inflating.
   */
  public static DialogGameRewardBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_game_reward_box.
   */
  @Deprecated
  public static DialogGameRewardBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class is created.
    return (DialogGameRewardBoxBinding)bind(component, view, R.layout.dialog_game_reward_box);
  }
}
