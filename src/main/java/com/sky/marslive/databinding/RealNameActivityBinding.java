/*
 * Holds eleven views of the real_name_activity layout and one bindable click listener. The views
 * include two panels, llStartVerify and llVerified, several texts and three clickable controls.
 * The static inflate and bind overloads fetch DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass R.layout.real_name_activity to ViewDataBinding. The concrete
 * subclass hands the views to the protected constructor and implements setClick, and getClick
 * returns the stored listener.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sky.fmstar.R;

public abstract class RealNameActivityBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the bindings array, so this is the layout's root view.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout llStartVerify;

  @NonNull
  public final LinearLayout llVerified;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvComplete;

  /**
   * Typed as a MaterialButton, while the other tv fields are plain TextViews. Code that changes
   * this type must also change the cast in the subclass.
   */
  @NonNull
  public final MaterialButton tvManual;

  /**
   * tvQuick, tvManual and tvComplete are the only views the subclass wires to the click listener.
   */
  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvService2;

  @NonNull
  public final TextView tvStatus;

  /**
   * One listener serves all three clickable views. It receives the clicked View and has to branch
   * on it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The argument order follows the field order and must match the subclass casts. Swapping two
   * TextView arguments would compile but bind the wrong views.
   */
  protected RealNameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ImageView ivTopBg, ConstraintLayout llStartVerify,
      LinearLayout llVerified, TextView tvBindPhone, TextView tvComplete, MaterialButton tvManual,
      TextView tvQuick, TextView tvService, TextView tvService2, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivTopBg = ivTopBg;
    this.llStartVerify = llStartVerify;
    this.llVerified = llVerified;
    this.tvBindPhone = tvBindPhone;
    this.tvComplete = tvComplete;
    this.tvManual = tvManual;
    this.tvQuick = tvQuick;
    this.tvService = tvService;
    this.tvService2 = tvService2;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RealNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RealNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed along, so custom binding adapters supplied through it also
    // apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RealNameActivityBinding>inflateInternal(inflater, R.layout.real_name_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RealNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree. An activity would typically pass its root to setContentView
    // afterwards.
    return ViewDataBinding.<RealNameActivityBinding>inflateInternal(inflater, R.layout.real_name_activity, null, false, component);
  }

  public static RealNameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealNameActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library returns, so a view from another layout
    // is not expected here.
    return (RealNameActivityBinding)bind(component, view, R.layout.real_name_activity);
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations store the listener and request a rebind. Null makes the three controls ignore
   * clicks.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
}
