/*
 * Holds the 23 views of the comment_head_view layout and one bindable variable, the click listener
 * kept in mClick. The static inflate and bind overloads go through ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind with R.layout.comment_head_view. They use DataBindingUtil's default
 * component when none is passed. A concrete subclass builds the object: it passes every view to
 * the protected constructor and implements setClick, which stores the listener and schedules a
 * rebind. getClick returns that stored listener.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Views of R.layout.comment_head_view plus the click variable.
 */
public abstract class CommentHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage iconVideoThumb;

  @NonNull
  public final View ivBack;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final ImageView ivLikeArrow;

  @NonNull
  public final View ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutEmptyList;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final ConstraintLayout layoutPayCard;

  @NonNull
  public final ConstraintLayout layoutUnlock;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final BannerViewPager recyclerPictures;

  @NonNull
  public final RecyclerView recyclerViewLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvThumbContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockMsg;

  @NonNull
  public final View viewEmpty;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments arrive as casts from the subclass's bindings array in this parameter order.
   * Inserting or reordering a parameter here means changing that argument list too, or fields get
   * the wrong views or fail the cast.
   */
  protected CommentHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage iconVideoThumb, View ivBack, AppCircleImage ivHead, ImageView ivLikeArrow,
      View ivMore, ImageView ivPlay, ConstraintLayout layoutEmptyList, ConstraintLayout layoutPay,
      ConstraintLayout layoutPayCard, ConstraintLayout layoutUnlock, TextView nickname,
      BannerViewPager recyclerPictures, RecyclerView recyclerViewLike, TextView tvComment,
      TextView tvContent, TextView tvFollow, TextView tvLikeNum, TextView tvPraise,
      TextView tvThumbContent, TextView tvTime, TextView tvTitle, TextView tvUnlockMsg,
      View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconVideoThumb = iconVideoThumb;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivLikeArrow = ivLikeArrow;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.layoutEmptyList = layoutEmptyList;
    this.layoutPay = layoutPay;
    this.layoutPayCard = layoutPayCard;
    this.layoutUnlock = layoutUnlock;
    this.nickname = nickname;
    this.recyclerPictures = recyclerPictures;
    this.recyclerViewLike = recyclerViewLike;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLikeNum = tvLikeNum;
    this.tvPraise = tvPraise;
    this.tvThumbContent = tvThumbContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnlockMsg = tvUnlockMsg;
    this.viewEmpty = viewEmpty;
  }

  /**
   * The subclass stores the listener, marks its dirty flag, notifies observers and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns whatever setClick last stored, or null if it was never called or was given null.
    return mClick;
  }

  @NonNull
  public static CommentHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates comment_head_view, optionally into root; with attachToRoot false the parent only
    // informs layout and the caller attaches the view.
    return ViewDataBinding.<CommentHeadViewBinding>inflateInternal(inflater, R.layout.comment_head_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<CommentHeadViewBinding>inflateInternal(inflater, R.layout.comment_head_view, null, false, component);
  }

  public static CommentHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated comment_head_view.
   */
  @Deprecated
  public static CommentHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated comment_head_view, because
    // ViewDataBinding.bind checks the view against R.layout.comment_head_view.
    return (CommentHeadViewBinding)bind(component, view, R.layout.comment_head_view);
  }
}
