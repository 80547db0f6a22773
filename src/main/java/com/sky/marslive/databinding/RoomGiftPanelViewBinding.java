/*
 * Exposes typed references to fourteen child views of the room_gift_panel_view layout, including
 * the custom GiftTabViewPager and AppCircleImage types, and provides static factories to inflate
 * or bind it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.room_gift_panel_view. When no component is given, DataBindingUtil.getDefaultComponent()
 * is filled in. The root view is not among the public fields; only its children are exposed.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.gift.GiftTabViewPager;
import com.sky.marslive.component.view.AppCircleImage;

public abstract class RoomGiftPanelViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView billCount;

  @NonNull
  public final TextView buttonSend;

  @NonNull
  public final ConstraintLayout giftSend;

  /**
   * Typed as the custom pager class, so the matching view in the layout must be that class.
   * Otherwise the cast in the concrete constructor fails with ClassCastException; the same holds
   * for ivGiftBanner and AppCircleImage.
   */
  @NonNull
  public final GiftTabViewPager giftTabViewpager;

  @NonNull
  public final TextView giftToOld;

  @NonNull
  public final AppCircleImage ivGiftBanner;

  @NonNull
  public final RelativeLayout layoutBottonBtn;

  @NonNull
  public final ConstraintLayout layoutGiftPanel;

  @NonNull
  public final ConstraintLayout layoutGiftTip;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final FrameLayout viewLayoutBottomNavigator;

  /**
   * Parameters follow field declaration order, which is alphabetical by name, and the concrete
   * subclass must pass its slots in exactly this order. Seven parameters are TextView and three
   * are ConstraintLayout, so a swap between them would compile and silently bind the wrong view.
   */
  protected RoomGiftPanelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billCount, TextView buttonSend, ConstraintLayout giftSend,
      GiftTabViewPager giftTabViewpager, TextView giftToOld, AppCircleImage ivGiftBanner,
      RelativeLayout layoutBottonBtn, ConstraintLayout layoutGiftPanel,
      ConstraintLayout layoutGiftTip, TextView tvCharge, TextView tvGiftContent,
      TextView tvGiftName, TextView tvSend, FrameLayout viewLayoutBottomNavigator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billCount = billCount;
    this.buttonSend = buttonSend;
    this.giftSend = giftSend;
    this.giftTabViewpager = giftTabViewpager;
    this.giftToOld = giftToOld;
    this.ivGiftBanner = ivGiftBanner;
    this.layoutBottonBtn = layoutBottonBtn;
    this.layoutGiftPanel = layoutGiftPanel;
    this.layoutGiftTip = layoutGiftTip;
    this.tvCharge = tvCharge;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftName = tvGiftName;
    this.tvSend = tvSend;
    this.viewLayoutBottomNavigator = viewLayoutBottomNavigator;
  }

  /**
   * Inflates under an optional parent. With attachToRoot true, LayoutInflater also adds the new
   * view to root.
   */
  @NonNull
  public static RoomGiftPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RoomGiftPanelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomGiftPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomGiftPanelViewBinding>inflateInternal(inflater, R.layout.room_gift_panel_view, root, attachToRoot, component);
  }

  /**
   * Takes an explicit component. The cast relies on ViewDataBinding.bind returning the binding
   * created for this layout id.
   */
  @Deprecated
  public static RoomGiftPanelViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomGiftPanelViewBinding)bind(component, view, R.layout.room_gift_panel_view);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root to a container.
   */
  @NonNull
  public static RoomGiftPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomGiftPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomGiftPanelViewBinding>inflateInternal(inflater, R.layout.room_gift_panel_view, null, false, component);
  }
}
