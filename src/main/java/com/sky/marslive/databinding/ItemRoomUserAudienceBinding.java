/*
 * Holds the nine views of the item_room_user_audience layout as final fields with no bindable
 * variables. The views are the head image with its background image and ConstraintLayout
 * container, the user name text, a sex icon, a GradeLevelView, and a FrameLayout holding a
 * background image and the short index text. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_room_user_audience and cast the result to
 * this type. bind wraps an already inflated view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.GradeLevelView;

public abstract class ItemRoomUserAudienceBinding extends ViewDataBinding {
  @NonNull
  public final GradeLevelView gradeLevelView;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final AppCommonImage ivHeadBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final AppCommonImage ivShortBgWebp;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final FrameLayout layoutShortIdx;

  @NonNull
  public final TextView tvShortIdx;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. The subclass
   * reads each view from the slot its id table assigns, for example gradeLevelView from slot 6 and
   * tvUserName from slot 4.
   */
  protected ItemRoomUserAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradeLevelView gradeLevelView, AppCircleImage ivHead, AppCommonImage ivHeadBg,
      ImageView ivSex, AppCommonImage ivShortBgWebp, ConstraintLayout layoutHead,
      FrameLayout layoutShortIdx, TextView tvShortIdx, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeLevelView = gradeLevelView;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivSex = ivSex;
    this.ivShortBgWebp = ivShortBgWebp;
    this.layoutHead = layoutHead;
    this.layoutShortIdx = layoutShortIdx;
    this.tvShortIdx = tvShortIdx;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemRoomUserAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout resolving to a subclass of this type. With attachToRoot true,
    // the view is added to root as it is inflated.
    return (ItemRoomUserAudienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_user_audience, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomUserAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container and the view is not
    // attached.
    return (ItemRoomUserAudienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_user_audience, null, false, component);
  }

  public static ItemRoomUserAudienceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomUserAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; no new views are created.
    return (ItemRoomUserAudienceBinding)bind(component, view, R.layout.item_room_user_audience);
  }
}
