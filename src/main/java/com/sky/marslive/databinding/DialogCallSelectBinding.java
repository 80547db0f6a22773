/*
 * Holds the views of dialog_call_select: three clickable call options (a 1v1show layout, a video
 * layout and a voice layout), three price text views, and a bindable click listener shared by the
 * options. Static inflate overloads create the binding from the layout, with or without a parent,
 * and bind wraps an already inflated root; the forms without a component use the default data
 * binding component. A subclass supplies setClick and attaches the listener to the three option
 * views.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_call_select plus the click variable.
 */
public abstract class DialogCallSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout1v1showCall;

  /**
   * The video and voice options are typed as plain View while the 1v1show option is a
   * ConstraintLayout, so only the latter offers layout-specific methods without a cast.
   */
  @NonNull
  public final View layoutVideoCall;

  @NonNull
  public final View layoutVoiceCall;

  /**
   * Nothing in the binding writes these price views, so callers set their text themselves.
   */
  @NonNull
  public final TextView tv1v1showPrice;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView tvVoicePrice;

  /**
   * Stays null until setClick is called; getClick returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogCallSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout1v1showCall, View layoutVideoCall, View layoutVoiceCall,
      TextView tv1v1showPrice, TextView tvVideoPrice, TextView tvVoicePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1v1showCall = layout1v1showCall;
    this.layoutVideoCall = layoutVideoCall;
    this.layoutVoiceCall = layoutVoiceCall;
    this.tv1v1showPrice = tv1v1showPrice;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVoicePrice = tvVoicePrice;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCallSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCallSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallSelectBinding>inflateInternal(inflater, R.layout.dialog_call_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCallSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCallSelectBinding>inflateInternal(inflater, R.layout.dialog_call_select, null, false, component);
  }

  public static DialogCallSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_call_select.
   */
  @Deprecated
  public static DialogCallSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallSelectBinding)bind(component, view, R.layout.dialog_call_select);
  }
}
