/*
 * Gives typed access to the views of fragment_lucky_wheel_user_record_df: a RecyclerView and two
 * TextViews, tvNumMe and tvOddsMe. Static inflate overloads create the layout and bind overloads
 * wrap a root that already exists. All of them hand this layout id to ViewDataBinding, which
 * returns the concrete subclass with the three final fields set.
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
 * Views of R.layout.fragment_lucky_wheel_user_record_df.
 */
public abstract class FragmentLuckyWheelUserRecordDfBinding extends ViewDataBinding {
  /**
   * The list view in the layout. Its adapter and contents are set by the code that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvNumMe and tvOddsMe are separate TextViews; nothing in this class writes text into them.
   */
  @NonNull
  public final TextView tvNumMe;

  @NonNull
  public final TextView tvOddsMe;

  /**
   * Each view is assigned once to a final field, in the order given. The two TextView parameters
   * can be swapped without a compile error.
   */
  protected FragmentLuckyWheelUserRecordDfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvNumMe, TextView tvOddsMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvNumMe = tvNumMe;
    this.tvOddsMe = tvOddsMe;
  }

  @NonNull
  public static FragmentLuckyWheelUserRecordDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component. When attachToRoot is true, root becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLuckyWheelUserRecordDfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyWheelUserRecordDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass inflateInternal creates.
    return ViewDataBinding.<FragmentLuckyWheelUserRecordDfBinding>inflateInternal(inflater, R.layout.fragment_lucky_wheel_user_record_df, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyWheelUserRecordDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated view is returned unattached.
    return ViewDataBinding.<FragmentLuckyWheelUserRecordDfBinding>inflateInternal(inflater, R.layout.fragment_lucky_wheel_user_record_df, null, false, component);
  }

  public static FragmentLuckyWheelUserRecordDfBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_lucky_wheel_user_record_df.
   */
  @Deprecated
  public static FragmentLuckyWheelUserRecordDfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving this layout id to a
    // FragmentLuckyWheelUserRecordDfBinding subclass.
    return (FragmentLuckyWheelUserRecordDfBinding)bind(component, view, R.layout.fragment_lucky_wheel_user_record_df);
  }
}
