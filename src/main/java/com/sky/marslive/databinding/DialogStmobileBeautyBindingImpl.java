/*
 * Implements the beauty dialog binding. It locates eleven views in one pass over the inflated
 * tree, passes ten of them to the base constructor and keeps the root separately. With no
 * variables or expressions, the only state is mDirtyFlags. invalidateAll sets it to 0x1 before
 * requesting a rebind, and executeBindings clears it, so hasPendingBindings turns false once a
 * rebind has run.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

public class DialogStmobileBeautyBindingImpl extends DialogStmobileBeautyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot, with slot 0 reserved for the root. Example: R.id.filter_view
        // maps to 3, so bindings[3] becomes filterView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        sViewsWithIds.put(R.id.filter_view, 3);
        sViewsWithIds.put(R.id.base_style_view, 4);
        sViewsWithIds.put(R.id.base_effect_view, 5);
        sViewsWithIds.put(R.id.beauty_radio_group, 6);
        sViewsWithIds.put(R.id.beauty_radio_skin_beauty, 7);
        sViewsWithIds.put(R.id.beauty_radio_filter, 8);
        sViewsWithIds.put(R.id.beauty_radio_style, 9);
        sViewsWithIds.put(R.id.view_layout_bottom_navigator, 10);
    }
    /**
     * Root view from slot 0, held so its tag can be cleared. The base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogStmobileBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogStmobileBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // baseEffectView comes first, from slot 5.
        super(bindingComponent, root, 0
            , (com.sky.lib_stmobile.view.widget.BasicEffectView) bindings[5]
            , (com.sky.lib_stmobile.view.widget.EffectStyleView) bindings[4]
            , (com.sky.marslive.component.view.checkbox.CheckBoxCompat) bindings[8]
            , (com.sky.marslive.component.view.checkbox.CheckGroup) bindings[6]
            , (com.sky.marslive.component.view.checkbox.CheckBoxCompat) bindings[7]
            , (com.sky.marslive.component.view.checkbox.CheckBoxCompat) bindings[9]
            , (com.sky.lib_stmobile.view.widget.FilterView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the bit is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding counts as pending until the first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
