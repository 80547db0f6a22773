/*
 * Finds the activity_google_pay views once, routes clicks on four of them to the single click
 * variable, and applies listeners through dirty flags. The constructor maps the view tree into
 * nine slots, fills the superclass fields, then invalidates so the first executeBindings attaches
 * the four callbacks. Later setClick calls only set bit 0x1, which executeBindings ignores. The
 * new listener still takes effect because each click reads mClick at the moment it happens.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class ActivityGooglePayBindingImpl extends ActivityGooglePayBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot: for example, R.id.coin_num fills slot 5 and becomes
        // coinNum. Slots 1 to 4 hold the clickable views, which are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coin_num, 5);
        sViewsWithIds.put(R.id.money_recycler_view, 6);
        sViewsWithIds.put(R.id.tv_sub_label, 7);
        sViewsWithIds.put(R.id.user_head, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityGooglePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots: the root in slot 0, four tagged views in slots 1 to 4 and four id-only
        // views in slots 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGooglePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: coinNum comes from
        // slot 5 while ivBack comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the four clickable views once they have been resolved
        // into fields.
        this.mboundView0.setTag(null);
        this.btSub.setTag(null);
        this.ivBack.setTag(null);
        this.layoutOtherCharge.setTag(null);
        this.tvContact.setTag(null);
        // Records this binding on the root so that a later bind() on that view returns it.
        setRootTag(root);
        // The numbers 1 to 4 come back as the sourceId passed to _internalCallbackOnClick.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; bit 0x2 alone
                // makes executeBindings reattach every listener.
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
        // Only variable id 1, the click variable, is accepted; any other id returns false and
        // changes nothing.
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
            // No branch in executeBindings reads bit 0x1, so the rebind requested below only
            // clears the flags.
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
            // Copies and clears the flags under the lock, so changes arriving during the update
            // stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so all four views get their callbacks. A lone
        // setClick leaves 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btSub.setOnClickListener(mCallback1);
            this.ivBack.setOnClickListener(mCallback2);
            this.layoutOtherCharge.setOnClickListener(mCallback3);
            this.tvContact.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        // sourceId is not consulted, so all four views reach the same listener, which must tell
        // them apart by the View argument. With no listener set, the click is dropped.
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
