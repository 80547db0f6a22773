/*
 * Gives typed access to the 15 views of the chat_detail_df layout and one bindable
 * View.OnClickListener. Instances come from the static inflate or bind methods, all of which pass
 * R.layout.chat_detail_df to ViewDataBinding. A subclass implements setClick so that a new
 * listener is stored in mClick and applied on the next binding pass, while getClick returns the
 * stored value.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.TouchRecyclerView;

/**
 * The view fields are final and assigned once in the constructor, so each instance stays tied to a
 * single inflated copy of the layout.
 */
public abstract class ChatDetailDfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatContentMore;

  @NonNull
  public final ConstraintLayout layoutCronyAddRequest;

  @NonNull
  public final ConstraintLayout layoutTranslateSelect;

  @NonNull
  public final TouchRecyclerView recyclerView;

  @NonNull
  public final TextView tvRequestAgree;

  @NonNull
  public final TextView tvRequestRefuse;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvTranslateBtn1;

  @NonNull
  public final TextView tvTranslateBtn2;

  @NonNull
  public final TextView tvTranslateBtn3;

  /**
   * Null until setClick runs; a single listener value serves the whole layout rather than one per
   * view.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Fields are filled in parameter order; a subclass passing two views of the same type in swapped
   * positions would bind the wrong views without any error.
   */
  protected ChatDetailDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, EditText etInput, ImageView ivBack, ImageView ivChatContentMore,
      ConstraintLayout layoutCronyAddRequest, ConstraintLayout layoutTranslateSelect,
      TouchRecyclerView recyclerView, TextView tvRequestAgree, TextView tvRequestRefuse,
      TextView tvRequestTitle, TextView tvTitle, TextView tvTranslate, TextView tvTranslateBtn1,
      TextView tvTranslateBtn2, TextView tvTranslateBtn3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivChatContentMore = ivChatContentMore;
    this.layoutCronyAddRequest = layoutCronyAddRequest;
    this.layoutTranslateSelect = layoutTranslateSelect;
    this.recyclerView = recyclerView;
    this.tvRequestAgree = tvRequestAgree;
    this.tvRequestRefuse = tvRequestRefuse;
    this.tvRequestTitle = tvRequestTitle;
    this.tvTitle = tvTitle;
    this.tvTranslate = tvTranslate;
    this.tvTranslateBtn1 = tvTranslateBtn1;
    this.tvTranslateBtn2 = tvTranslateBtn2;
    this.tvTranslateBtn3 = tvTranslateBtn3;
  }

  /**
   * Implementations are expected to store the listener in mClick and request a rebind; a null
   * listener is allowed.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ChatDetailDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout parameters from a
   * container.
   */
  @NonNull
  public static ChatDetailDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDetailDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding inflateInternal builds; the caller
    // sees only this abstract type.
    return ViewDataBinding.<ChatDetailDfBinding>inflateInternal(inflater, R.layout.chat_detail_df, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatDetailDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ChatDetailDfBinding>inflateInternal(inflater, R.layout.chat_detail_df, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating a new one.
   */
  public static ChatDetailDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDetailDfBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view is expected to come from the
    // chat_detail_df layout.
    return (ChatDetailDfBinding)bind(component, view, R.layout.chat_detail_df);
  }
}
