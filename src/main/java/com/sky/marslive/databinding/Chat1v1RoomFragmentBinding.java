/*
 * Exposes the banner pager, card view, empty-state image and text, follow label and recycler view
 * of the chat_1v1_room_fragment layout as public final fields. Static bind and inflate methods
 * without a component delegate to their deprecated overloads using DataBindingUtil's default
 * component; those look up the layout by id and cast the result. No bindable variables are
 * declared, so callers drive the views directly.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class Chat1v1RoomFragmentBinding extends ViewDataBinding {

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivEmptyTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyTop;

  @NonNull
  public final TextView tvFollowLabel;

  /**
   * The six views arrive already cast by the subclass in this parameter order, which must match
   * the assignments below.
   */
  protected Chat1v1RoomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, CardView cardview, ImageView ivEmptyTop, RecyclerView recyclerView,
      TextView tvEmptyTop, TextView tvFollowLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardview = cardview;
    this.ivEmptyTop = ivEmptyTop;
    this.recyclerView = recyclerView;
    this.tvEmptyTop = tvEmptyTop;
    this.tvFollowLabel = tvFollowLabel;
  }

  public static Chat1v1RoomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Chat1v1RoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Chat1v1RoomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast assumes the view came from
    // chat_1v1_room_fragment.
    return (Chat1v1RoomFragmentBinding)bind(component, view, R.layout.chat_1v1_room_fragment);
  }

  @Deprecated
  @NonNull
  public static Chat1v1RoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // params.
    return (Chat1v1RoomFragmentBinding)inflateInternal(inflater, R.layout.chat_1v1_room_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Chat1v1RoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Chat1v1RoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return (Chat1v1RoomFragmentBinding)inflateInternal(inflater, R.layout.chat_1v1_room_fragment, null, false, component);
  }
}
