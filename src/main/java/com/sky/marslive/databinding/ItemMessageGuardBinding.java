/*
 * Declares the binding for the item_message_guard row. Six views are public final fields, and two
 * bindable variables, a listener.MessageClickListener and a RoomMessage, sit in protected fields
 * that a subclass fills through the abstract setters. The getters only read those fields back.
 * Every static inflate or bind factory resolves to a ViewDataBinding call with
 * R.layout.item_message_guard. The class is abstract, so the object they return is a concrete
 * subclass that implements setClick and setMessage and passes the found views into the protected
 * constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.GradeLevelView;
import com.sky.marslive.model.RoomMessage;

/**
 * Views of R.layout.item_message_guard plus the click, message variables.
 */
public abstract class ItemMessageGuardBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so the binding keeps the same views
   * for its whole life.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivTranslation;

  @NonNull
  public final LinearLayout layoutLevel;

  @NonNull
  public final ConstraintLayout rlMessage;

  @NonNull
  public final TextView tvUserName;

  /**
   * GradeLevelView is a project view class, and this binding only stores it.
   */
  @NonNull
  public final GradeLevelView userGradeLevel;

  /**
   * Null until setClick runs, and a later setClick replaces it.
   */
  @Bindable
  protected listener.MessageClickListener mClick;

  /**
   * Null until setMessage runs, and whatever is stored here is the value the getter returns.
   */
  @Bindable
  protected RoomMessage mMessage;

  /**
   * The parameter order must match the order in which the subclass passes its cast views. Two of
   * them are ConstraintLayouts and would not be caught by a type check if swapped.
   */
  protected ItemMessageGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivTranslation, LinearLayout layoutLevel,
      ConstraintLayout rlMessage, TextView tvUserName, GradeLevelView userGradeLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivTranslation = ivTranslation;
    this.layoutLevel = layoutLevel;
    this.rlMessage = rlMessage;
    this.tvUserName = tvUserName;
    this.userGradeLevel = userGradeLevel;
  }

  public abstract void setClick(@Nullable listener.MessageClickListener click);

  /**
   * Reads the field with no side effects, so it returns null before any setClick.
   */
  @Nullable
  public listener.MessageClickListener getClick() {
    return mClick;
  }

  public abstract void setMessage(@Nullable RoomMessage message);

  /**
   * Returns the stored message as is, which is null until setMessage runs.
   */
  @Nullable
  public RoomMessage getMessage() {
    return mMessage;
  }

  /**
   * With attachToRoot true the row is added to root. With false, root only gives layout params.
   */
  @NonNull
  public static ItemMessageGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the chat row comes back detached.
   */
  @NonNull
  public static ItemMessageGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component arrives as an unchecked Object and goes straight to inflateInternal.
    return ViewDataBinding.<ItemMessageGuardBinding>inflateInternal(inflater, R.layout.item_message_guard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMessageGuardBinding>inflateInternal(inflater, R.layout.item_message_guard, null, false, component);
  }

  /**
   * For a row root that has already been inflated, such as a recycled list item.
   */
  public static ItemMessageGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_message_guard.
   */
  @Deprecated
  public static ItemMessageGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_message_guard.
    return (ItemMessageGuardBinding)bind(component, view, R.layout.item_message_guard);
  }
}
