/*
 * Gives typed access to the views of the dialog_room_lock_setting layout and holds one
 * click-listener variable. Callers get an instance from one of the static inflate or bind methods.
 * Each of these ends in a ViewDataBinding helper that inflates or attaches the layout and returns
 * the concrete subclass for it. That subclass's constructor receives every view already located,
 * and this class keeps each one in a public final field. The listener is written to mClick by the
 * subclass's setClick and read back by getClick, so both calls must go through the same instance.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class DialogRoomLockSettingBinding extends ViewDataBinding {

    /**
     * Typed as TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView etGuardLockTime;
    @NonNull
    public final EditText etLockNum;
    @NonNull
    public final EditText etLockTime;
    @NonNull
    public final Group groupSelect;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final AppCommonImage ivGift;
    @NonNull
    public final ConstraintLayout layoutBoxGuard;
    @NonNull
    public final ConstraintLayout layoutBoxNormal;
    @NonNull
    public final ConstraintLayout layoutGift;
    @NonNull
    public final RecyclerView recyclerGuard;
    @NonNull
    public final TextView tvGiftPrice;
    @NonNull
    public final TextView tvGuardEmpty;
    @NonNull
    public final TextView tvGuardLockTime;
    @NonNull
    public final TextView tvGuardTip;
    @NonNull
    public final TextView tvLockNum;
    @NonNull
    public final TextView tvLockTime;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvSelectAll;
    @NonNull
    public final TextView tvSelectAllLabel;
    @NonNull
    public final TextView tvTitleGuard;
    @NonNull
    public final TextView tvTitleNormal;
    @NonNull
    public final View viewBg;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0. Each view argument arrives already found in the inflated tree, so the constructor only
     * stores references and does no lookups.
     */
    protected DialogRoomLockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView etGuardLockTime, EditText etLockNum, EditText etLockTime, Group groupSelect,
        Guideline guideLine, AppCommonImage ivGift, ConstraintLayout layoutBoxGuard,
        ConstraintLayout layoutBoxNormal, ConstraintLayout layoutGift, RecyclerView recyclerGuard,
        TextView tvGiftPrice, TextView tvGuardEmpty, TextView tvGuardLockTime, TextView tvGuardTip,
        TextView tvLockNum, TextView tvLockTime, TextView tvOk, TextView tvSelectAll,
        TextView tvSelectAllLabel, TextView tvTitleGuard, TextView tvTitleNormal, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGuardLockTime = etGuardLockTime;
        this.etLockNum = etLockNum;
        this.etLockTime = etLockTime;
        this.groupSelect = groupSelect;
        this.guideLine = guideLine;
        this.ivGift = ivGift;
        this.layoutBoxGuard = layoutBoxGuard;
        this.layoutBoxNormal = layoutBoxNormal;
        this.layoutGift = layoutGift;
        this.recyclerGuard = recyclerGuard;
        this.tvGiftPrice = tvGiftPrice;
        this.tvGuardEmpty = tvGuardEmpty;
        this.tvGuardLockTime = tvGuardLockTime;
        this.tvGuardTip = tvGuardTip;
        this.tvLockNum = tvLockNum;
        this.tvLockTime = tvLockTime;
        this.tvOk = tvOk;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectAllLabel = tvSelectAllLabel;
        this.tvTitleGuard = tvTitleGuard;
        this.tvTitleNormal = tvTitleNormal;
        this.viewBg = viewBg;
    }

    /**
     * Abstract so the subclass can both store the listener and mark it dirty for the next rebind.
     * Writing mClick alone would not update the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogRoomLockSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRoomLockSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DialogRoomLockSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_lock_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRoomLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRoomLockSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogRoomLockSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_lock_setting, null, false, component);
    }

    /**
     * Wraps a view that already shows this layout instead of inflating a new one. The layout id is
     * passed so the helper can pick the binding class for it.
     */
    public static DialogRoomLockSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRoomLockSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogRoomLockSettingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_room_lock_setting);
    }
}
