/*
 * Holds four views of room_user_list_df plus a nullable Boolean haveData, which an implementation
 * turns into view state. setHaveData is abstract. getHaveData returns the last stored value, which
 * is null until the first set. All static inflate and bind methods resolve to ViewDataBinding
 * calls with R.layout.room_user_list_df and either the given or the default DataBindingComponent,
 * and return this type.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.room_user_list_df plus the haveData variable.
 */
public abstract class RoomUserListDfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Boolean mHaveData;

  protected RoomUserListDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView chatTitle, EditText etSearchInput, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.chatTitle = chatTitle;
    this.etSearchInput = etSearchInput;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value in mHaveData, because getHaveData reads it back from there.
   */
  public abstract void setHaveData(@Nullable Boolean haveData);

  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  @NonNull
  public static RoomUserListDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomUserListDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomUserListDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding type that is created. The cast result is therefore of this
    // class.
    return ViewDataBinding.<RoomUserListDfBinding>inflateInternal(inflater, R.layout.room_user_list_df, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomUserListDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<RoomUserListDfBinding>inflateInternal(inflater, R.layout.room_user_list_df, null, false, component);
  }

  public static RoomUserListDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated room_user_list_df.
   */
  @Deprecated
  public static RoomUserListDfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already carry this layout's binding data, or the cast result is not of this
    // type.
    return (RoomUserListDfBinding)bind(component, view, R.layout.room_user_list_df);
  }
}
