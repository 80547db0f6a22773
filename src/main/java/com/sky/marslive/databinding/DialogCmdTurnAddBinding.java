/*
 * Gives typed access to the back view and the recycler view of the dialog_cmd_turn_add layout, and
 * holds the click listener that the layout binds. Callers get an instance through inflate or bind,
 * which pass the layout id to ViewDataBinding so that the library builds the concrete subclass.
 * setClick is implemented there: it stores the listener and schedules a rebind, and getClick reads
 * the stored field back. The view fields are final and set once in the constructor, so each
 * binding stays tied to the views of one inflated tree.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_cmd_turn_add plus the click variable.
 */
public abstract class DialogCmdTurnAddBinding extends ViewDataBinding {
  @NonNull
  public final View ivCmdBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setClick and may be null; when it is null, the subclass drops clicks on
   * the bound view instead of forwarding them.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogCmdTurnAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivCmdBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCmdBack = ivCmdBack;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCmdTurnAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the library's default binding component, so callers need not pass one; the
    // four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCmdTurnAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCmdTurnAddBinding>inflateInternal(inflater, R.layout.dialog_cmd_turn_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root view into a
    // container itself.
    return ViewDataBinding.<DialogCmdTurnAddBinding>inflateInternal(inflater, R.layout.dialog_cmd_turn_add, null, false, component);
  }

  public static DialogCmdTurnAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_cmd_turn_add.
   */
  @Deprecated
  public static DialogCmdTurnAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCmdTurnAddBinding)bind(component, view, R.layout.dialog_cmd_turn_add);
  }
}
