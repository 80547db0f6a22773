/*
 * Exposes nine views of dialog_turn_lucky_setting, including two editable fields, a gift list and
 * several tappable views, together with one bindable click listener. It also provides static
 * factories that inflate the layout or bind to an existing root. Four of the fields are declared
 * as plain View, so callers get only View methods on them. The listener lives in mClick, is set
 * through the abstract setClick and is read through getClick. Factory overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_turn_lucky_setting plus the click variable.
 */
public abstract class DialogTurnLuckySettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGiftNum;

  @NonNull
  public final EditText etWardContent;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View layoutTimeLaterSelect;

  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final View tvRecord;

  @NonNull
  public final View tvStartBtn;

  @NonNull
  public final TextView tvStartTimeSelect;

  @NonNull
  public final TextView tvTimeLaterSelect;

  /**
   * Set only through setClick, so that observers are notified and a rebind is scheduled. A direct
   * write from a subclass would skip both.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The arguments follow the field order above and are stored unchanged, so the subclass must pass
   * them in exactly this order. The two adjacent EditText parameters could be swapped without any
   * cast failing.
   */
  protected DialogTurnLuckySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etGiftNum, EditText etWardContent, View ivClose,
      View layoutTimeLaterSelect, RecyclerView recyclerViewGift, View tvRecord, View tvStartBtn,
      TextView tvStartTimeSelect, TextView tvTimeLaterSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGiftNum = etGiftNum;
    this.etWardContent = etWardContent;
    this.ivClose = ivClose;
    this.layoutTimeLaterSelect = layoutTimeLaterSelect;
    this.recyclerViewGift = recyclerViewGift;
    this.tvRecord = tvRecord;
    this.tvStartBtn = tvStartBtn;
    this.tvStartTimeSelect = tvStartTimeSelect;
    this.tvTimeLaterSelect = tvTimeLaterSelect;
  }

  /**
   * Implemented by the concrete binding, which also marks its dirty flag and notifies property
   * observers.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogTurnLuckySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTurnLuckySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTurnLuckySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTurnLuckySettingBinding>inflateInternal(inflater, R.layout.dialog_turn_lucky_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTurnLuckySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the root's layout_ attributes are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<DialogTurnLuckySettingBinding>inflateInternal(inflater, R.layout.dialog_turn_lucky_setting, null, false, component);
  }

  public static DialogTurnLuckySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_turn_lucky_setting.
   */
  @Deprecated
  public static DialogTurnLuckySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of this layout.
    return (DialogTurnLuckySettingBinding)bind(component, view, R.layout.dialog_turn_lucky_setting);
  }
}
