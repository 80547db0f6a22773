/*
 * Toggles between a RecyclerView and an empty-state ConstraintLayout inside a FrameLayout root,
 * based on one nullable haveData flag. A setHaveData call, direct or through setVariable id 3,
 * records the value, marks bit 0x1 and requests a rebind. invalidateAll marks bit 0x2.
 * executeBindings then snapshots and clears the flags under the lock and, if either bit is set,
 * gives the list and the empty layout opposite visibilities.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class FragmentLayoutRecyclerBindingImpl extends FragmentLayoutRecyclerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids mapped to bindings slots 3 and 4; slots 0 to 2 are filled by tag matching.
        sViewsWithIds.put(R.id.iv_empty, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentLayoutRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total; the casts in the constructor below rely on the root frame at 0, the
        // empty layout at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes each tag-matched view's lookup tag once the view is held in a field.
        this.layoutEmpty.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recyclerView.setTag(null);
        // Links the binding to its root view so it can be retrieved from that view later.
        setRootTag(root);
        // The first rebind applies the initial null haveData, which shows the empty layout until a
        // value arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is outside the haveData bit but inside the 0x3 mask, so a full pass still
                // sets both visibilities.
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
        // Only id 3 is accepted; other ids return false with nothing stored.
        if (3 == variableId) {
            setHaveData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHaveData(@Nullable java.lang.Boolean HaveData) {
        this.mHaveData = HaveData;
        synchronized(this) {
            // ORing keeps any pending invalidate bit, so both reasons survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reading and zeroing under one lock means a concurrent setter's bit lands in
            // mDirtyFlags for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean haveData = mHaveData;
        boolean androidXDatabindingViewDataBindingSafeUnboxHaveData = false;
        int ViewVISIBLEViewGONE = 0;
        int recyclerViewAndroidVisibilityGoneViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false; for example haveData TRUE yields the list VISIBLE and
            // layoutEmpty GONE, and null or FALSE yields the reverse.
            androidXDatabindingViewDataBindingSafeUnboxHaveData = ViewDataBinding.safeUnbox(haveData);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= androidXDatabindingViewDataBindingSafeUnboxHaveData ? 0x28L : 0x14L;
            }
            // with data the list is shown, otherwise the empty layout
            ViewVISIBLEViewGONE = androidXDatabindingViewDataBindingSafeUnboxHaveData ? View.VISIBLE : View.GONE;
            recyclerViewAndroidVisibilityGoneViewVISIBLE = androidXDatabindingViewDataBindingSafeUnboxHaveData ? View.GONE : View.VISIBLE;
        }
        // Views change only when bit 0x1 or 0x2 was in the snapshot, so an empty snapshot leaves
        // them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutEmpty.setVisibility(recyclerViewAndroidVisibilityGoneViewVISIBLE);
            this.recyclerView.setVisibility(ViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
