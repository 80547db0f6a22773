/*
 * Binding base for the evaluate layout, exposing only a load-more list view and no bindable
 * variables. Its static inflate and bind factories reach the concrete binding for that layout
 * through the data binding library. The variants without a component argument pass the library's
 * default component.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.marslive.component.view.LoadMoreRecyclerView;

public abstract class FragmentChatEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  /**
   * Stores the list supplied by the subclass after the base constructor has recorded the root view
   * and the component.
   */
  protected FragmentChatEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadMoreRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentChatEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass the same layout resource to inflateInternal; the two-argument
   * form inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentChatEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatEvaluateBinding>inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_chat_evaluate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatEvaluateBinding>inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_chat_evaluate, null, false, component);
  }

  public static FragmentChatEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the given view.
   */
  @Deprecated
  public static FragmentChatEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatEvaluateBinding)bind(component, view, com.sky.fmstar.R.layout.fragment_chat_evaluate);
  }
}
