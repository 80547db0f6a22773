/*
 * Wires the close icon, confirm button and consult text of the password dialog layout to one
 * shared click listener. Each view gets its own ClickCallback holding this listener and a fixed
 * id. _internalCallbackOnClick switches on that id and forwards the click to whatever mClick holds
 * at click time. Listeners are attached only when bit 0x2 is dirty, which invalidateAll sets. A
 * later setClick therefore marks bit 0x1, notifies observers and requests a rebind without
 * reattaching anything. The dirty long is read and written only under this object's lock.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class PasswordDfBindingImpl extends PasswordDfBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and the input field are found by id. The other views are located through
        // their binding tags.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_input, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public PasswordDfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the card root, 1 the close icon, 2 the confirm button, 3 the consult text,
        // 4 the title and 5 the input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PasswordDfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags of the tag-located views once they are mapped.
        this.btConfirm.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConsult.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 are the case labels of _internalCallbackOnClick. Following
        // executeBindings, id 1 serves ivClose, id 2 btConfirm and id 3 tvConsult.
        mCallback104 = new ClickCallback(this, 2);
        mCallback105 = new ClickCallback(this, 3);
        mCallback103 = new ClickCallback(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches the three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing into them, so a pending
                // 0x1 from setClick is dropped. The click bit drives no view update, so nothing is
                // lost.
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
        // 1 is the id of the click variable
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 only records that the click listener changed. executeBindings never tests it
            // because the callbacks read mClick on every click.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for click, so observers of this
        // binding learn of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // update marks a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so all three listeners are set. After only
        // setClick the flags are 0x1; 0x1 & 0x2 is 0, so no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btConfirm.setOnClickListener(mCallback104);
            this.ivClose.setOnClickListener(mCallback103);
            this.tvConsult.setOnClickListener(mCallback105);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read once into a local, so the null check and the call see the same
                // listener.
                android.view.View.OnClickListener Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // The confirm button forwards the same way. The View argument lets one listener
                // tell the three sources apart.
                android.view.View.OnClickListener Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // The consult text forwards the same way, dropping the click while no listener is
                // set.
                android.view.View.OnClickListener Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
