/*
 * Abstract holder for dialog_publish_select's one referenced view and its bindable click listener.
 * The concrete binding assigns the view and implements setClick. All inflate overloads end in
 * inflateInternal with this layout id. When no component is given, DataBindingUtil's default
 * component is used. The bind overloads attach to a view that was already inflated from the
 * layout.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_publish_select plus the click variable.
 */
public abstract class DialogPublishSelectBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvVideo;

  /**
   * Current click listener, readable through getClick. It is null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The single view argument is the one placed in the final field. The concrete class must pass it
   * from the matching slot.
   */
  protected DialogPublishSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideo = tvVideo;
  }

  /**
   * The concrete binding stores the listener here and schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_publish_select and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<DialogPublishSelectBinding>inflateInternal(inflater, R.layout.dialog_publish_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogPublishSelectBinding>inflateInternal(inflater, R.layout.dialog_publish_select, null, false, component);
  }

  public static DialogPublishSelectBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_publish_select.
   */
  @Deprecated
  public static DialogPublishSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_publish_select.
    return (DialogPublishSelectBinding)bind(component, view, R.layout.dialog_publish_select);
  }
}
