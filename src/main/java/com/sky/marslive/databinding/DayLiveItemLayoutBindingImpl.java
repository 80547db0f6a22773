/*
 * Wraps an inflated day-live item layout and gives it typed view fields and one click target,
 * tvGoJoin, which forwards clicks to the listener last given to setClick. The constructor reads 19
 * views by slot from mapBindings and creates one ClickCallback with source id 1. It then calls
 * invalidateAll, which sets flag 0x2 and requests a rebind. The next executeBindings pass attaches
 * that callback to tvGoJoin once. Later setClick calls only replace mClick, because the click
 * handler reads mClick at the moment of each click.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class DayLiveItemLayoutBindingImpl extends DayLiveItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // listed here: the constructor reads slot 0 as the root layout and slot 1 as tvGoJoin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_rest_hot, 2);
        sViewsWithIds.put(R.id.day_live_line, 3);
        sViewsWithIds.put(R.id.ll_day_info, 4);
        sViewsWithIds.put(R.id.ll_join, 5);
        sViewsWithIds.put(R.id.rv_day_live, 6);
        sViewsWithIds.put(R.id.sd_user_head, 7);
        sViewsWithIds.put(R.id.sep_line, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_family_name, 10);
        sViewsWithIds.put(R.id.tv_liushui, 11);
        sViewsWithIds.put(R.id.tv_live_date, 12);
        sViewsWithIds.put(R.id.tv_ls_value, 13);
        sViewsWithIds.put(R.id.tv_rest_zhipiao_value, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.tv_user_idx, 16);
        sViewsWithIds.put(R.id.tv_userName, 17);
        sViewsWithIds.put(R.id.tv_zhipiao_value, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public DayLiveItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, covering slots 0 through 18, and 18 is the highest slot in the
        // id table. Adding a view means raising this count and adding a table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DayLiveItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so a slot number here and in sViewsWithIds must change
        // together. Slot 1 is the tenth argument, not the second, so argument order does not
        // follow slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings has already placed these two views in the array, so their tags are cleared
        // before the binding takes over the tree.
        this.tvGoJoin.setTag(null);
        setRootTag(root);
        // Created once and reused for the binding's lifetime. A new listener never replaces this
        // object; only mClick changes.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable this binding accepts. Any other id leaves state unchanged and
        // returns false.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The 0x1 bit makes hasPendingBindings report true until the next pass, but that pass
            // rewrites no view, since the callback already reads mClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setClick made during the pass
            // sets a fresh bit for the following pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvGoJoin.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        // mClick is read once into a local. If it is null, for example before setClick, the click
        // is ignored.
        if (click != null) {
            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
