/*
 * Concrete binding for activity_edit_text. One scan of the view tree fills a six-slot array, and
 * the slots are cast and reordered into the parent constructor, while a dirty flag tracks pending
 * rebinds. Nothing is bound from data, so a rebind just clears that flag.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class ActivityEditTextBindingImpl extends ActivityEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in which ids are registered here, 1 through 5, with slot 0
        // left for the root LinearLayout.
        sViewsWithIds.put(R.id.et_first_editor, 1);
        sViewsWithIds.put(R.id.ll_second_editor, 2);
        sViewsWithIds.put(R.id.et_second_editor, 3);
        sViewsWithIds.put(R.id.tv_second_num_view, 4);
        sViewsWithIds.put(R.id.tv_input_max_length, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's alphabetical parameters. For example,
        // tv_input_max_length sits in slot 5 but fills the fourth parameter, tvInputMaxLength,
        // while tv_second_num_view in slot 4 fills the fifth.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction, so
        // hasPendingBindings reports true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
