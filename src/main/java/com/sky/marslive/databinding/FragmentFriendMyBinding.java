/*
 * Declares the typed view fields for the fragment_friend_my layout, a haveData variable, and
 * static entry points that inflate the layout or attach to an inflated view. The overloads that
 * omit a component supply DataBindingUtil's default component and delegate to those that take one,
 * which pass the layout resource to ViewDataBinding. The view fields are set once, through the
 * constructor, by the concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

public abstract class FragmentFriendMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMsg;

  /**
   * Boxed, so it can be null; readers must handle null rather than unboxing it directly.
   */
  @Bindable
  protected Boolean mHaveData;

  protected FragmentFriendMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, ConstraintLayout layoutEmpty, RecyclerView recyclerView,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvMsg = tvMsg;
  }

  /**
   * Left to the concrete subclass, which decides how the value reaches the views.
   */
  public abstract void setHaveData(@Nullable Boolean haveData);

  /**
   * Returns the stored value unchanged, so it is null until a value is set.
   */
  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  @NonNull
  public static FragmentFriendMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false inflates the layout without attaching it to any view
    // group.
    return ViewDataBinding.<FragmentFriendMyBinding>inflateInternal(inflater, R.layout.fragment_friend_my, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFriendMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFriendMyBinding>inflateInternal(inflater, R.layout.fragment_friend_my, root, attachToParent, bindingComponent);
  }

  public static FragmentFriendMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendMyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_friend_my.
    return (FragmentFriendMyBinding)bind(bindingComponent, view, R.layout.fragment_friend_my);
  }
}
