/*
 * Concrete binding for the PK list item that turns taps on the two side views into
 * ItemClickListener calls. The constructor maps nine slots, casts them into the parent's fields
 * and builds two ClickCallback objects tagged 1 and 2. Setting position or click only stores the
 * value and raises bit 0x1 or 0x2. executeBindings attaches the callbacks to viewLeft and
 * viewRight only when the invalidate-all bit 0x4 is set. Each click reads mPosition and mClick at
 * the moment of the tap, so later changes to either value reach the listener without reattaching
 * anything.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;
import listener.ItemClickListener;

public class ItemHomePkListBindingImpl extends ItemHomePkListBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots start at 3 because viewLeft and viewRight take slots 1 and 2 without entries
        // here, and slot 0 is the root. The highest slot, 8, sets the mapped array length of 9
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_two_pk_anchor, 3);
        sViewsWithIds.put(R.id.tv_family_left, 4);
        sViewsWithIds.put(R.id.tv_nickname_left, 5);
        sViewsWithIds.put(R.id.tv_family_right, 6);
        sViewsWithIds.put(R.id.tv_nickname_right, 7);
        sViewsWithIds.put(R.id.guide_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackRight;
    /**
     * Click listener for viewLeft. It is created once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackLeft;

    public ItemHomePkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot, guide_line at 8. Mapping a view at slot 9 would
        // need this raised to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomePkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both family texts come before the nicknames to match the parent's parameter order. So
        // slot 6 (tv_family_right) is fourth, ahead of slot 5 (tv_nickname_left).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both click views lose their layout tags once mapped, along with the root. Their slots 1
        // and 2 come from this mapping, not from sViewsWithIds.
        this.viewLeft.setTag(null);
        this.viewRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRight = new ClickCallback(this, 2);
        mCallbackLeft = new ClickCallback(this, 1);
        // Sets the 0x4 bit, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone rather than all three bits; it is the only bit that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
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
        // An unknown id falls to the else branch and returns false, so the caller learns that this
        // layout has no such variable.
        boolean variableSet = true;
        // variable ids: 6 = position, 1 = click
        if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setClick((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 records the listener change. executeBindings never tests 0x2, because the
            // callbacks read mClick at click time.
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing the flags under the lock means that a setter running during the
        // rebind raises a fresh bit, which the next pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidate. For example, after setPosition(3) alone the
        // flags are 0x1, so 0x1 & 0x4 is 0 and nothing is reattached, yet a later tap still
        // reports 3.
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewLeft.setOnClickListener(mCallbackLeft);
            this.viewRight.setOnClickListener(mCallbackRight);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 do the same thing; the listener receives the tapped view, and can use it
        // to tell the left side from the right.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Integer Position = mPosition;
                // Copying both fields into locals means a concurrent setter cannot change or clear
                // them between the null check and the call. With mPosition 3, a tap on the left
                // view calls onItemClick(viewLeft, 3).
                ItemClickListener callbackClick = mClick;
                if (callbackClick != null) {
                    callbackClick.onItemClick(callbackArg_0, Position);
                }
                break;
            }
            case 2: {
                // Same as case 1: the right view's tap reports the same position, and no call is
                // made while mClick is null.
                java.lang.Integer Position = mPosition;
                ItemClickListener callbackClick = mClick;
                if (callbackClick != null) {
                    callbackClick.onItemClick(callbackArg_0, Position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
