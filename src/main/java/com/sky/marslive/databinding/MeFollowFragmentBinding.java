/*
 * Declares the views of the follow fragment layout, among them a RelativeLayout, a
 * TextInputEditText and an ImageView. It also holds one bindable flag, haveData, and the static
 * factories that create or attach this binding for R.layout.me_follow_fragment. setHaveData is
 * abstract, so the subclass decides how the flag drives the views, and getHaveData returns the
 * stored value. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sky.fmstar.R;
import com.sky.marslive.component.view.LoadMoreRecyclerView;
import com.sky.marslive.component.view.SimpleSwipeRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class MeFollowFragmentBinding extends ViewDataBinding {
  /**
   * The field is primitive, so unlike a boxed variable it cannot be null and starts as false.
   */
  @Bindable
  protected boolean mHaveData;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SimpleSwipeRefreshLayout swipeLayout;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextInputEditText username;

  /**
   * All seven view references are final and set once here; the subclass supplies them from its
   * view lookup.
   */
  protected MeFollowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noData, LoadMoreRecyclerView recyclerView, RelativeLayout searchLayout,
      SimpleSwipeRefreshLayout swipeLayout, ImageView tvDelete, TextView tvEmptyTip,
      TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvEmptyTip = tvEmptyTip;
    this.username = username;
  }

  public abstract void setHaveData(boolean HaveData);

  public boolean getHaveData() {
    return mHaveData;
  }

  @NonNull
  public static MeFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFollowFragmentBinding>inflateInternal(inflater, R.layout.me_follow_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses no parent and attachToRoot false, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<MeFollowFragmentBinding>inflateInternal(inflater, R.layout.me_follow_fragment, null, false, component);
  }

  public static MeFollowFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFollowFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from me_follow_fragment; bind does not inflate
    // anything.
    return (MeFollowFragmentBinding)bind(component, view, R.layout.me_follow_fragment);
  }
}
