/*
 * Exposes the views of the view_new_guide layout as public final fields and provides static bind
 * and inflate entry points for it. The fields form three parallel groups, for follow, gift and
 * chat. Each group has a container layout, a button layout, an AppCommonImage, a flower image, a
 * plain view, guide and step texts, and a confirm text. The follow and gift groups also carry a
 * cancel text; the chat group does not. All entry points pass this layout's id to
 * ViewDataBinding.bind or inflateInternal, and the concrete subclass supplies the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class ViewNewGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatFlower;

  @NonNull
  public final ImageView ivFollowFlower;

  @NonNull
  public final ImageView ivGiftFlower;

  @NonNull
  public final ConstraintLayout layoutBtnChat;

  @NonNull
  public final ConstraintLayout layoutBtnFollow;

  @NonNull
  public final ConstraintLayout layoutBtnGift;

  @NonNull
  public final ConstraintLayout layoutChat;

  @NonNull
  public final ConstraintLayout layoutFollow;

  @NonNull
  public final ConstraintLayout layoutGift;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelGift;

  @NonNull
  public final TextView tvGuideChat;

  @NonNull
  public final TextView tvGuideChatStep;

  @NonNull
  public final TextView tvGuideFollow;

  @NonNull
  public final TextView tvGuideFollowStep;

  @NonNull
  public final TextView tvGuideGift;

  @NonNull
  public final TextView tvGuideGiftStep;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOkChat;

  @NonNull
  public final TextView tvOkGift;

  @NonNull
  public final View viewChat;

  @NonNull
  public final View viewFollow;

  @NonNull
  public final View viewGift;

  @NonNull
  public final AppCommonImage webpGuideChat;

  @NonNull
  public final AppCommonImage webpGuideFollow;

  @NonNull
  public final AppCommonImage webpGuideGift;

  /**
   * Takes 26 views in alphabetical order of field name. Many share a type, so the subclass must
   * pass them in exactly this order: a swap such as tvOk for tvOkChat would compile and silently
   * bind the wrong view.
   */
  protected ViewNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChatFlower, ImageView ivFollowFlower, ImageView ivGiftFlower,
      ConstraintLayout layoutBtnChat, ConstraintLayout layoutBtnFollow,
      ConstraintLayout layoutBtnGift, ConstraintLayout layoutChat, ConstraintLayout layoutFollow,
      ConstraintLayout layoutGift, TextView tvCancel, TextView tvCancelGift, TextView tvGuideChat,
      TextView tvGuideChatStep, TextView tvGuideFollow, TextView tvGuideFollowStep,
      TextView tvGuideGift, TextView tvGuideGiftStep, TextView tvOk, TextView tvOkChat,
      TextView tvOkGift, View viewChat, View viewFollow, View viewGift,
      AppCommonImage webpGuideChat, AppCommonImage webpGuideFollow, AppCommonImage webpGuideGift) {
    // Passes the local field count through unchanged; the subclass gives 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatFlower = ivChatFlower;
    this.ivFollowFlower = ivFollowFlower;
    this.ivGiftFlower = ivGiftFlower;
    this.layoutBtnChat = layoutBtnChat;
    this.layoutBtnFollow = layoutBtnFollow;
    this.layoutBtnGift = layoutBtnGift;
    this.layoutChat = layoutChat;
    this.layoutFollow = layoutFollow;
    this.layoutGift = layoutGift;
    this.tvCancel = tvCancel;
    this.tvCancelGift = tvCancelGift;
    this.tvGuideChat = tvGuideChat;
    this.tvGuideChatStep = tvGuideChatStep;
    this.tvGuideFollow = tvGuideFollow;
    this.tvGuideFollowStep = tvGuideFollowStep;
    this.tvGuideGift = tvGuideGift;
    this.tvGuideGiftStep = tvGuideGiftStep;
    this.tvOk = tvOk;
    this.tvOkChat = tvOkChat;
    this.tvOkGift = tvOkGift;
    this.viewChat = viewChat;
    this.viewFollow = viewFollow;
    this.viewGift = viewGift;
    this.webpGuideChat = webpGuideChat;
    this.webpGuideFollow = webpGuideFollow;
    this.webpGuideGift = webpGuideGift;
  }

  /**
   * Attaches to an already inflated view tree using the default component. The deprecated
   * two-argument form looks the binding up by layout id and casts the result.
   */
  public static ViewNewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under the given parent, which supplies layout parameters; attachToRoot decides
   * whether the new tree is also added to that parent.
   */
  @NonNull
  public static ViewNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNewGuideBinding)bind(component, view, R.layout.view_new_guide);
  }

  @Deprecated
  @NonNull
  public static ViewNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNewGuideBinding)inflateInternal(inflater, R.layout.view_new_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ViewNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNewGuideBinding)inflateInternal(inflater, R.layout.view_new_guide, null, false, component);
  }
}
