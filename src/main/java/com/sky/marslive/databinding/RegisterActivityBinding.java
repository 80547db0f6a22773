/*
 * Holds five views of the register_activity layout with two bindable variables: an int gender and
 * a click listener. The inflate and bind overloads fetch DataBindingUtil's default component and
 * delegate to the deprecated ones, which name R.layout.register_activity. Both setters are
 * abstract. The concrete subclass is expected to store the value in mGender or mClick and request
 * a rebind, and the getters read those fields back.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class RegisterActivityBinding extends ViewDataBinding {
  /**
   * Typed as the app's AppCommonImage view, so its behavior comes from that class, not from a
   * platform widget.
   */
  @NonNull
  public final AppCommonImage ivHead;

  /**
   * Exposed for direct access, for example to read the typed text.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * Holds 0 until setGender is called, because an int field defaults to zero.
   */
  @Bindable
  protected int mGender;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The order of the view arguments must match the subclass casts. tvFemale and tvMale are both
   * TextViews, so swapping them would compile but bind the wrong views.
   */
  protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivHead, EditText nameEdit, TextView tvComplete, TextView tvFemale,
      TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.nameEdit = nameEdit;
    this.tvComplete = tvComplete;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  /**
   * Implementations store the value in mGender and schedule a rebind so the views can reflect it.
   */
  public abstract void setGender(int gender);

  public int getGender() {
    return mGender;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, null, false, component);
  }

  public static RegisterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (RegisterActivityBinding)bind(component, view, R.layout.register_activity);
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations store the listener in mClick. Null means the bound views ignore clicks.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
}
