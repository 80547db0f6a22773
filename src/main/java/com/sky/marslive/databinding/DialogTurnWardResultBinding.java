/*
 * Abstract binding for the ward-result dialog layout, exposing eight views as fields: two images,
 * a background container and five text views. No variables are declared, so callers set texts,
 * images and listeners on these fields themselves. The inflate and bind overloads all reach the
 * library with this layout id, using the default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.dialog_turn_ward_result.
 */
public abstract class DialogTurnWardResultBinding extends ViewDataBinding {
  /**
   * All eight fields are non-null because the concrete binding finds each one by its id in the
   * layout.
   */
  @NonNull
  public final ImageView ivTurnLight;

  @NonNull
  public final AppCommonImage ivWardImg;

  @NonNull
  public final ConstraintLayout layoutWardBg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvRemainTimeLable;

  @NonNull
  public final TextView tvWardName;

  /**
   * Subclasses must pass the views in this parameter order. Each field is assigned once here.
   */
  protected DialogTurnWardResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTurnLight, AppCommonImage ivWardImg, ConstraintLayout layoutWardBg,
      TextView tvMsg, TextView tvOk, TextView tvRemainTime, TextView tvRemainTimeLable,
      TextView tvWardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTurnLight = ivTurnLight;
    this.ivWardImg = ivWardImg;
    this.layoutWardBg = layoutWardBg;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.tvRemainTime = tvRemainTime;
    this.tvRemainTimeLable = tvRemainTimeLable;
    this.tvWardName = tvWardName;
  }

  @NonNull
  public static DialogTurnWardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTurnWardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTurnWardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogTurnWardResultBinding>inflateInternal(inflater, R.layout.dialog_turn_ward_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTurnWardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogTurnWardResultBinding>inflateInternal(inflater, R.layout.dialog_turn_ward_result, null, false, component);
  }

  public static DialogTurnWardResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_turn_ward_result.
   */
  @Deprecated
  public static DialogTurnWardResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (DialogTurnWardResultBinding)bind(component, view, R.layout.dialog_turn_ward_result);
  }
}
