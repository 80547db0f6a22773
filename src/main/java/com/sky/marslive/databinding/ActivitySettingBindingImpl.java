/*
 * Implements the settings screen binding. It finds the root ScrollView and nine TextView rows in
 * the inflated layout and gives each row a callback with its own source id. The first binding pass
 * attaches the callbacks. A tap on any row reaches _internalCallbackOnClick, which forwards the
 * tapped view to the listener stored by setClick. mDirtyFlags, guarded by synchronizing on this,
 * tells executeBindings whether the listeners still need attaching.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is found through its layout tag. Ten slots cover the root
        // ScrollView at 0 and the nine rows at 1 to 9.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // aboutLayout comes from slot 7 and userAgreementLayout from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The mapping tags are cleared once every row and the root are held as fields.
        this.aboutLayout.setTag(null);
        this.anchorSpecificationLayout.setTag(null);
        this.checkUpdateLayout.setTag(null);
        this.clearCacheLayout.setTag(null);
        this.logout.setTag(null);
        this.logoutChange.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyProtectLayout.setTag(null);
        this.userAgreementLayout.setTag(null);
        this.voteLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new callback.ClickCallback(this, 9);
        mCallback12 = new callback.ClickCallback(this, 7);
        mCallback13 = new callback.ClickCallback(this, 8);
        mCallback10 = new callback.ClickCallback(this, 5);
        mCallback11 = new callback.ClickCallback(this, 6);
        mCallback9 = new callback.ClickCallback(this, 4);
        mCallback7 = new callback.ClickCallback(this, 2);
        mCallback8 = new callback.ClickCallback(this, 3);
        mCallback6 = new callback.ClickCallback(this, 1);
        // Schedules the first pass, which is the one that attaches the nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 1, which overwrites the all-ones start value.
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
        // Id 1 is the property id that setClick reports. Any other id returns false so the caller
        // knows nothing was set.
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
        this.mClick = Click;
        synchronized(this) {
            // Flag 0 does not trigger rewiring in executeBindings. It only makes
            // hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property observers that the click property has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields, so nothing can change here.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onClick(view);
                }
                break;
            }
            case 2: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onClick(view);
                }
                break;
            }
            case 3: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onClick(view);
                }
                break;
            }
            case 4: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onClick(view);
                }
                break;
            }
            case 5: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onClick(view);
                }
                break;
            }
            case 6: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onClick(view);
                }
                break;
            }
            case 7: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onClick(view);
                }
                break;
            }
            case 8: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onClick(view);
                }
                break;
            }
            case 9: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    // Id 9 comes from the logout row, the last slot in the layout.
                    Click.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset together under the lock, so a change made meanwhile is kept
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs only when flag 1 is set, which in this code means after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each row gets the callback whose source id equals its slot, as built in the
            // constructor.
            this.aboutLayout.setOnClickListener(mCallback12);
            this.anchorSpecificationLayout.setOnClickListener(mCallback7);
            this.checkUpdateLayout.setOnClickListener(mCallback10);
            this.clearCacheLayout.setOnClickListener(mCallback9);
            this.logout.setOnClickListener(mCallback14);
            this.logoutChange.setOnClickListener(mCallback13);
            this.privacyProtectLayout.setOnClickListener(mCallback8);
            this.userAgreementLayout.setOnClickListener(mCallback6);
            this.voteLayout.setOnClickListener(mCallback11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
