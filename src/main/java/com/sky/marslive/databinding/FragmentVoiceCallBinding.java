/*
 * Holds typed references to the views of the voice-call layout and its one bindable click
 * listener, and offers static inflate and bind entry points for that layout. The inflate overloads
 * without a component argument pass the default binding component to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding, which inflates the views and creates the
 * binding. bind attaches a binding to a view that is already inflated. The concrete subclass fills
 * the view fields through the constructor and implements setClick.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.SeedControlLayout;

/**
 * Views of R.layout.fragment_voice_call plus the click variable.
 */
public abstract class FragmentVoiceCallBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once by the constructor, so these references stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final Group groupAnswer;

  @NonNull
  public final ImageView ivCallingGift;

  @NonNull
  public final AppCircleImage ivHead;

  /**
   * Declared as a plain View, like tvCallingCancel, tvVoiceAnswer and tvVoiceRefuse, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View ivReduce;

  @NonNull
  public final ConstraintLayout layoutCalling;

  @NonNull
  public final ConstraintLayout layoutRemainTime;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SeedControlLayout rlGiftContainer;

  @NonNull
  public final TextView tvAnchorIncom;

  @NonNull
  public final TextView tvAnchorInlabel;

  @NonNull
  public final View tvCallingCancel;

  @NonNull
  public final TextView tvCallingMic;

  @NonNull
  public final TextView tvCallingSpeaker;

  @NonNull
  public final TextView tvCallingTime;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final View tvVoiceAnswer;

  @NonNull
  public final TextView tvVoiceName;

  @NonNull
  public final View tvVoiceRefuse;

  @NonNull
  public final TextView tvVoiceStatusTitle;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the view arguments arrive in the
   * same order as the fields and are stored as given.
   */
  protected FragmentVoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAnswer, ImageView ivCallingGift, AppCircleImage ivHead, View ivReduce,
      ConstraintLayout layoutCalling, ConstraintLayout layoutRemainTime,
      ConstraintLayout layoutRoot, SeedControlLayout rlGiftContainer, TextView tvAnchorIncom,
      TextView tvAnchorInlabel, View tvCallingCancel, TextView tvCallingMic,
      TextView tvCallingSpeaker, TextView tvCallingTime, TextView tvRemainTime, View tvVoiceAnswer,
      TextView tvVoiceName, View tvVoiceRefuse, TextView tvVoiceStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAnswer = groupAnswer;
    this.ivCallingGift = ivCallingGift;
    this.ivHead = ivHead;
    this.ivReduce = ivReduce;
    this.layoutCalling = layoutCalling;
    this.layoutRemainTime = layoutRemainTime;
    this.layoutRoot = layoutRoot;
    this.rlGiftContainer = rlGiftContainer;
    this.tvAnchorIncom = tvAnchorIncom;
    this.tvAnchorInlabel = tvAnchorInlabel;
    this.tvCallingCancel = tvCallingCancel;
    this.tvCallingMic = tvCallingMic;
    this.tvCallingSpeaker = tvCallingSpeaker;
    this.tvCallingTime = tvCallingTime;
    this.tvRemainTime = tvRemainTime;
    this.tvVoiceAnswer = tvVoiceAnswer;
    this.tvVoiceName = tvVoiceName;
    this.tvVoiceRefuse = tvVoiceRefuse;
    this.tvVoiceStatusTitle = tvVoiceStatusTitle;
  }

  /**
   * Implemented by the subclass, which stores the listener in mClick and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new root is not
   * added to it.
   */
  @NonNull
  public static FragmentVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the caller must attach the
   * root itself.
   */
  @NonNull
  public static FragmentVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceCallBinding>inflateInternal(inflater, R.layout.fragment_voice_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceCallBinding>inflateInternal(inflater, R.layout.fragment_voice_call, null, false, component);
  }

  /**
   * Uses the default binding component; the view must meet the same rule as the overload below.
   */
  public static FragmentVoiceCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_voice_call.
   */
  @Deprecated
  public static FragmentVoiceCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceCallBinding)bind(component, view, R.layout.fragment_voice_call);
  }
}
