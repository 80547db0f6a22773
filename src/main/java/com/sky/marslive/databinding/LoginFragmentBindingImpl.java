/*
 * Binds login_fragment and sends clicks from ten of its views to one replaceable listener. The
 * constructor maps the tree into a twelve-slot array, passes the views to the base class, clears
 * their tags and builds ten ClickCallback objects numbered 1 to 10 with this binding as listener.
 * The first rebind then attaches each callback to its view. After that, setClick only swaps
 * mClick, which _internalCallbackOnClick reads at call time. mDirtyFlags, guarded by this object's
 * lock, uses 0x1 for the click variable and 0x2 for a full invalidation.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_login_tip is found by id, in the last slot, 11. The root takes slot 0 and the
        // other ten views fill slots 1 to 10.
        sViewsWithIds.put(R.id.tv_login_tip, 11);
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
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.sky.marslive.component.view.HtmlTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the ten views that get click listeners have their tags cleared; tvLoginTip is left
        // as it is.
        this.imageBtnFacebook.setTag(null);
        this.imageBtnGoogle.setTag(null);
        this.imageBtnLine.setTag(null);
        this.imageBtnTwitter.setTag(null);
        this.imageBtnZalo.setTag(null);
        this.ivLoginAgree.setTag(null);
        this.ivLogo.setTag(null);
        this.ivService.setTag(null);
        this.layoutBtnPhone.setTag(null);
        this.tvAgreeSign.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick takes a source id but never reads it, so these ids do not
        // select different listeners.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        mCallback8 = new ClickCallback(this, 8);
        mCallback9 = new ClickCallback(this, 9);
        mCallback10 = new ClickCallback(this, 10);
        // Sets 0x2 in place of the all-ones initial value, so the first executeBindings attaches
        // all ten callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, and executeBindings never
                // tests 0x1.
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
        // Id 1 is the click variable. A value that is not a View.OnClickListener fails the cast
        // with a ClassCastException, and any other id returns false.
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
            // Only 0x1 is set, so the next executeBindings skips the listener block. Nothing needs
            // re-attaching because _internalCallbackOnClick reads mClick each time it runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked flags: right after construction mDirtyFlags is 0x2, so this block attaches all
        // ten callbacks. After a later setClick it is 0x1, and 0x1 & 0x2 is 0, so nothing is
        // attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageBtnFacebook.setOnClickListener(mCallback1);
            this.imageBtnGoogle.setOnClickListener(mCallback2);
            this.imageBtnLine.setOnClickListener(mCallback3);
            this.imageBtnTwitter.setOnClickListener(mCallback4);
            this.imageBtnZalo.setOnClickListener(mCallback5);
            this.ivLoginAgree.setOnClickListener(mCallback6);
            this.ivLogo.setOnClickListener(mCallback7);
            this.ivService.setOnClickListener(mCallback8);
            this.layoutBtnPhone.setOnClickListener(mCallback9);
            this.tvAgreeSign.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        // With a null listener the click is dropped; otherwise the clicked view is forwarded,
        // which is how the listener tells the ten sources apart.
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
