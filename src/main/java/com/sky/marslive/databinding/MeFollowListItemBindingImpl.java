/*
 * Binds one follow-list row to an item click listener and the row's position, so that taps on two
 * of its views report which row was hit. The constructor maps the views, creates two ClickCallback
 * objects with source ids 1 and 2, and calls invalidateAll so the first executeBindings pass
 * attaches them. setPosition and setClick only store a field and set a dirty bit. Each tap runs
 * _internalCallbackOnClick, which reads mClick and mPosition at that moment.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.GradeLevelView;
import com.sky.marslive.component.view.UserStatusView;

public class MeFollowListItemBindingImpl extends MeFollowListItemBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives slots 3 to 9 to views found by layout id. Slots 0 to 2 have no entry here; they
        // hold the root and the two views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_head, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.user_nick, 5);
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.user_sex, 7);
        sViewsWithIds.put(R.id.user_grade_level, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public MeFollowListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeFollowListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (UserStatusView) bindings[9]
            , (GradeLevelView) bindings[8]
            , (AppCircleImage) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.followAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new callback.ClickCallback(this, 1);
        mCallback107 = new callback.ClickCallback(this, 2);
        // Sets bit 0x4, the only bit executeBindings acts on, so the listeners are attached on the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 6 is the position and id 1 the click listener. Any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setClick((listener.ItemClickListener) variable);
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
            // Bit 0x1 causes no view update in executeBindings. A new position still takes effect,
            // because each tap reads mPosition when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable listener.ItemClickListener Click) {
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same work. If mClick is set, it receives the tapped view and the
        // current position, which may be null. If mClick is null, the tap is dropped.
        switch(sourceId) {
            case 1: {
                // position
                java.lang.Integer position = mPosition;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                listener.ItemClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Example: after setPosition(3) and setClick(l), a tap on tvFollow calls
                    // l.onItemClick(tvFollow, 3).
                    click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // position
                java.lang.Integer position = mPosition;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                listener.ItemClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any bits set during this pass pending
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // dirtyFlags & 0x4L
        if ((dirtyFlags & 0x4L) != 0) {
            this.followAction.setOnClickListener(mCallback106);
            this.tvFollow.setOnClickListener(mCallback107);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
