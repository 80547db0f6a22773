/*
 * Gives typed access to nineteen views of R.layout.fragment_video_call, plus a bindable click
 * listener. Among the views are call-state containers, a constraint Group for answering, a
 * SeedControlLayout, a SenseTimeBeautyView and several labels and buttons. Static inflate and bind
 * methods fill in the default component when none is given and hand the layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements setClick and
 * stores the listener in mClick, so getClick returns it.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.video.SenseTimeBeautyView;
import com.sky.marslive.component.view.SeedControlLayout;

/**
 * Views of R.layout.fragment_video_call plus the click variable.
 */
public abstract class FragmentVideoCallBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group; its visibility setting applies to each view it references.
   */
  @NonNull
  public final Group groupAnswer;

  /**
   * ivBeauty, ivReduce and ivSwitchCamera are typed as plain View, so image methods need a cast.
   */
  @NonNull
  public final View ivBeauty;

  @NonNull
  public final View ivReduce;

  @NonNull
  public final View ivSwitchCamera;

  @NonNull
  public final ConstraintLayout layout1v1ShowCall;

  @NonNull
  public final ConstraintLayout layoutCalling;

  /**
   * Typed as a container, but the subclass also makes it a click target.
   */
  @NonNull
  public final ConstraintLayout layoutRemainTime;

  @NonNull
  public final SeedControlLayout rlGiftContainer;

  @NonNull
  public final SenseTimeBeautyView sensetimeBeautyView;

  @NonNull
  public final TextView tvAnchorIncom;

  @NonNull
  public final TextView tvAnchorInlabel;

  /**
   * tvCallingCancel and tvCallingGift are typed as View, so text methods need a cast that this
   * class does not check.
   */
  @NonNull
  public final View tvCallingCancel;

  @NonNull
  public final View tvCallingGift;

  @NonNull
  public final TextView tvCallingMic;

  @NonNull
  public final TextView tvCallingTime;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final View tvVoiceAnswer;

  @NonNull
  public final View tvVoiceRefuse;

  @NonNull
  public final TextView tvVoiceStatusTitle;

  /**
   * Written by the subclass's setClick and read by getClick; null is allowed and leaves clicks
   * with no effect.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Nineteen views arrive by position in the field order above; many share View, TextView or
   * ConstraintLayout, so a misordered call still compiles.
   */
  protected FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAnswer, View ivBeauty, View ivReduce, View ivSwitchCamera,
      ConstraintLayout layout1v1ShowCall, ConstraintLayout layoutCalling,
      ConstraintLayout layoutRemainTime, SeedControlLayout rlGiftContainer,
      SenseTimeBeautyView sensetimeBeautyView, TextView tvAnchorIncom, TextView tvAnchorInlabel,
      View tvCallingCancel, View tvCallingGift, TextView tvCallingMic, TextView tvCallingTime,
      TextView tvRemainTime, View tvVoiceAnswer, View tvVoiceRefuse, TextView tvVoiceStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAnswer = groupAnswer;
    this.ivBeauty = ivBeauty;
    this.ivReduce = ivReduce;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layout1v1ShowCall = layout1v1ShowCall;
    this.layoutCalling = layoutCalling;
    this.layoutRemainTime = layoutRemainTime;
    this.rlGiftContainer = rlGiftContainer;
    this.sensetimeBeautyView = sensetimeBeautyView;
    this.tvAnchorIncom = tvAnchorIncom;
    this.tvAnchorInlabel = tvAnchorInlabel;
    this.tvCallingCancel = tvCallingCancel;
    this.tvCallingGift = tvCallingGift;
    this.tvCallingMic = tvCallingMic;
    this.tvCallingTime = tvCallingTime;
    this.tvRemainTime = tvRemainTime;
    this.tvVoiceAnswer = tvVoiceAnswer;
    this.tvVoiceRefuse = tvVoiceRefuse;
    this.tvVoiceStatusTitle = tvVoiceStatusTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_video_call and returns the binding tied to that
    // layout id.
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
  }

  public static FragmentVideoCallBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_video_call.
   */
  @Deprecated
  public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoCallBinding)bind(component, view, R.layout.fragment_video_call);
  }
}
