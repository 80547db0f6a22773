/*
 * Gives typed access to the views of fragment_drama_list_viewpager: a RecyclerView and five
 * numbered TextViews, plus a bindable click-listener variable. The concrete subclass implements
 * setClick to store the listener and schedule a rebind, while getClick only returns the stored
 * field. The inflate and bind overloads go through ViewDataBinding with this layout id, so callers
 * receive that subclass with every view field filled.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_drama_list_viewpager plus the click variable.
 */
public abstract class FragmentDramaListViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvListIndex1 through tvListIndex5 are the views that the concrete binding wires to the shared
   * click listener. Their numbers match the source ids 1 to 5 of their callbacks.
   */
  @NonNull
  public final TextView tvListIndex1;

  @NonNull
  public final TextView tvListIndex2;

  @NonNull
  public final TextView tvListIndex3;

  @NonNull
  public final TextView tvListIndex4;

  @NonNull
  public final TextView tvListIndex5;

  /**
   * Holds the listener from the last setClick call; it is null until then. The concrete binding
   * reads it at tap time, not at bind time.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments are positional and five of them have the same TextView type. Swapping two of them
   * would still compile, but would wire the wrong views.
   */
  protected FragmentDramaListViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvListIndex1, TextView tvListIndex2,
      TextView tvListIndex3, TextView tvListIndex4, TextView tvListIndex5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvListIndex1 = tvListIndex1;
    this.tvListIndex2 = tvListIndex2;
    this.tvListIndex3 = tvListIndex3;
    this.tvListIndex4 = tvListIndex4;
    this.tvListIndex5 = tvListIndex5;
  }

  /**
   * The implementation shown stores the listener, raises dirty flag 0, notifies property id 1 and
   * requests a rebind. Passing null makes later taps do nothing.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the field as stored, or null if setClick has not been called.
    return mClick;
  }

  @NonNull
  public static FragmentDramaListViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component. root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDramaListViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaListViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the library return FragmentDramaListViewpagerBindingImpl, which supplies
    // setClick.
    return ViewDataBinding.<FragmentDramaListViewpagerBinding>inflateInternal(inflater, R.layout.fragment_drama_list_viewpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDramaListViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<FragmentDramaListViewpagerBinding>inflateInternal(inflater, R.layout.fragment_drama_list_viewpager, null, false, component);
  }

  public static FragmentDramaListViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_drama_list_viewpager.
   */
  @Deprecated
  public static FragmentDramaListViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving fragment_drama_list_viewpager to a subclass of this
    // type.
    return (FragmentDramaListViewpagerBinding)bind(component, view, R.layout.fragment_drama_list_viewpager);
  }
}
