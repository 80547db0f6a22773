/*
 * Holds typed references to the views of the search_user_fragment layout and one bindable click
 * listener, and offers static factories that inflate or bind that layout. Each inflate overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * component overload. That overload hands R.layout.search_user_fragment to
 * ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated. The
 * abstract setClick is implemented by a subclass, which decides how the listener reaches the
 * views.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.FlowLayout;
import com.sky.marslive.component.view.LoadMoreRecyclerView;

/**
 * The view fields are final and assigned once in the constructor, so a binding instance stays tied
 * to the single view tree it was created for; a new tree needs a new binding.
 */
public abstract class SearchUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final LoadMoreRecyclerView contentList;

  @NonNull
  public final FlowLayout flowSearchRecord;

  @NonNull
  public final Barrier group;

  @NonNull
  public final LoadMoreRecyclerView recommendRecyclerView;

  @NonNull
  public final ConstraintLayout searchUserList;

  @NonNull
  public final View sepLine;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shared with subclasses: setClick stores into it and the subclass click handling reads it, so
   * getClick returns what was last set, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected SearchUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecommend, LoadMoreRecyclerView contentList, FlowLayout flowSearchRecord,
      Barrier group, LoadMoreRecyclerView recommendRecyclerView, ConstraintLayout searchUserList,
      View sepLine, TextView tvChange, TextView tvClear, TextView tvSearchEmpty, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // SearchUserFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecommend = clRecommend;
    this.contentList = contentList;
    this.flowSearchRecord = flowSearchRecord;
    this.group = group;
    this.recommendRecyclerView = recommendRecyclerView;
    this.searchUserList = searchUserList;
    this.sepLine = sepLine;
    this.tvChange = tvChange;
    this.tvClear = tvClear;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static SearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, but LayoutInflater can still
    // use root to build the view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back detached and without layout params taken from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, which return the inflateInternal result
    // typed as SearchUserFragmentBinding.
    return ViewDataBinding.<SearchUserFragmentBinding>inflateInternal(inflater, R.layout.search_user_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchUserFragmentBinding>inflateInternal(inflater, R.layout.search_user_fragment, null, false, component);
  }

  public static SearchUserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a search_user_fragment inflation.
    return (SearchUserFragmentBinding)bind(component, view, R.layout.search_user_fragment);
  }
}
