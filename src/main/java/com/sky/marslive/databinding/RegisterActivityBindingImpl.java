/*
 * Binds the register layout to two variables, an int gender and a click listener, and sends clicks
 * from four views down one shared path. The constructor collects six views, keeps the root, hands
 * the rest to RegisterActivityBinding and creates four ClickCallback objects with source ids 1 to
 * 4. Flag 0x4 marks a full invalidation, 0x1 a gender change and 0x2 a click change.
 * executeBindings attaches listeners on 0x4 and redraws the gender selection on 0x4 or 0x1.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class RegisterActivityBindingImpl extends RegisterActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only name_edit is looked up by id, at slot 5. Slots 1 to 4 are the tagged views that
        // receive clicks, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_edit, 5);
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

    public RegisterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four tagged clickable views and the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegisterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot order: the image from slot 1, the
        // EditText from slot 5, then the text views from slots 2, 3 and 4.
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.AppCommonImage) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four clickable views lose their binding tags once they have been mapped.
        this.ivHead.setTag(null);
        this.tvComplete.setTag(null);
        this.tvFemale.setTag(null);
        this.tvMale.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        // A full invalidation, so the first pass both sets the listeners and applies the initial
        // gender selection.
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
        // Id 2 is gender and id 1 is click, matching the ids passed to notifyPropertyChanged. The
        // gender value is cast to int, so it must be an Integer.
        if (2 == variableId) {
            setGender((int) variable);
        }
        else if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGender(@Nullable int Gender) {
        this.mGender = Gender;
        synchronized(this) {
            // For example, starting from clean flags, setGender(1) leaves 0x1. The next pass then
            // updates only the selected states and does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The callbacks read mClick at click time,
            // so a new listener needs only the notification and the rebind request.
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
        // Listeners depend on 0x4 alone because the callback objects never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivHead.setOnClickListener(mCallback1);
            this.tvComplete.setOnClickListener(mCallback2);
            this.tvFemale.setOnClickListener(mCallback3);
            this.tvMale.setOnClickListener(mCallback4);
        }
        // 0x5 combines gender (0x1) and invalidate-all (0x4). A click change alone (0x2) skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // the gender chosen (0 female, 1 male) shows as the selected one
            this.tvFemale.setSelected(mGender == 0);
            // Any value other than 0 or 1 leaves both options unselected. For example, gender 2
            // deselects both views.
            this.tvMale.setSelected(mGender == 1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        // sourceId (1 to 4) is not used, so the listener must tell the image, complete, female and
        // male views apart by the View argument.
        if (click != null) {
            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gender
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
