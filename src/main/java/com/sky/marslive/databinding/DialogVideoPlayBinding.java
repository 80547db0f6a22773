/*
 * Exposes the four views of the video-play dialog layout as final fields and holds the click
 * listener that the layout binds to. The static inflate methods create the views and the binding
 * together. The bind methods wrap a view tree that was already inflated from the same layout. Both
 * routes end in the base ViewDataBinding factory keyed by R.layout.dialog_video_play. setClick is
 * abstract, so a concrete binding decides how a new listener reaches the views.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Views of R.layout.dialog_video_play plus the click variable.
 */
public abstract class DialogVideoPlayBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final View ivClose;

  @NonNull
  public final AppCommonImage ivLoading;

  @NonNull
  public final TXCloudVideoView videoViewPlay;

  /**
   * The concrete binding forwards close-view clicks to this listener and reads it at click time.
   * Null means clicks are dropped.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass finds the views and casts them before passing them here. _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected DialogVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLoading, View ivClose, AppCommonImage ivLoading, TXCloudVideoView videoViewPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLoading = groupLoading;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.videoViewPlay = videoViewPlay;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static DialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoPlayBinding>inflateInternal(inflater, R.layout.dialog_video_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoPlayBinding>inflateInternal(inflater, R.layout.dialog_video_play, null, false, component);
  }

  /**
   * Uses the default binding component. The view must come from dialog_video_play for the cast in
   * the overload below to hold.
   */
  public static DialogVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_video_play.
   */
  @Deprecated
  public static DialogVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoPlayBinding)bind(component, view, R.layout.dialog_video_play);
  }
}
