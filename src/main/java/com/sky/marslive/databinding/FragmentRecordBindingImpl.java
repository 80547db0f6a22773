/*
 * Binds the record screen layout to a single click listener variable. The constructor maps the
 * layout's views into an 18-slot array and hands them to the FragmentRecordBinding constructor. It
 * then creates four ClickCallback objects with source ids 1 to 4 and marks the binding dirty. The
 * first rebind attaches those callbacks to the four clickable views. Each later click reaches
 * _internalCallbackOnClick, which forwards it to whatever listener setClick last stored. Dirty bit
 * 0x1 records a listener change and 0x2 a full invalidation, and both are handled while holding
 * the lock on this.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets the four callback fields be built with this as their
 * target, so the listener is looked up when a click happens rather than when bindings run.
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the array mapBindings
        // fills. Slot 0 is the root, and slots 1 to 4, absent here, are the views found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_existence, 12);
        sViewsWithIds.put(com.sky.fmstar.R.id.view_bottom, 14);
        sViewsWithIds.put(com.sky.fmstar.R.id.toolbar_title, 6);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_time, 13);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_toolbar, 5);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_start, 15);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_time, 11);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_card_title, 7);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_card_top, 9);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_start, 17);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_card_content, 10);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_record_tip, 8);
        // The view in slot 16 is cast to RoundProgressBar below.
        sViewsWithIds.put(com.sky.fmstar.R.id.progress_bar, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 18 slots, indexes 0 to 17. The private constructor
        // casts each slot to the type the base constructor expects in that position, so a view of
        // the wrong type fails with ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (com.sky.marslive.component.view.RoundProgressBar) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        // These four are the tagged views. Clearing the tag used for lookup leaves them with none,
        // and setRootTag then ties root to this binding.
        this.ivBack.setTag(null);
        this.layoutStart.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFinish.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback236 = new ClickCallback(this, 3);
        // The second argument is the source id, and it does not follow the field numbers.
        // mCallback234 carries id 1, mCallback235 id 2, mCallback236 id 3 and mCallback237 id 4.
        mCallback237 = new ClickCallback(this, 4);
        mCallback234 = new ClickCallback(this, 1);
        mCallback235 = new ClickCallback(this, 2);
        // Runs after the callbacks exist, so the rebind it requests with bit 0x2 attaches them
        // rather than null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. Nothing is lost,
                // because in this class bit 0x1 never changes a view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set. With no included layouts, there are no
            // child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click listener, and any other id returns false so the caller can
        // tell the value was not taken. A value passed with id 1 that is not an OnClickListener
        // fails at the cast.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is stored before the dirty bit is set, and notifyPropertyChanged(1) tells
        // observers of the bindable property that it changed.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, since the local field count passed up is 0, so no field
        // change ever needs a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once at click time. A listener swapped by setClick therefore takes effect
        // on the next click without a rebind, and a null listener makes the click do nothing.
        android.view.View.OnClickListener Click = mClick;

        // The four cases behave alike and differ only in which source id reaches them. For
        // example, id 3 comes from layoutStart and calls Click.onClick with that view. An id
        // outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setClick arriving while views
            // are updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the callbacks: ivBack gets id 1, tvReset id 2,
        // layoutStart id 3 and tvFinish id 4. After setClick the flags are 0x1, and 0x1 & 0x2 is
        // 0, so no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback234);
            this.layoutStart.setOnClickListener(mCallback236);
            this.tvFinish.setOnClickListener(mCallback237);
            this.tvReset.setOnClickListener(mCallback235);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
