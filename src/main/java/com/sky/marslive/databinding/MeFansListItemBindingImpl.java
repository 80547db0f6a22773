/*
 * Implements one fans list row, where two image views, remarkAction and followAction, report
 * clicks with the row's position to an ItemClickListener. The constructor looks up the views,
 * builds two ClickCallback objects and calls invalidateAll; the first executeBindings pass, seen
 * through bit 0x4, attaches those callbacks. setPosition and setClick only store the value and
 * raise bits 0x1 and 0x2, which executeBindings never tests. This works because
 * _internalCallbackOnClick reads mPosition and mClick at the moment of the click, so a changed
 * value takes effect without a rebind.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

import callback.ClickCallback;
import listener.ItemClickListener;

public class MeFansListItemBindingImpl extends MeFansListItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by resource id into slots 3 to 10. Slots 0,
        // 1 and 2 (the root, remarkAction and followAction) are located through the layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_head, 3);
        sViewsWithIds.put(R.id.tv_remark, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.user_nick, 6);
        sViewsWithIds.put(R.id.cl, 7);
        sViewsWithIds.put(R.id.user_sex, 8);
        sViewsWithIds.put(R.id.user_grade_level, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public MeFansListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root in slot 0 plus the ten row views, which the private
        // constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MeFansListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.sky.marslive.component.view.UserStatusView) bindings[10]
            , (com.sky.marslive.component.view.GradeLevelView) bindings[9]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.followAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarkAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new ClickCallback(this, 2);
        mCallback216 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one executeBindings acts on, so only this call, and not the
                // two setters, causes the click listeners to be attached.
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
        boolean variableSet = true;
            // Ids 6 and 1 are routed to the position and click setters, and any other id returns
            // false. A value of the wrong type throws ClassCastException, while null is accepted
            // for both.
            if (6 == variableId) {
                setPosition((Integer) variable);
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
    public void setPosition(@Nullable Integer Position) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.followAction.setOnClickListener(mCallback217);
            this.remarkAction.setOnClickListener(mCallback216);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing: pass the clicked view and the current position to the
        // listener, or do nothing when no listener is set. position may still be null if
        // setPosition was never called, and an unknown sourceId has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // click
                ItemClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // click
                ItemClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, position);
                }
                break;
            }
        }
    }
}
