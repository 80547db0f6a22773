/*
 * Declares the typed holder for the item_drama_play_list layout, with two final view fields set
 * once in the constructor and static factories that inflate the layout or bind an existing view.
 * The non-deprecated factories pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal or bind with this layout's id and cast the result.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class ItemDramaPlayListBinding extends ViewDataBinding {
  /**
   * ivLock and tvNum are the only views exposed; the root is not kept as a field here.
   */
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvNum;

  protected ItemDramaPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.tvNum = tvNum;
  }

  /**
   * Wraps a view already inflated from item_drama_play_list.
   */
  public static ItemDramaPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDramaPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDramaPlayListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the library to return the binding registered for this layout id.
    return (ItemDramaPlayListBinding)bind(component, view, R.layout.item_drama_play_list);
  }

  @Deprecated
  @NonNull
  public static ItemDramaPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDramaPlayListBinding)inflateInternal(inflater, R.layout.item_drama_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDramaPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDramaPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the row without parent layout params.
    return (ItemDramaPlayListBinding)inflateInternal(inflater, R.layout.item_drama_play_list, null, false, component);
  }
}
