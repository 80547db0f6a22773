/*
 * Gives typed access to the item_video_anchor_view layout's user head image and sex icon.
 * Instances come from the inflate overloads, which create the views from the layout, or from bind,
 * which wraps a view tree already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component along. The two view fields are final and are filled once by
 * the concrete subclass's constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

public abstract class ItemVideoAnchorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final AppCircleImage ivUserHead;

  /**
   * The subclass casts each argument from its own slot array, so the argument order follows this
   * signature rather than the slot order.
   */
  protected ItemVideoAnchorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSex, AppCircleImage ivUserHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSex = ivSex;
    this.ivUserHead = ivUserHead;
  }

  @NonNull
  public static ItemVideoAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoAnchorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent. With a
    // null root the view is returned unattached.
    return ViewDataBinding.<ItemVideoAnchorViewBinding>inflateInternal(inflater, R.layout.item_video_anchor_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view for the caller to place.
    return ViewDataBinding.<ItemVideoAnchorViewBinding>inflateInternal(inflater, R.layout.item_video_anchor_view, null, false, component);
  }

  @Deprecated
  public static ItemVideoAnchorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the lookup builds for view, and the result is
    // cast to this type.
    return (ItemVideoAnchorViewBinding)bind(component, view, R.layout.item_video_anchor_view);
  }
}
