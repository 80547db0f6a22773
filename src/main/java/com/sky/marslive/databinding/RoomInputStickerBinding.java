/*
 * Exposes typed references to the two views of the room_input_sticker layout, a
 * StickerEditConstrainLayout root and an EditText, and offers static factories to inflate or bind
 * them. Each overload reduces to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.room_input_sticker. It substitutes DataBindingUtil.getDefaultComponent() when no
 * component is supplied.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.sticky.StickerEditConstrainLayout;

public abstract class RoomInputStickerBinding extends ViewDataBinding {
  /**
   * Unlike the gift panel binding, this class exposes the root view itself, as this field.
   */
  @NonNull
  public final StickerEditConstrainLayout clStickerInput;

  @NonNull
  public final EditText etText;

  protected RoomInputStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StickerEditConstrainLayout clStickerInput, EditText etText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStickerInput = clStickerInput;
    this.etText = etText;
  }

  /**
   * With attachToRoot false and a non-null root, LayoutInflater uses the parent only for layout
   * parameters.
   */
  @NonNull
  public static RoomInputStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RoomInputStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomInputStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomInputStickerBinding>inflateInternal(inflater, R.layout.room_input_sticker, root, attachToRoot, component);
  }

  @Deprecated
  public static RoomInputStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomInputStickerBinding)bind(component, view, R.layout.room_input_sticker);
  }

  @NonNull
  public static RoomInputStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root's layout parameters are not resolved against any
   * parent.
   */
  @Deprecated
  @NonNull
  public static RoomInputStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomInputStickerBinding>inflateInternal(inflater, R.layout.room_input_sticker, null, false, component);
  }
}
