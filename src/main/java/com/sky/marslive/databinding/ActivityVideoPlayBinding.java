/*
 * Gives typed access to the views of the video playback screen layout and holds one click listener
 * for that screen. The views cover a TXCloudVideoView for the video, a loading group with its
 * image and text, a progress bar with position and duration labels, a play button, a back button
 * and a next-anchor cover inside a RoomSlideLayout. Callers get an instance by inflating
 * activity_video_play or by binding a view already inflated from it. The shorter overloads add
 * DataBindingUtil's default component. The listener is read through getClick and set through the
 * abstract setClick.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.RoomSlideLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout framelayout;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to all the views it references
   * together.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCommonImage ivLoading;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutProgress;

  /**
   * Progress bar shown with the tvPlayProcess and tvPlayDuration labels inside layoutProgress.
   */
  @NonNull
  public final ProgressBar progressView;

  /**
   * The RoomSlideLayout and AppCommonImage view types are used here only as fields. This binding
   * adds no behaviour to them.
   */
  @NonNull
  public final RoomSlideLayout roomRoot;

  @NonNull
  public final AppCommonImage sdNextAnchorCover;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPlayDuration;

  @NonNull
  public final TextView tvPlayProcess;

  /**
   * The view that the video is drawn into.
   */
  @NonNull
  public final TXCloudVideoView videoViewPlay;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameter order must match the order in which a subclass passes the views it found.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout framelayout, Group groupLoading, ImageView ivBack, AppCommonImage ivLoading,
      ImageView ivPlay, ConstraintLayout layoutProgress, ProgressBar progressView,
      RoomSlideLayout roomRoot, AppCommonImage sdNextAnchorCover, TextView tvLoading,
      TextView tvPlayDuration, TextView tvPlayProcess, TXCloudVideoView videoViewPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
    this.groupLoading = groupLoading;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.layoutProgress = layoutProgress;
    this.progressView = progressView;
    this.roomRoot = roomRoot;
    this.sdNextAnchorCover = sdNextAnchorCover;
    this.tvLoading = tvLoading;
    this.tvPlayDuration = tvPlayDuration;
    this.tvPlayProcess = tvPlayProcess;
    this.videoViewPlay = videoViewPlay;
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_video_play with the given component.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoPlayBinding)inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot returns the root unattached.
    return (ActivityVideoPlayBinding)inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass implements this to store the listener and schedule a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
}
