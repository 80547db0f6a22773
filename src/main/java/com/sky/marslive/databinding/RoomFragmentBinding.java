/*
 * Exposes typed references to three views of the room_fragment layout and supplies static
 * factories that produce them. Every inflate and bind overload ends in one of two ViewDataBinding
 * calls, inflateInternal or bind, keyed on R.layout.room_fragment. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class RoomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RelativeLayout roomRoot;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Each field is assigned once here, and subclasses must pass the views in the order
   * mainContainer, roomRoot, videoContainer. Two of the three are FrameLayout, so swapping them
   * would still compile but bind the wrong container.
   */
  protected RoomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer, RelativeLayout roomRoot, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.roomRoot = roomRoot;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static RoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that is already inflated instead of inflating a new one. The
   * layout id passed further down names the layout the view must come from.
   */
  public static RoomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomFragmentBinding>inflateInternal(inflater, R.layout.room_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static RoomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomFragmentBinding)bind(component, view, R.layout.room_fragment);
  }

  /**
   * Passes no parent and attachToRoot false, so the root is not added anywhere and the caller must
   * place it in a container.
   */
  @NonNull
  public static RoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomFragmentBinding>inflateInternal(inflater, R.layout.room_fragment, null, false, component);
  }
}
