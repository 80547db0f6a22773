/*
 * Declares the typed view holder for the item_drama_dynamic layout: seven final view fields set
 * once by the constructor, and static factories that inflate the layout or bind an existing view.
 * Each non-deprecated factory calls its deprecated twin with DataBindingUtil's default component.
 * That twin ends in ViewDataBinding.inflateInternal or bind with this layout's id, and the result
 * is cast to this type. The class holds no data variables.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

public abstract class ItemDramaDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage iconVideoThumb;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The layout's root, kept as a field so callers can reach it directly.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVideoTag;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * The subclass locates the views before this constructor runs; _localFieldCount is the number of
   * observable fields it tracks, which is 0 in ItemDramaDynamicBindingImpl.
   */
  protected ItemDramaDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage iconVideoThumb, ImageView ivPlay, ConstraintLayout layoutContent,
      TextView tvName, TextView tvVideoCount, TextView tvVideoTag, TextView tvWatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconVideoThumb = iconVideoThumb;
    this.ivPlay = ivPlay;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoTag = tvVideoTag;
    this.tvWatchCount = tvWatchCount;
  }

  /**
   * Wraps a view already inflated from item_drama_dynamic.
   */
  public static ItemDramaDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDramaDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot adds the row to it, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDramaDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can build the matching binding; the cast assumes it
    // returns this type.
    return (ItemDramaDynamicBinding)bind(component, view, R.layout.item_drama_dynamic);
  }

  @Deprecated
  @NonNull
  public static ItemDramaDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDramaDynamicBinding)inflateInternal(inflater, R.layout.item_drama_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDramaDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDramaDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row gets no layout params until a caller adds it
    // somewhere.
    return (ItemDramaDynamicBinding)inflateInternal(inflater, R.layout.item_drama_dynamic, null, false, component);
  }
}
