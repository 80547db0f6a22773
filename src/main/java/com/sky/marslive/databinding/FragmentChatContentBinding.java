/*
 * Holds typed references to the views of the chat content layout and one bindable click listener.
 * It also offers static factories that build a concrete binding, either by inflating that layout
 * or by attaching to a view that already holds it. Each factory without a component argument
 * delegates to the overload that takes one, passing the data binding library's default component.
 * Both paths therefore end in the library's inflateInternal or bind helpers with the same layout
 * resource. Subclasses receive every view through the protected constructor and must implement
 * setClick so that a new listener reaches the views.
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
import androidx.databinding.ViewStubProxy;

import com.sky.marslive.component.view.SeedControlLayout;
import com.sky.marslive.component.view.TouchRecyclerView;

/**
 * Abstract because the data binding library picks the concrete class for this layout, while
 * callers code against these public fields.
 */
public abstract class FragmentChatContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatContentMore;

  @NonNull
  public final ImageView ivUserCard;

  @NonNull
  public final ConstraintLayout layoutCronyAddRequest;

  @NonNull
  public final ConstraintLayout layoutEnput;

  @NonNull
  public final ConstraintLayout layoutImNotice;

  @NonNull
  public final ConstraintLayout layoutImTools;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutTranslateSelect;

  @NonNull
  public final TouchRecyclerView recyclerView;

  @NonNull
  public final SeedControlLayout rlGiftContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvIdx;

  @NonNull
  public final ImageView tvImGift;

  @NonNull
  public final ImageView tvImImage;

  @NonNull
  public final ImageView tvImPhone;

  @NonNull
  public final ImageView tvImVoice;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvRequestAgree;

  @NonNull
  public final TextView tvRequestRefuse;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvTranslateBtn1;

  @NonNull
  public final TextView tvTranslateBtn2;

  @NonNull
  public final TextView tvTranslateBtn3;

  /**
   * The three ViewStubProxy fields wrap stubs that stay uninflated until something inflates them.
   * The proxy keeps the inflated view and any binding of it, so read through the proxy rather than
   * assuming the stub's content is in the hierarchy.
   */
  @NonNull
  public final ViewStubProxy viewBobPanel;

  @NonNull
  public final ViewStubProxy vsBarrageControlLayout;

  @NonNull
  public final ViewStubProxy vsSbLayout;

  /**
   * Listener exposed as the layout's click variable. It may be null, and it should change only
   * through setClick so the change is recorded and a rebind requested.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Several parameters share a type, so a swapped pair would compile but wire the wrong view; the
   * subclass must pass the views in exactly this order.
   */
  protected FragmentChatContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, EditText etInput, ImageView ivBack, ImageView ivChatContentMore,
      ImageView ivUserCard, ConstraintLayout layoutCronyAddRequest, ConstraintLayout layoutEnput,
      ConstraintLayout layoutImNotice, ConstraintLayout layoutImTools, ConstraintLayout layoutRoot,
      ConstraintLayout layoutToolbar, ConstraintLayout layoutTranslateSelect,
      TouchRecyclerView recyclerView, SeedControlLayout rlGiftContainer, TextView toolbarTitle,
      TextView tvIdx, ImageView tvImGift, ImageView tvImImage, ImageView tvImPhone,
      ImageView tvImVoice, TextView tvNoticeContent, TextView tvRequestAgree,
      TextView tvRequestRefuse, TextView tvRequestTitle, TextView tvTranslate,
      TextView tvTranslateBtn1, TextView tvTranslateBtn2, TextView tvTranslateBtn3,
      ViewStubProxy viewBobPanel, ViewStubProxy vsBarrageControlLayout, ViewStubProxy vsSbLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivChatContentMore = ivChatContentMore;
    this.ivUserCard = ivUserCard;
    this.layoutCronyAddRequest = layoutCronyAddRequest;
    this.layoutEnput = layoutEnput;
    this.layoutImNotice = layoutImNotice;
    this.layoutImTools = layoutImTools;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.layoutTranslateSelect = layoutTranslateSelect;
    this.recyclerView = recyclerView;
    this.rlGiftContainer = rlGiftContainer;
    this.toolbarTitle = toolbarTitle;
    this.tvIdx = tvIdx;
    this.tvImGift = tvImGift;
    this.tvImImage = tvImImage;
    this.tvImPhone = tvImPhone;
    this.tvImVoice = tvImVoice;
    this.tvNoticeContent = tvNoticeContent;
    this.tvRequestAgree = tvRequestAgree;
    this.tvRequestRefuse = tvRequestRefuse;
    this.tvRequestTitle = tvRequestTitle;
    this.tvTranslate = tvTranslate;
    this.tvTranslateBtn1 = tvTranslateBtn1;
    this.tvTranslateBtn2 = tvTranslateBtn2;
    this.tvTranslateBtn3 = tvTranslateBtn3;
    this.viewBobPanel = viewBobPanel;
    this.vsBarrageControlLayout = vsBarrageControlLayout;
    this.vsSbLayout = vsSbLayout;
  }

  /**
   * Implementations store the listener in mClick and request a rebind so the views pick it up.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned binding's
   * root is not added to it, as LayoutInflater does.
   */
  @NonNull
  public static FragmentChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads pass the same layout resource to inflateInternal, which
   * returns the binding the library maps to that layout; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatContentBinding>inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_chat_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatContentBinding>inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_chat_content, null, false, component);
  }

  /**
   * For a view that already holds this layout, for example one inflated without data binding; the
   * default component is used.
   */
  public static FragmentChatContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatContentBinding)bind(component, view, com.sky.fmstar.R.layout.fragment_chat_content);
  }
}
