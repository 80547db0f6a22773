/*
 * Gives typed access to the views of the fragment_drama_list_info layout: one RecyclerView and two
 * TextViews. It also provides static factories that either inflate that layout or wrap a root view
 * that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind, both with this layout id. The library
 * therefore returns the concrete subclass with the three final fields already filled.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_drama_list_info.
 */
public abstract class FragmentDramaListInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Subclasses pass in the views they located. Each final field is assigned once, so it points at
   * the same view object for the whole life of the binding.
   */
  protected FragmentDramaListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvInfo, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvInfo = tvInfo;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static FragmentDramaListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component. When attachToRoot is true, the inflated view
    // is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDramaListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class, and the generic type gives
    // the cast.
    return ViewDataBinding.<FragmentDramaListInfoBinding>inflateInternal(inflater, R.layout.fragment_drama_list_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDramaListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<FragmentDramaListInfoBinding>inflateInternal(inflater, R.layout.fragment_drama_list_info, null, false, component);
  }

  public static FragmentDramaListInfoBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so views bound this way get the
    // same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_drama_list_info.
   */
  @Deprecated
  public static FragmentDramaListInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library resolves this layout id to a
    // FragmentDramaListInfoBinding subclass.
    return (FragmentDramaListInfoBinding)bind(component, view, R.layout.fragment_drama_list_info);
  }
}
