/*
 * Inflates layout_room_love_top, or wraps an existing copy of it, and hands back its four
 * TextViews as final fields set once in the constructor. The non-deprecated inflate paths add
 * DataBindingUtil's default component and call the deprecated overloads, which inflate through
 * ViewDataBinding.inflateInternal. bind wraps a tree inflated elsewhere. The layout declares no
 * variables, so callers write to the TextViews directly.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.layout_room_love_top.
 */
public abstract class LayoutRoomLoveTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvLoveContentCount;

  @NonNull
  public final TextView tvLoveContentTop;

  /**
   * Parameters come in field order: tvCount1, tvCount2, tvLoveContentCount, tvLoveContentTop.
   * LayoutRoomLoveTopBindingImpl fills them from array slots 3, 4, 1 and 2 in that order.
   */
  protected LayoutRoomLoveTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount1, TextView tvCount2, TextView tvLoveContentCount, TextView tvLoveContentTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvLoveContentCount = tvLoveContentCount;
    this.tvLoveContentTop = tvLoveContentTop;
  }

  @NonNull
  public static LayoutRoomLoveTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root may be null and is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomLoveTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomLoveTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomLoveTopBinding>inflateInternal(inflater, R.layout.layout_room_love_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRoomLoveTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutRoomLoveTopBinding>inflateInternal(inflater, R.layout.layout_room_love_top, null, false, component);
  }

  public static LayoutRoomLoveTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_room_love_top.
   */
  @Deprecated
  public static LayoutRoomLoveTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the concrete class from the layout id, which is why the result is cast
    // to the base type.
    return (LayoutRoomLoveTopBinding)bind(component, view, R.layout.layout_room_love_top);
  }
}
