/*
 * Implements the anchor 1v1 item binding, routing taps on three views to one ItemClickListener
 * along with the item's position. The constructor resolves fourteen view slots, passes them to the
 * base and builds three ClickCallback objects with source ids 1, 2 and 3. executeBindings attaches
 * them to tvCallSend, tvCallSendTheme and layoutVoiceRipple only on the invalidate-all bit.
 * setPosition and setClick just store their values and set bits 0x1 and 0x2, because
 * _internalCallbackOnClick reads mPosition and mClick at the moment of each tap. mDirtyFlags,
 * guarded by the instance lock, is the state shared by the setters and the rebind pass.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;
import listener.ItemClickListener;

public class Anchor1v1AdapterBindingImpl extends Anchor1v1AdapterBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 13; slots 0 to 3 are the root card and the three tagged clickable
        // views.
        sViewsWithIds.put(R.id.sd_anchor_cover, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.layout_gender, 6);
        sViewsWithIds.put(R.id.iv_gener, 7);
        sViewsWithIds.put(R.id.tv_year, 8);
        sViewsWithIds.put(R.id.tv_star_level, 9);
        sViewsWithIds.put(R.id.tv_online_state, 10);
        sViewsWithIds.put(R.id.iv_play, 11);
        sViewsWithIds.put(R.id.iv_voice_ripple, 12);
        sViewsWithIds.put(R.id.tv_voice_time, 13);
    }
    /**
     * Field names do not follow source ids: mCallback3 carries id 1, mCallback4 id 2 and
     * mCallback5 id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public Anchor1v1AdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private Anchor1v1AdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the root and the three clickable views.
        this.card.setTag(null);
        this.layoutVoiceRipple.setTag(null);
        this.tvCallSend.setTag(null);
        this.tvCallSendTheme.setTag(null);
        setRootTag(root);
        mCallback5 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 2);
        // This first invalidate makes the first executeBindings attach the three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with just bit 0x4, the only bit that
                // executeBindings tests.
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
        // Both ids match the notifyPropertyChanged calls in the setters. A value of the wrong type
        // throws ClassCastException, and any other id returns false.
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
            // Example: setPosition(5) sets bit 0x1, and the next executeBindings sees 0x1 & 0x4 ==
            // 0 and changes nothing. A later tap on tvCallSend still calls onItemClick with 5,
            // because the callback reads mPosition at that point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ItemClickListener Click) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per invalidateAll, since the callbacks are fixed objects
        // that read position and click only when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutVoiceRipple.setOnClickListener(mCallback5);
            this.tvCallSend.setOnClickListener(mCallback3);
            this.tvCallSendTheme.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // click
        ItemClickListener click = mClick;



        // Source 1 is tvCallSend, 2 is tvCallSendTheme and 3 is layoutVoiceRipple, per the
        // callbacks attached in executeBindings. All three cases make the same call, so the
        // listener can tell them apart only by the view argument.
        switch(sourceId) {
            case 1: {
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                ItemClickListener mClick = click;



                mClickJavaLangObjectNull = (mClick) != (null);
                // A tap before setClick, or after setClick(null), is ignored.
                if (mClickJavaLangObjectNull) {




                    mClick.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                ItemClickListener mClick = click;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {




                    mClick.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 3: {
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                ItemClickListener mClick = click;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {




                    mClick.onItemClick(callbackArg_0, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
