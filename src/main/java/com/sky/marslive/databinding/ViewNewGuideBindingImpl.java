/*
 * Builds the new-guide binding from an inflated tree. mapBindings collects 27 slots: slot 0 for
 * the root layout and slots 1 to 26 for the ids in sViewsWithIds. The private constructor then
 * hands them to the parent in its field order. Slot numbers follow the follow, gift, chat order of
 * the id table, not the alphabetical order of the parent's parameters, so each cast picks its slot
 * by number. A single dirty flag, guarded by the instance lock, records whether a rebind is
 * pending. With no variables or observed fields, executeBindings only clears it.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class ViewNewGuideBindingImpl extends ViewNewGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay below the 27 passed to mapBindings. Adding a view here means
        // raising that count and adding its cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_follow, 1);
        sViewsWithIds.put(R.id.webp_guide_follow, 2);
        sViewsWithIds.put(R.id.layout_btn_follow, 3);
        sViewsWithIds.put(R.id.view_follow, 4);
        sViewsWithIds.put(R.id.iv_follow_flower, 5);
        sViewsWithIds.put(R.id.tv_guide_follow, 6);
        sViewsWithIds.put(R.id.tv_guide_follow_step, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_ok, 9);
        sViewsWithIds.put(R.id.layout_gift, 10);
        sViewsWithIds.put(R.id.webp_guide_gift, 11);
        sViewsWithIds.put(R.id.layout_btn_gift, 12);
        sViewsWithIds.put(R.id.view_gift, 13);
        sViewsWithIds.put(R.id.iv_gift_flower, 14);
        sViewsWithIds.put(R.id.tv_guide_gift, 15);
        sViewsWithIds.put(R.id.tv_guide_gift_step, 16);
        sViewsWithIds.put(R.id.tv_cancel_gift, 17);
        sViewsWithIds.put(R.id.tv_ok_gift, 18);
        sViewsWithIds.put(R.id.layout_chat, 19);
        sViewsWithIds.put(R.id.webp_guide_chat, 20);
        sViewsWithIds.put(R.id.layout_btn_chat, 21);
        sViewsWithIds.put(R.id.view_chat, 22);
        sViewsWithIds.put(R.id.iv_chat_flower, 23);
        sViewsWithIds.put(R.id.tv_guide_chat, 24);
        sViewsWithIds.put(R.id.tv_guide_chat_step, 25);
        sViewsWithIds.put(R.id.tv_ok_chat, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewNewGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewNewGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. For example, ivChatFlower, the first view
        // parameter, comes from bindings[23] because iv_chat_flower was mapped to 23.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[20]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[2]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[11]
            );
        // Slot 0 holds the root layout. Its tag is cleared once mapping has read it, and the root
        // is then tagged with this binding through setRootTag, before invalidateAll schedules the
        // first pass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with 1 and requests a rebind. The
     * constructor calls this only after every field is set.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
