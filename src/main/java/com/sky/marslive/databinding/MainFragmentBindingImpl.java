/*
 * Concrete binding for main_fragment that wires three clickable views to one shared listener. The
 * constructor maps the layout into a 19-slot array, hands the views to the parent, clears their
 * lookup tags, creates three ClickCallback objects and marks everything dirty. executeBindings
 * attaches those callbacks whenever the invalidate-all bit is set. Each callback calls
 * _internalCallbackOnClick, which forwards to whatever mClick holds at that moment. mDirtyFlags is
 * the shared state, read and written while synchronized on the binding.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class MainFragmentBindingImpl extends MainFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_recycle_view, 4);
        sViewsWithIds.put(R.id.count_view, 5);
        sViewsWithIds.put(R.id.layout_live_time, 6);
        sViewsWithIds.put(R.id.layout_top_idx, 7);
        sViewsWithIds.put(R.id.layout_useridx, 8);
        sViewsWithIds.put(R.id.ll_anchor_list, 9);
        sViewsWithIds.put(R.id.main_root, 10);
        sViewsWithIds.put(R.id.sensetime_beauty_view, 11);
        sViewsWithIds.put(R.id.st_prop_view, 12);
        sViewsWithIds.put(R.id.tv_date, 13);
        sViewsWithIds.put(R.id.tv_family_name, 14);
        sViewsWithIds.put(R.id.tv_live_state_log, 15);
        sViewsWithIds.put(R.id.tv_live_time, 16);
        sViewsWithIds.put(R.id.tv_useridx, 17);
        sViewsWithIds.put(R.id.vs_room_gift_dialog, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: one slot per mapped view, indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sky.marslive.component.view.CountdownView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.sky.marslive.component.view.HorizontalSlideLayout) bindings[10]
            , (com.sky.marslive.component.video.SenseTimeBeautyView) bindings[11]
            , (com.sky.marslive.component.view.PropControlView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            );
        // Slots 1 to 3 are not in sViewsWithIds, yet they fill ivClose, ivFamilyIcon and tvIdx,
        // the three views that get click listeners.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate each bound view during mapping once that view has been
        // found.
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        this.ivFamilyIcon.setTag(null);
        this.tvIdx.setTag(null);
        // Tells the stub proxy which binding contains it, so a layout later inflated into the stub
        // can be tied to this one.
        this.vsRoomGiftDialog.setContainingBinding(this);
        // Stores this binding on the root view, so later bind calls on that view return it instead
        // of mapping again.
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Replaces the all-ones starting flags with just the invalidate-all bit, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; executeBindings attaches listeners based on this bit
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a click change that executeBindings would
            // not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the same id setClick notifies with. Any other id returns false, telling
        // the caller this layout has no such variable.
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
            // Sets bit 0x1 only. executeBindings does not act on it because the callbacks read
            // mClick at click time, so a new listener takes effect without reattaching anything.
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
            // Copies and clears the flags inside the lock, so bits added by a concurrent setter go
            // to the next pass instead of being lost. Example: after the constructor the flags are
            // 0x2, so the three listeners are set; a later setClick leaves 0x1, and 0x1 & 0x2 is
            // 0, so nothing is redone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.ivFamilyIcon.setOnClickListener(mCallback2);
            this.tvIdx.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        // A null listener makes the click a no-op; sourceId is never consulted.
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
