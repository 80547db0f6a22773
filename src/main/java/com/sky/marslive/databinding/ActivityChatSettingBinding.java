/*
 * Exposes the views of the chat-setting layout as typed final fields and provides the static ways
 * to inflate that layout or attach to a view already inflated from it. Every inflate overload ends
 * in inflateInternal with R.layout.activity_chat_setting, and both bind overloads end in the
 * three-argument bind on the same layout id. The subclass ActivityChatSettingBindingImpl fills the
 * fields from its bindings array, so the constructor's parameter order ties the two classes
 * together. Fields are assigned once and never change afterwards.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.sky.fmstar.R;

/**
 * Views of R.layout.activity_chat_setting.
 */
public abstract class ActivityChatSettingBinding extends ViewDataBinding {
  /**
   * Each field below is a view with an id in the layout; all are final and set only by the
   * constructor, so they stay the same objects for the life of this binding.
   */
  @NonNull
  public final Group groupCallAll;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final SeekBar progressViewVideo;

  @NonNull
  public final SeekBar progressViewVoice;

  @NonNull
  public final SwitchButton switchAll;

  @NonNull
  public final SwitchButton switchImToast;

  @NonNull
  public final SwitchButton switchVoice;

  @NonNull
  public final TextView tvVideoPriceEnd;

  @NonNull
  public final TextView tvVideoPriceNum;

  @NonNull
  public final TextView tvVideoPriceStart;

  @NonNull
  public final TextView tvVoicePriceEnd;

  @NonNull
  public final TextView tvVoicePriceNum;

  @NonNull
  public final TextView tvVoicePriceStart;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order matters: ActivityChatSettingBindingImpl passes bindings[1] through
   * bindings[14] in exactly this sequence, so adding, removing or reordering a view means changing
   * both lists together. _localFieldCount is the number of observed fields, and that subclass
   * passes 0.
   */
  protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupCallAll, ConstraintLayout layoutPrice, SeekBar progressViewVideo,
      SeekBar progressViewVoice, SwitchButton switchAll, SwitchButton switchImToast,
      SwitchButton switchVoice, TextView tvVideoPriceEnd, TextView tvVideoPriceNum,
      TextView tvVideoPriceStart, TextView tvVoicePriceEnd, TextView tvVoicePriceNum,
      TextView tvVoicePriceStart, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCallAll = groupCallAll;
    this.layoutPrice = layoutPrice;
    this.progressViewVideo = progressViewVideo;
    this.progressViewVoice = progressViewVoice;
    this.switchAll = switchAll;
    this.switchImToast = switchImToast;
    this.switchVoice = switchVoice;
    this.tvVideoPriceEnd = tvVideoPriceEnd;
    this.tvVideoPriceNum = tvVideoPriceNum;
    this.tvVideoPriceStart = tvVideoPriceStart;
    this.tvVoicePriceEnd = tvVoicePriceEnd;
    this.tvVoicePriceNum = tvVoicePriceNum;
    this.tvVoicePriceStart = tvVoicePriceStart;
    this.webView = webView;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload further down.
   */
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into this call; the layout id is what decides which XML is
    // inflated.
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static ActivityChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_chat_setting.
   */
  @Deprecated
  public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_chat_setting.
    return (ActivityChatSettingBinding)bind(component, view, R.layout.activity_chat_setting);
  }
}
