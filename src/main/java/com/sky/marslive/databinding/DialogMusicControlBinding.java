/*
 * Abstract binding for the music control dialog. It exposes the layout's RecyclerView and holds
 * the click listener variable. Its setter is left to the generated subclass, which also marks
 * bindings dirty. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_music_control, and DataBindingUtil's default component is filled in when
 * the caller gives none.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_music_control plus the click variable.
 */
public abstract class DialogMusicControlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mClick;

  protected DialogMusicControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the value in mClick, sets its dirty bit, notifies property id 1 and
   * requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static DialogMusicControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMusicControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the returned root itself, though a non-null root
    // still supplies layout params for it.
    return ViewDataBinding.<DialogMusicControlBinding>inflateInternal(inflater, R.layout.dialog_music_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMusicControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<DialogMusicControlBinding>inflateInternal(inflater, R.layout.dialog_music_control, null, false, component);
  }

  public static DialogMusicControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_music_control.
   */
  @Deprecated
  public static DialogMusicControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view was created for dialog_music_control.
    return (DialogMusicControlBinding)bind(component, view, R.layout.dialog_music_control);
  }
}
