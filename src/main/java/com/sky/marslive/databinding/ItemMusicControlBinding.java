/*
 * Exposes the play icon, title and use text of the item_music_control layout, plus a bindable
 * position and ItemClickListener, for a music list row. Every inflate and bind overload passes the
 * same layout id to ViewDataBinding. The concrete subclass fills the view fields and implements
 * both setters.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import listener.ItemClickListener;

public abstract class ItemMusicControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Row index passed to the listener on a tap. It is an Integer, so it can be null, and a null
   * value reaches the listener as is.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Listener the subclass calls for both clickable views of the row; with null, taps are ignored.
   */
  @Bindable
  protected ItemClickListener mClick;

  protected ItemMusicControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, TextView tvTitle, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  /**
   * Implementations store the value in mPosition, and a tap reports whatever is stored then. A
   * reused row therefore needs this called each time it is rebound.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemMusicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMusicControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMusicControlBinding bind(@NonNull View view) {
    // Binds an existing view, which must be the root of an item_music_control layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMusicControlBinding>inflateInternal(inflater, R.layout.item_music_control, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMusicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMusicControlBinding>inflateInternal(inflater, R.layout.item_music_control, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemMusicControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMusicControlBinding)bind(bindingComponent, view, R.layout.item_music_control);
  }
}
