/*
 * Concrete binding for the user-info layout that locates fifteen views and forwards clicks on
 * layoutGift, layoutMedal and tvCopyIdx to the single listener in mClick. The constructor maps the
 * layout into a fifteen-slot array: slots 0 to 3 come from binding tags and slots 4 to 14 from
 * view ids. It then builds three ClickCallback objects and requests a full binding pass. That
 * pass, driven by the 0x2 bit of mDirtyFlags, installs the callbacks, and setClick afterwards only
 * replaces the listener they consult.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 4 to 14; slots 0 to 3 are absent because they are the root
        // and the three clickable views, which are found through tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_gift, 4);
        sViewsWithIds.put(R.id.recycler_view_medal, 5);
        sViewsWithIds.put(R.id.tv_consume, 6);
        sViewsWithIds.put(R.id.tv_family, 7);
        sViewsWithIds.put(R.id.tv_gift_empty, 8);
        sViewsWithIds.put(R.id.tv_idx, 9);
        sViewsWithIds.put(R.id.tv_medal_empty, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
        sViewsWithIds.put(R.id.tv_remark_label, 12);
        sViewsWithIds.put(R.id.tv_sex, 13);
        sViewsWithIds.put(R.id.tv_sign, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one; adding another id-mapped view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: for example tvCopyIdx
        // comes from slot 3 but is sixth in the list, after tvConsume from slot 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and slots 1 to 3 carry binding tags to clear; views found by id are left
        // as they are.
        this.mboundView0.setTag(null);
        this.layoutGift.setTag(null);
        this.layoutMedal.setTag(null);
        this.tvCopyIdx.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 correspond to layoutGift, layoutMedal and tvCopyIdx in executeBindings,
        // though the id is not passed on to the listener.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Requests the first pass, whose 0x2 flag installs the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone already makes executeBindings redo
                // all of its work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including a lone 0x1 from setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; any other id is left unset and reported with false.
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
            // Only bit 0x1 is raised, so the next pass leaves the listeners untouched; clicks pick
            // up the new value because the callbacks read mClick when fired.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 1 changed.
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
            // Copies and clears the flags under the lock, so flags raised during this pass survive
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass after construction and after any invalidateAll call, and each
        // time it reinstalls the same three callback objects.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutGift.setOnClickListener(mCallback1);
            this.layoutMedal.setOnClickListener(mCallback2);
            this.tvCopyIdx.setOnClickListener(mCallback3);
        }
    }

    /**
     * sourceId is 1, 2 or 3 but is not used; the listener sees only the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        // If mClick is null, the click is dropped.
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
