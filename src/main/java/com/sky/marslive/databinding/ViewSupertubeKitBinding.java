/*
 * Exposes the views of the view_supertube_kit layout as public final fields: ten text views and
 * one ScrollView. It also offers static bind and inflate entry points. Every entry point passes
 * this layout's id to ViewDataBinding.bind or inflateInternal. The forms without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). A subclass must supply the views to the
 * protected constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class ViewSupertubeKitBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTime;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView devType;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceUserNum;

  @NonNull
  public final TextView flv;

  @NonNull
  public final TextView giftRoomNum;

  @NonNull
  public final TextView invitedNum;

  @NonNull
  public final ScrollView kitScrollView;

  @NonNull
  public final TextView lastLoginTime;

  /**
   * Takes the eleven views in alphabetical order of field name. Ten share the TextView type, so a
   * swapped argument would compile and bind the wrong text view.
   */
  protected ViewSupertubeKitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTime, TextView appInfo, TextView closeTv, TextView devType, TextView deviceModel,
      TextView deviceUserNum, TextView flv, TextView giftRoomNum, TextView invitedNum,
      ScrollView kitScrollView, TextView lastLoginTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTime = addTime;
    this.appInfo = appInfo;
    this.closeTv = closeTv;
    this.devType = devType;
    this.deviceModel = deviceModel;
    this.deviceUserNum = deviceUserNum;
    this.flv = flv;
    this.giftRoomNum = giftRoomNum;
    this.invitedNum = invitedNum;
    this.kitScrollView = kitScrollView;
    this.lastLoginTime = lastLoginTime;
  }

  /**
   * Binds an already inflated tree using the default component. The two-argument form casts what
   * ViewDataBinding.bind returns for this layout id.
   */
  public static ViewSupertubeKitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent so it can supply layout parameters; attachToRoot decides whether the tree is
   * also added to it.
   */
  @NonNull
  public static ViewSupertubeKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSupertubeKitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSupertubeKitBinding)bind(component, view, R.layout.view_supertube_kit);
  }

  @Deprecated
  @NonNull
  public static ViewSupertubeKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSupertubeKitBinding)inflateInternal(inflater, R.layout.view_supertube_kit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not yet in any
   * container.
   */
  @NonNull
  public static ViewSupertubeKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSupertubeKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSupertubeKitBinding)inflateInternal(inflater, R.layout.view_supertube_kit, null, false, component);
  }
}
