/*
 * Declares the typed view fields and a click-listener variable for a layout of four SwitchButton
 * views, five text views and one plain View, together with the static entry points that create a
 * binding for it. Each overload without a component forwards to the overload that takes
 * DataBindingUtil's default component. Those overloads call inflateInternal, or bind for an
 * existing view, with this layout's resource id and cast the result. A concrete subclass supplies
 * setClick and the slot-to-field wiring.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.sky.fmstar.R;

public abstract class DialogRoomEffectsSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchGiftEffects;

  @NonNull
  public final SwitchButton switchLikeEffects;

  @NonNull
  public final SwitchButton switchSeatEffects;

  @NonNull
  public final SwitchButton switchTalk;

  @NonNull
  public final TextView tvGiftEffects;

  @NonNull
  public final TextView tvRoomEffects;

  @NonNull
  public final TextView tvRoomTalkLabel;

  @NonNull
  public final TextView tvSeatEffects;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written only by the subclass's setClick and read back by getClick; it is null until a listener
   * is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogRoomEffectsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchGiftEffects, SwitchButton switchLikeEffects, SwitchButton switchSeatEffects,
      SwitchButton switchTalk, TextView tvGiftEffects, TextView tvRoomEffects,
      TextView tvRoomTalkLabel, TextView tvSeatEffects, TextView tvTitle, View viewLine) {
    // _localFieldCount tells the base class how many observable fields to track. Each view field
    // below is assigned once here from views the subclass has already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchGiftEffects = switchGiftEffects;
    this.switchLikeEffects = switchLikeEffects;
    this.switchSeatEffects = switchSeatEffects;
    this.switchTalk = switchTalk;
    this.tvGiftEffects = tvGiftEffects;
    this.tvRoomEffects = tvRoomEffects;
    this.tvRoomTalkLabel = tvRoomTalkLabel;
    this.tvSeatEffects = tvSeatEffects;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The subclass implements this by storing the listener in mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogRoomEffectsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // view tree itself.
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomEffectsSwitchBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
    // The cast assumes this layout id resolves to a binding of this type.
    return (DialogRoomEffectsSwitchBinding)inflateInternal(inflater, R.layout.dialog_room_effects_switch, null, false, bindingComponent);
  }

  @NonNull
  public static DialogRoomEffectsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated view take layout params from the parent; with attachToRoot
    // true it is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomEffectsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogRoomEffectsSwitchBinding)inflateInternal(inflater, R.layout.dialog_room_effects_switch, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogRoomEffectsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomEffectsSwitchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bindingComponent comes first in this call, the reverse of this method's own parameter order.
    return (DialogRoomEffectsSwitchBinding)bind(bindingComponent, view, R.layout.dialog_room_effects_switch);
  }
}
