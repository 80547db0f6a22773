/*
 * Concrete binding for anchor_manage_fragment that routes clicks on four views to the single click
 * listener: ivDelete, tvSearch, tvGenerateCode and tvCopyCode. Construction maps the layout's
 * views into an indexed array and stores them through the parent constructor. It then creates one
 * ClickCallback per clickable view, each with its own source id, and marks the binding dirty.
 * executeBindings later attaches those callbacks. _internalCallbackOnClick reads mClick at click
 * time and forwards the tapped view. mDirtyFlags, guarded by synchronized(this), is the state
 * shared by the setters, invalidateAll and executeBindings.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class AnchorManageFragmentBindingImpl extends AnchorManageFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 8, while slots 0 to 4 hold the root and the tagged
        // clickable views. That is why mapBindings is asked for 9 entries, one more than the
        // highest slot.
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.rv_family_anchors, 6);
        sViewsWithIds.put(R.id.rl_code_container, 7);
        sViewsWithIds.put(R.id.tv_invite_code, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * One callback per clickable view, and the field number differs from the source id it carries:
     * mCallback30 carries 4 and is set on tvCopyCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public AnchorManageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AnchorManageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: etInput is slot 5,
        // while ivDelete is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.sky.marslive.component.view.LoadMoreRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves View tags free for
        // other code.
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopyCode.setTag(null);
        this.tvGenerateCode.setTag(null);
        this.tvSearch.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding on that view can return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 1);
        mCallback28 = new ClickCallback(this, 2);
        mCallback29 = new ClickCallback(this, 3);
        mCallback30 = new ClickCallback(this, 4);
        // Sets the full-rebind flag so the first executeBindings attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, the flag that makes executeBindings attach
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since sIncludes is null and there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the click variable, the same id setClick passes to
        // notifyPropertyChanged. Any other id returns false so the caller can tell it was not
        // applied.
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
            // Sets bit 0x1, but executeBindings tests only 0x2. A new listener needs no
            // reattachment, because the callbacks read mClick at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 1, click, changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners, so this runs after construction and
        // after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivDelete.setOnClickListener(mCallback27);
            this.tvCopyCode.setOnClickListener(mCallback30);
            this.tvGenerateCode.setOnClickListener(mCallback29);
            this.tvSearch.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        android.view.View.OnClickListener Click = mClick;

        // Reading mClick once into a local keeps the null check and the call on the same object
        // even if setClick runs on another thread. All four ids behave alike, and callbackArg
        // tells the listener which view was tapped: a tap on tvSearch arrives as id 2 with
        // tvSearch as callbackArg.
        switch(sourceId) {
            case 1: {
                // Click != null
                boolean clickNotNull = (Click) != (null);
                // With no listener set, the click is dropped instead of throwing.
                if (clickNotNull) {
                    Click.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                // Click != null
                boolean clickNotNull = (Click) != (null);
                if (clickNotNull) {
                    Click.onClick(callbackArg);
                }
                break;
            }
            case 3: {
                // Click != null
                boolean clickNotNull = (Click) != (null);
                if (clickNotNull) {
                    Click.onClick(callbackArg);
                }
                break;
            }
            case 4: {
                // Click != null
                boolean clickNotNull = (Click) != (null);
                if (clickNotNull) {
                    Click.onClick(callbackArg);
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
