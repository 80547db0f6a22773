/*
 * Holds typed references to the six views of the family detail layout and a bindable click
 * listener. It offers static factories that build the concrete binding, either by inflating that
 * layout or by binding a root that is already inflated. The short inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.family_detail_activity, and that layout id is what selects the binding class created.
 * The subclass implements setClick and decides how the listener reaches the views.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.family_detail_activity plus the click variable.
 */
public abstract class FamilyDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCircleImage sdUserHead;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final View tvJoin;

  @NonNull
  public final TextView tvPortocol;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigned by setClick in the implementation, and getClick returns it as is, so it is null until
   * a listener has been set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The fields are final and assigned once here from the views the subclass collected, so they
   * point at the same views for the binding's whole life. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FamilyDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, AppCircleImage sdUserHead, TextView tvFamilyName, View tvJoin,
      TextView tvPortocol, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.sdUserHead = sdUserHead;
    this.tvFamilyName = tvFamilyName;
    this.tvJoin = tvJoin;
    this.tvPortocol = tvPortocol;
    this.tvUserName = tvUserName;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FamilyDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyDetailActivityBinding>inflateInternal(inflater, R.layout.family_detail_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FamilyDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FamilyDetailActivityBinding>inflateInternal(inflater, R.layout.family_detail_activity, null, false, component);
  }

  public static FamilyDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated family_detail_activity.
   */
  @Deprecated
  public static FamilyDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library looks up the binding to build by the layout id passed
    // here.
    return (FamilyDetailActivityBinding)bind(component, view, R.layout.family_detail_activity);
  }
}
