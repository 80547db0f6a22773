/*
 * Gives typed access to the views of the search screen layout and holds the one click listener
 * that the screen's clickable views report to. Callers get an instance either by inflating
 * activity_search or by binding a view already inflated from it. The overloads without a component
 * use DataBindingUtil's default component and pass through to the deprecated overloads that take
 * one. The listener is read through getClick and changed only through the abstract setClick, which
 * a subclass implements.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final Button tvSearch;

  @NonNull
  public final View viewEmpty;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, EditText etInput, ImageView ivBack, ImageView ivDelete, Button tvSearch,
      View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvSearch = tvSearch;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Binds a view that was already inflated from activity_search, rather than inflating a new one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached and the caller must add it to the
   * screen.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass implements this and also marks the binding dirty and asks for a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
}
