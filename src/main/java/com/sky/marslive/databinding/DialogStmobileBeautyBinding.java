/*
 * Gives typed access to the views of the dialog_stmobile_beauty layout: custom effect, style and
 * filter views, a CheckGroup with three CheckBoxCompat views, and plain container views. Instances
 * come from the static inflate or bind methods. These pass this layout's id to a ViewDataBinding
 * helper and cast the concrete binding it returns. That binding's constructor supplies every view
 * already located. The class declares no bindable variables, so code that uses it works on the
 * views directly through these public final fields.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.lib_stmobile.view.widget.BasicEffectView;
import com.sky.lib_stmobile.view.widget.EffectStyleView;
import com.sky.lib_stmobile.view.widget.FilterView;
import com.sky.marslive.component.view.checkbox.CheckBoxCompat;
import com.sky.marslive.component.view.checkbox.CheckGroup;

public abstract class DialogStmobileBeautyBinding extends ViewDataBinding {

    @NonNull
    public final BasicEffectView baseEffectView;
    @NonNull
    public final EffectStyleView baseStyleView;
    @NonNull
    public final CheckBoxCompat beautyRadioFilter;
    @NonNull
    public final CheckGroup beautyRadioGroup;
    @NonNull
    public final CheckBoxCompat beautyRadioSkinBeauty;
    @NonNull
    public final CheckBoxCompat beautyRadioStyle;
    @NonNull
    public final FilterView filterView;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final View viewBg;
    @NonNull
    public final FrameLayout viewLayoutBottomNavigator;

    /**
     * Only stores references. _localFieldCount is the number of observed fields, which the
     * subclass sets to 0.
     */
    protected DialogStmobileBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BasicEffectView baseEffectView, EffectStyleView baseStyleView,
        CheckBoxCompat beautyRadioFilter, CheckGroup beautyRadioGroup,
        CheckBoxCompat beautyRadioSkinBeauty, CheckBoxCompat beautyRadioStyle,
        FilterView filterView, ConstraintLayout layoutBottom, View viewBg,
        FrameLayout viewLayoutBottomNavigator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseEffectView = baseEffectView;
        this.baseStyleView = baseStyleView;
        this.beautyRadioFilter = beautyRadioFilter;
        this.beautyRadioGroup = beautyRadioGroup;
        this.beautyRadioSkinBeauty = beautyRadioSkinBeauty;
        this.beautyRadioStyle = beautyRadioStyle;
        this.filterView = filterView;
        this.layoutBottom = layoutBottom;
        this.viewBg = viewBg;
        this.viewLayoutBottomNavigator = viewLayoutBottomNavigator;
    }

    @NonNull
    public static DialogStmobileBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStmobileBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DialogStmobileBeautyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stmobile_beauty, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStmobileBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStmobileBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogStmobileBeautyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stmobile_beauty, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout rather than inflating a new one.
     */
    public static DialogStmobileBeautyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStmobileBeautyBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogStmobileBeautyBinding)ViewDataBinding.bind(component, view, R.layout.dialog_stmobile_beauty);
    }
}
