/*
 * Gives typed access to the views of fragment_drama_play: a TXCloudVideoView, cover, waiting and
 * head images built on the app's own image classes, play and error indicators, a seek bar with two
 * time labels, title and index labels, and several pay-related layouts and labels. It also holds a
 * bindable click listener. The constructor receives every view in one positional list and assigns
 * each to a final field. setClick is left abstract. The inflate and bind overloads resolve the
 * concrete subclass from the fragment_drama_play layout id.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Views of R.layout.fragment_drama_play plus the click variable.
 */
public abstract class FragmentDramaPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * ivCover and ivWaiting are typed as AppCommonImage and ivHead as AppCircleImage. Callers can
   * therefore use those classes' own methods without casting.
   */
  @NonNull
  public final AppCommonImage ivCover;

  @NonNull
  public final ImageView ivDramaCamera;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayError;

  /**
   * Although the name starts with iv, this field is a TextView, so only text APIs apply.
   */
  @NonNull
  public final TextView ivPlayErrorTip;

  @NonNull
  public final AppCommonImage ivWaiting;

  /**
   * The seven layout fields are all ConstraintLayouts. Any one can be shown, hidden or given a
   * click listener as a single group of child views.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutPayAllBtn;

  @NonNull
  public final ConstraintLayout layoutPayBg;

  @NonNull
  public final ConstraintLayout layoutPayBtn;

  @NonNull
  public final ConstraintLayout layoutPayCardBtn;

  @NonNull
  public final ConstraintLayout layoutPayCardLive;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * An AppCompatSeekBar from AppCompat. tvSeekProgressTime and tvSeekDurationTime are the separate
   * TextViews next to it.
   */
  @NonNull
  public final AppCompatSeekBar seekProgress;

  @NonNull
  public final TextView tvCardPay;

  @NonNull
  public final TextView tvCardPayLive;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvPayLabel2;

  @NonNull
  public final TextView tvPlayIndex;

  @NonNull
  public final TextView tvPlayList;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvSeekDurationTime;

  @NonNull
  public final TextView tvSeekProgressTime;

  /**
   * Typed as the Tencent SDK's TXCloudVideoView, so callers get the SDK type directly instead of a
   * plain View.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * viewBottom is a FrameLayout and a different view from layoutBottom, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final FrameLayout viewBottom;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewPause;

  /**
   * Holds the listener from the last setClick call, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters are positional and many neighbors share a type; for example, tvCoin and tvCoin2 are
   * both TextViews. A subclass that passes them in the wrong order still compiles, but fills the
   * wrong fields.
   */
  protected FragmentDramaPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, AppCommonImage ivCover, ImageView ivDramaCamera, AppCircleImage ivHead,
      ImageView ivPlay, ImageView ivPlayError, TextView ivPlayErrorTip, AppCommonImage ivWaiting,
      ConstraintLayout layoutBottom, ConstraintLayout layoutPayAllBtn, ConstraintLayout layoutPayBg,
      ConstraintLayout layoutPayBtn, ConstraintLayout layoutPayCardBtn,
      ConstraintLayout layoutPayCardLive, ConstraintLayout layoutToolbar,
      AppCompatSeekBar seekProgress, TextView tvCardPay, TextView tvCardPayLive, TextView tvCoin,
      TextView tvCoin2, TextView tvNum, TextView tvPayLabel, TextView tvPayLabel2,
      TextView tvPlayIndex, TextView tvPlayList, TextView tvPlayTitle, TextView tvSeekDurationTime,
      TextView tvSeekProgressTime, TXCloudVideoView videoView, FrameLayout viewBottom,
      View viewPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivDramaCamera = ivDramaCamera;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivPlayError = ivPlayError;
    this.ivPlayErrorTip = ivPlayErrorTip;
    this.ivWaiting = ivWaiting;
    this.layoutBottom = layoutBottom;
    this.layoutPayAllBtn = layoutPayAllBtn;
    this.layoutPayBg = layoutPayBg;
    this.layoutPayBtn = layoutPayBtn;
    this.layoutPayCardBtn = layoutPayCardBtn;
    this.layoutPayCardLive = layoutPayCardLive;
    this.layoutToolbar = layoutToolbar;
    this.seekProgress = seekProgress;
    this.tvCardPay = tvCardPay;
    this.tvCardPayLive = tvCardPayLive;
    this.tvCoin = tvCoin;
    this.tvCoin2 = tvCoin2;
    this.tvNum = tvNum;
    this.tvPayLabel = tvPayLabel;
    this.tvPayLabel2 = tvPayLabel2;
    this.tvPlayIndex = tvPlayIndex;
    this.tvPlayList = tvPlayList;
    this.tvPlayTitle = tvPlayTitle;
    this.tvSeekDurationTime = tvSeekDurationTime;
    this.tvSeekProgressTime = tvSeekProgressTime;
    this.videoView = videoView;
    this.viewBottom = viewBottom;
    this.viewPause = viewPause;
  }

  /**
   * Subclasses decide how the listener reaches the views. This class only declares the variable
   * and its getter.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDramaPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot has its LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDramaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing fragment_drama_play lets the library create the right subclass and fill all
    // thirty-one view fields.
    return ViewDataBinding.<FragmentDramaPlayBinding>inflateInternal(inflater, R.layout.fragment_drama_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDramaPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent, so it comes back detached.
    return ViewDataBinding.<FragmentDramaPlayBinding>inflateInternal(inflater, R.layout.fragment_drama_play, null, false, component);
  }

  public static FragmentDramaPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_drama_play.
   */
  @Deprecated
  public static FragmentDramaPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of
    // FragmentDramaPlayBinding.
    return (FragmentDramaPlayBinding)bind(component, view, R.layout.fragment_drama_play);
  }
}
