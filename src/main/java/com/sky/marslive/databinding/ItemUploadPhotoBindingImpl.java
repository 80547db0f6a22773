/*
 * Concrete binding for item_upload_photo that turns taps on the photo, add and delete views into
 * calls on the bound ItemClickListener, together with the bound position. The constructor takes
 * views from the array filled by mapBindings and creates one ClickCallback per tappable view, each
 * with its own source id. It then invalidates everything so the first executeBindings attaches
 * those callbacks. Setting position or click only records the value, marks its dirty bit and
 * requests a rebind. Both values are read again inside _internalCallbackOnClick at tap time, so
 * the listeners never need reattaching when they change.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

import callback.ClickCallback;
import listener.ItemClickListener;

public class ItemUploadPhotoBindingImpl extends ItemUploadPhotoBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status views carry no binding expressions and are found by id, at slots 4 and 5.
        // Slots 0 to 3 are filled from the binding tags on the root, photo, add and delete views.
        sViewsWithIds.put(R.id.layout_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Each callback carries the source id later passed to _internalCallbackOnClick: 1 for the
     * photo, 2 for add and 3 for delete.
     */
    @Nullable
    private final View.OnClickListener mCallback212;
    @Nullable
    private final View.OnClickListener mCallback213;
    @Nullable
    private final View.OnClickListener mCallback211;

    public ItemUploadPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the three tagged image views and the two id-mapped status views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUploadPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (AppCommonImage) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.ivAdd.setTag(null);
        this.ivDelete.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback212 = new ClickCallback(this, 2);
        mCallback213 = new ClickCallback(this, 3);
        mCallback211 = new ClickCallback(this, 1);
        // invalidateAll sets 0x4, the only bit executeBindings tests, so the click listeners are
        // attached on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the one that makes executeBindings attach the listeners. The position
                // and click bits are not needed for that.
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
        // Ids 6 and 1 are the same property ids the setters pass to notifyPropertyChanged. For
        // example, setVariable(1, listener) calls setClick and returns true, while any other id
        // returns false so the caller knows this layout has no such variable.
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
            // Bit 0x1 marks position dirty. executeBindings has no work for it, but
            // hasPendingBindings reports true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules a binding pass instead of running executeBindings immediately.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks click dirty. As with position, the new listener is used at tap time.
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
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The three cases behave the same way. Each reads the current fields, so a tap uses the
        // latest position and listener, and a null listener makes the tap do nothing.
        // callbackArg_0 is the tapped view, which lets the listener tell photo, add and delete
        // apart. For example, a tap on ivDelete arrives as sourceId 3 and calls
        // onItemClick(ivDelete, mPosition).
        switch(sourceId) {
            case 1: {
                Integer position = mPosition;
                ItemClickListener click = mClick;
                if (click != null) {
                    click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                Integer position = mPosition;
                ItemClickListener click = mClick;
                if (click != null) {
                    click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 3: {
                Integer position = mPosition;
                ItemClickListener click = mClick;
                if (click != null) {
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
            // Taking and clearing the flags under the lock means a setter called during binding
            // sets bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. A change to position or click alone
        // skips this block, because the callbacks read those fields when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAdd.setOnClickListener(mCallback212);
            this.ivDelete.setOnClickListener(mCallback213);
            this.ivPhoto.setOnClickListener(mCallback211);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
