/*
 * Abstract holder for the twelve views of dialog_poke and one bindable click listener. The
 * concrete class assigns every final view field from its bindings array and implements setClick.
 * All inflate overloads end in inflateInternal with this layout id. When no component is given,
 * DataBindingUtil's default component is used. The bind overloads attach to a view that was
 * already inflated from the layout.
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
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.dialog_poke plus the click variable.
 */
public abstract class DialogPokeBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutBtn;

  @NonNull
  public final ConstraintLayout layoutFollowBtn;

  @NonNull
  public final ConstraintLayout layoutFollowSubmitUser;

  @NonNull
  public final ConstraintLayout layoutSubmitUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollowContent;

  @NonNull
  public final TextView tvFollowSubmitUserCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPokeUser;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitUserCoin;

  /**
   * Listener that the concrete class forwards clicks from ivHead, layoutBtn and layoutFollowBtn
   * to. It is null until setClick is called, and while it is null those clicks are ignored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The twelve views come from slots 1 to 12 of the concrete class's bindings array, in exactly
   * this parameter order. Adding or reordering a view means changing both sides together.
   */
  protected DialogPokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, View layoutBtn, ConstraintLayout layoutFollowBtn,
      ConstraintLayout layoutFollowSubmitUser, ConstraintLayout layoutSubmitUser,
      TextView tvContent, TextView tvFollowContent, TextView tvFollowSubmitUserCoin,
      TextView tvName, TextView tvPokeUser, TextView tvSubmit, TextView tvSubmitUserCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.layoutBtn = layoutBtn;
    this.layoutFollowBtn = layoutFollowBtn;
    this.layoutFollowSubmitUser = layoutFollowSubmitUser;
    this.layoutSubmitUser = layoutSubmitUser;
    this.tvContent = tvContent;
    this.tvFollowContent = tvFollowContent;
    this.tvFollowSubmitUserCoin = tvFollowSubmitUserCoin;
    this.tvName = tvName;
    this.tvPokeUser = tvPokeUser;
    this.tvSubmit = tvSubmit;
    this.tvSubmitUserCoin = tvSubmitUserCoin;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1, notifies property 1 and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogPokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_poke and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<DialogPokeBinding>inflateInternal(inflater, R.layout.dialog_poke, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogPokeBinding>inflateInternal(inflater, R.layout.dialog_poke, null, false, component);
  }

  public static DialogPokeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_poke.
   */
  @Deprecated
  public static DialogPokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_poke.
    return (DialogPokeBinding)bind(component, view, R.layout.dialog_poke);
  }
}
