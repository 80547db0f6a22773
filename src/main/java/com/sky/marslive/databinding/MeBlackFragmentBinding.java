/*
 * Declares the typed binding for the me_black_fragment layout and exposes its RecyclerView. Static
 * factories either inflate that layout or wrap a view already inflated from it. The short inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

public abstract class MeBlackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected MeBlackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the subclass passes the view it found in its binding slots.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MeBlackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeBlackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeBlackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeBlackFragmentBinding>inflateInternal(inflater, R.layout.me_black_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeBlackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root gets no layout params from a
    // container and is not attached to one.
    return ViewDataBinding.<MeBlackFragmentBinding>inflateInternal(inflater, R.layout.me_black_fragment, null, false, component);
  }

  public static MeBlackFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from me_black_fragment rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeBlackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeBlackFragmentBinding)bind(component, view, R.layout.me_black_fragment);
  }
}
