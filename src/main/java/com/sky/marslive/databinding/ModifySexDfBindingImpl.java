/*
 * Connects the dialog's ok and cancel texts to a single click listener. The constructor maps eight
 * slots and builds two ClickCallback objects from this binding, numbered 1 and 2. invalidateAll
 * sets bit 0x2, so the first executeBindings puts callback 1 on ok and callback 2 on cancel. Each
 * tap then reaches _internalCallbackOnClick, which forwards it to the current mClick. setClick
 * changes only the field and bit 0x1, so the listeners on the views stay in place.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.Line;

import callback.ClickCallback;

public class ModifySexDfBindingImpl extends ModifySexDfBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R is imported as com.sky.fmstar.R, so the short and fully qualified forms refer to the
        // same ids. Slots 3 to 7 are located by id, while the root, ok and cancel in slots 0 to 2
        // are not in this table.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.sky.fmstar.R.id.radioGroup, 4);
        sViewsWithIds.put(com.sky.fmstar.R.id.radioMale, 5);
        sViewsWithIds.put(com.sky.fmstar.R.id.radioFemale, 6);
        sViewsWithIds.put(com.sky.fmstar.R.id.line, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    private long mDirtyFlags = -1L;

    public ModifySexDfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 is ok, 2 is cancel, and 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ModifySexDfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (Line) bindings[7]
                , (TextView) bindings[1]
                , (RadioButton) bindings[6]
                , (RadioGroup) bindings[4]
                , (RadioButton) bindings[5]
                , (TextView) bindings[3]
        );
        // Tags are cleared only on the root, ok and cancel, the three views outside the id table.
        this.cancel.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new ClickCallback(this, 1);
        mCallback191 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Sets only bit 0x1, which executeBindings ignores, so the installed callbacks stay and
        // read the new listener on the next tap.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them. The only bit executeBindings tests is
            // 0x2, so a dropped 0x1 does not matter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the click variable's id, 1, is accepted, and other ids return false.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a setClick that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both listeners are set. After setClick
        // alone the flags are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancel.setOnClickListener(mCallback191);
            this.ok.setOnClickListener(mCallback190);
        }
    }

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both cases forward the tap unchanged, and the view argument lets the listener tell ok
        // from cancel. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                // A tap is ignored while no listener has been set.
                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
