/*
 * Holds the four views of the recommend-follow item layout: an ImageView, an AppCircleImage and
 * two TextViews. It also provides the static factories that produce a binding for
 * R.layout.item_recommend_follow. Factories without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with the layout id and cast the result to this type.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.item_recommend_follow.
 */
public abstract class ItemRecommendFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFollowSelected;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvIdx;

  @NonNull
  public final TextView tvName;

  /**
   * Only assigns the views, in parameter order, that a subclass has already located; nothing is
   * checked here.
   */
  protected ItemRecommendFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFollowSelected, AppCircleImage ivHead, TextView tvIdx, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollowSelected = ivFollowSelected;
    this.ivHead = ivHead;
    this.tvIdx = tvIdx;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRecommendFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass attachToRoot false when the parent will add the returned root itself; the parent is
    // still used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendFollowBinding>inflateInternal(inflater, R.layout.item_recommend_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a container.
    return ViewDataBinding.<ItemRecommendFollowBinding>inflateInternal(inflater, R.layout.item_recommend_follow, null, false, component);
  }

  public static ItemRecommendFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_recommend_follow.
   */
  @Deprecated
  public static ItemRecommendFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendFollowBinding)bind(component, view, R.layout.item_recommend_follow);
  }
}
