/*
 * Exposes the single TextView of the quick-speak text item layout, plus the static ways to get a
 * binding for it. A binding comes either from inflating R.layout.item_quick_speak_text or from
 * binding a view that already came from that layout. The non-deprecated inflate and bind methods
 * fill in DataBindingUtil's default component and delegate to their deprecated overloads, which
 * make the only calls into ViewDataBinding.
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
 * Views of R.layout.item_quick_speak_text.
 */
public abstract class ItemQuickSpeakTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Called by the concrete subclass with tvText already located; the other arguments go straight
   * to ViewDataBinding.
   */
  protected ItemQuickSpeakTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemQuickSpeakTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuickSpeakTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickSpeakTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickSpeakTextBinding>inflateInternal(inflater, R.layout.item_quick_speak_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuickSpeakTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent together with false returns a detached root that has no parent layout
    // parameters, so the caller must size and attach it.
    return ViewDataBinding.<ItemQuickSpeakTextBinding>inflateInternal(inflater, R.layout.item_quick_speak_text, null, false, component);
  }

  public static ItemQuickSpeakTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_quick_speak_text.
   */
  @Deprecated
  public static ItemQuickSpeakTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuickSpeakTextBinding)bind(component, view, R.layout.item_quick_speak_text);
  }
}
