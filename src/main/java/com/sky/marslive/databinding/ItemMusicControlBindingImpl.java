/*
 * Connects the item_music_control views to the position and ItemClickListener held in
 * ItemMusicControlBinding. Construction maps the layout into a four-slot array and clears the tags
 * on the root, ivPlay and tvUse. It then makes two ClickCallbacks with source ids 1 and 2 and
 * calls invalidateAll, so the first executeBindings attaches them to tvUse and ivPlay. Taps on
 * either view arrive at _internalCallbackOnClick, which reads the current mClick and mPosition and
 * reports them along with the tapped view.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class ItemMusicControlBindingImpl extends ItemMusicControlBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_title is found by id, in slot 3. Slots 0, 1 and 2 hold the root, tvUse and
        // ivPlay, whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback285;
    @Nullable
    private final android.view.View.OnClickListener mCallback286;

    public ItemMusicControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMusicControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is ivPlay, [3] is tvTitle and [1] is tvUse, in the order the superclass
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback285 = new callback.ClickCallback(this, 1);
        mCallback286 = new callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4 set, which is the bit executeBindings checks before
                // attaching the listeners.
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
        // Id 6 selects position and id 1 the listener. Any other id leaves both alone and returns
        // false.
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

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 records the change, but no bind step reads it; a tap picks up the new
            // position directly from mPosition.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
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
        // Both cases call onItemClick with the same position, so the listener can tell the use
        // text from the play icon only by the View it receives. For example, position 3 tapped on
        // the icon gives onItemClick(that view, 3).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // click
                listener.ItemClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                clickJavaLangObjectNull = (click) != (null);
                // With no listener set, the tap is dropped; a null position is passed as is.
                if (clickJavaLangObjectNull) {






                    click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                listener.ItemClickListener click = mClick;
                // position
                java.lang.Integer position = mPosition;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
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
            dirtyFlags = mDirtyFlags;
            // The flags are reset inside the lock, so a setter running during the bind sets a new
            // bit and schedules its own pass.
            mDirtyFlags = 0;
        }
        // Bit 0x4 comes only from invalidateAll, so the listeners are attached after construction
        // and after each later invalidateAll, not when position or click change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivPlay.setOnClickListener(mCallback286);
            this.tvUse.setOnClickListener(mCallback285);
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
