/*
 * Binds a layout made of a FrameLayout root, an empty-state ConstraintLayout and a RecyclerView to
 * one nullable Boolean, haveData, and shows exactly one of the two children. setHaveData (directly
 * or through setVariable) stores the value, ORs bit 0x1 into mDirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under
 * the object lock and sets the two visibilities only when either bit was set.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class FragmentFriendMyBindingImpl extends FragmentFriendMyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by tag; each id maps to its slot in the bindings array,
        // so iv_empty lands in slot 3 and tv_msg in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentFriendMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slots 0 to 2 hold the root frame, the empty layout
        // and the list, matched by their tags, and slots 3 and 4 come from sViewsWithIds; the
        // constructor below casts each slot, so the layout and these indices must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFriendMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tag once the view has been captured into a field.
        this.layoutEmpty.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Schedules a first pass so the views take their visibility from the initial null haveData
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone still falls inside the 0x3 mask that
                // executeBindings tests, so both views are set again.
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
        // 3 is the same id that setHaveData reports through notifyPropertyChanged; any other id
        // returns false and leaves the state untouched.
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
            // The OR keeps a pending 0x2 from invalidateAll alongside the haveData bit.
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
        // Snapshot and reset happen in one locked step, so a setter running meanwhile sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean haveData = mHaveData;
        boolean androidXDatabindingViewDataBindingSafeUnboxHaveData = false;
        int ViewVISIBLEViewGONE = 0;
        int recyclerViewAndroidVisibilityGoneViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false; with haveData null the recyclerView becomes GONE
            // and layoutEmpty VISIBLE, and with TRUE the reverse.
            androidXDatabindingViewDataBindingSafeUnboxHaveData = ViewDataBinding.safeUnbox(haveData);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= androidXDatabindingViewDataBindingSafeUnboxHaveData ? 0x28L : 0x14L;
            }
            // with data the list is shown, otherwise the empty layout
            ViewVISIBLEViewGONE = androidXDatabindingViewDataBindingSafeUnboxHaveData ? View.VISIBLE : View.GONE;
            recyclerViewAndroidVisibilityGoneViewVISIBLE = androidXDatabindingViewDataBindingSafeUnboxHaveData ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutEmpty.setVisibility(recyclerViewAndroidVisibilityGoneViewVISIBLE);
            this.recyclerView.setVisibility(ViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
