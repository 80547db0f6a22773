/*
 * Abstract holder for the two views of dialog_poke_animation. This layout declares no bindable
 * variable, so there is no setter or getter beyond the views. All inflate overloads end in
 * inflateInternal with this layout id. When no component is given, DataBindingUtil's default
 * component is used. The bind overloads wrap a view that was already inflated from the layout.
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
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.dialog_poke_animation.
 */
public abstract class DialogPokeAnimationBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivAnimation;

  @NonNull
  public final TextView tvUser;

  /**
   * The image and the text view come from slots 1 and 2 of the concrete class's bindings array, in
   * that order.
   */
  protected DialogPokeAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivAnimation, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimation = ivAnimation;
    this.tvUser = tvUser;
  }

  @NonNull
  public static DialogPokeAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPokeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPokeAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_poke_animation and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<DialogPokeAnimationBinding>inflateInternal(inflater, R.layout.dialog_poke_animation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPokeAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogPokeAnimationBinding>inflateInternal(inflater, R.layout.dialog_poke_animation, null, false, component);
  }

  public static DialogPokeAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_poke_animation.
   */
  @Deprecated
  public static DialogPokeAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_poke_animation.
    return (DialogPokeAnimationBinding)bind(component, view, R.layout.dialog_poke_animation);
  }
}
