/*
 * Connects seven clickable views of a chat row to one ItemClickListener and reports the row
 * position with each click. The constructor maps the view tree into a 24-slot array with
 * mapBindings and passes the views to ChatDetailRoomAdapterBinding. It then creates seven
 * ClickCallback objects with source ids 1 to 7 and calls invalidateAll. The first executeBindings
 * attaches those callbacks, and later clicks arrive in _internalCallbackOnClick, which reads
 * mClick and mPosition at that moment. mDirtyFlags, guarded by the instance lock, records which
 * setters or invalidations are pending.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

import callback.ClickCallback;
import listener.ItemClickListener;

public class ChatDetailRoomAdapterBindingImpl extends ChatDetailRoomAdapterBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 23 are filled by view id; slot 0 is the root and slots 1 to 7 are the
        // clickable views found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_message_tip, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.rl_left, 11);
        sViewsWithIds.put(R.id.tv_left_content, 12);
        sViewsWithIds.put(R.id.tv_left_content_link, 13);
        sViewsWithIds.put(R.id.iv_left_content_image, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.tv_link_detail, 16);
        sViewsWithIds.put(R.id.iv_left_gift, 17);
        sViewsWithIds.put(R.id.tv_left_gift_content, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
        sViewsWithIds.put(R.id.rl_right, 20);
        sViewsWithIds.put(R.id.tv_right_content, 21);
        sViewsWithIds.put(R.id.iv_right_gift, 22);
        sViewsWithIds.put(R.id.tv_right_gift_content, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatDetailRoomAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 24 covers slot indices 0 through 23, which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ChatDetailRoomAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the superclass's _localFieldCount, so onFieldChange has nothing to handle. The
        // argument order must match the superclass constructor; for example, slot 3 becomes
        // ivLeftPhoto and slot 22 becomes ivRightGift.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[14]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[17]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[3]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[22]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[1]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Clears the binding tags of the views that mapBindings located through them, leaving
        // getTag free for other use.
        this.ivLeftPhoto.setTag(null);
        this.ivRightPhoto.setTag(null);
        this.layoutLeftContentLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdLeftHead.setTag(null);
        this.sdRightHead.setTag(null);
        this.tvLeftVoiceCall.setTag(null);
        this.tvRightVoiceCall.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new ClickCallback(this, 6);
        // Source ids, as wired in executeBindings: 1 sdLeftHead, 2 layoutLeftContentLink, 3
        // ivLeftPhoto, 4 tvLeftVoiceCall, 5 sdRightHead, 6 ivRightPhoto, 7 tvRightVoiceCall.
        mCallback43 = new ClickCallback(this, 4);
        mCallback42 = new ClickCallback(this, 3);
        mCallback40 = new ClickCallback(this, 1);
        mCallback46 = new ClickCallback(this, 7);
        mCallback44 = new ClickCallback(this, 5);
        mCallback41 = new ClickCallback(this, 2);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings attaches all
        // seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits are 0x1 for position, 0x2 for click and 0x4 for a full invalidation;
                // only 0x4 makes executeBindings do any work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, so after setPosition alone this reports true until the next
            // executeBindings clears the flags.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 sets the position and must carry a non-null Integer, since the value is unboxed. Id
        // 1 sets the listener, and any other id returns false.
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
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view shows the position, so this bit only marks a pending pass. Clicks still pick
            // up the new value because the callback reads mPosition when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // As with position, the listener is read at click time, so replacing it needs no
            // reattachment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zero under the lock, so a flag set concurrently is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a fresh binding holds 0x4 and attaches the listeners. A later setPosition(12)
        // leaves only 0x1, so this block is skipped and the listeners stay as they were.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLeftPhoto.setOnClickListener(mCallback42);
            this.ivRightPhoto.setOnClickListener(mCallback45);
            this.layoutLeftContentLink.setOnClickListener(mCallback41);
            this.sdLeftHead.setOnClickListener(mCallback40);
            this.sdRightHead.setOnClickListener(mCallback44);
            this.tvLeftVoiceCall.setOnClickListener(mCallback43);
            this.tvRightVoiceCall.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        ItemClickListener Click = mClick;
        // click != null
        boolean ClickJavaLangObjectNull = false;
        // position
        int position = mPosition;



        // Each case forwards the clicked View and the current position. For example, with the
        // binding reused for row 12, tapping ivRightPhoto (id 6) calls onItemClick(view, 12).
        // While the listener is null, a click does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 3: {
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 4: {
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 5: {
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 6: {
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 7: {
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onItemClick(callbackArg_0, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Created once in the constructor, these are reattached to the same views whenever
     * invalidateAll sets 0x4.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
}
