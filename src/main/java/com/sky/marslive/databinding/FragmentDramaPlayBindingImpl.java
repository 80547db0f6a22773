/*
 * Wires the drama playback fragment's layout to a single click listener. The constructor finds 32
 * views through mapBindings, with slots 11 to 31 coming from sViewsWithIds and slots 0 to 10
 * holding the layout's bound views, passes them to the base class, then creates ten ClickCallback
 * objects numbered 1 to 10. The first executeBindings pass, scheduled by invalidateAll, attaches
 * each callback to one view. A click then runs _internalCallbackOnClick, which reads mClick at
 * that moment, so setClick can swap or clear the listener without rebinding any view; mDirtyFlags
 * is the shared state and is guarded by synchronized(this).
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class FragmentDramaPlayBindingImpl extends FragmentDramaPlayBinding implements ClickCallback.Listener {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array; these
     * slots run from 11 to 31, after the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 11);
        sViewsWithIds.put(R.id.iv_cover, 12);
        sViewsWithIds.put(R.id.iv_waiting, 13);
        sViewsWithIds.put(R.id.layout_toolbar, 14);
        sViewsWithIds.put(R.id.iv_play_error, 15);
        sViewsWithIds.put(R.id.iv_play_error_tip, 16);
        sViewsWithIds.put(R.id.layout_pay_bg, 17);
        sViewsWithIds.put(R.id.tv_coin2, 18);
        sViewsWithIds.put(R.id.tv_pay_label2, 19);
        sViewsWithIds.put(R.id.tv_coin, 20);
        sViewsWithIds.put(R.id.tv_pay_label, 21);
        sViewsWithIds.put(R.id.tv_card_pay, 22);
        sViewsWithIds.put(R.id.tv_card_pay_live, 23);
        sViewsWithIds.put(R.id.tv_seek_progress_time, 24);
        sViewsWithIds.put(R.id.tv_seek_duration_time, 25);
        sViewsWithIds.put(R.id.seek_progress, 26);
        sViewsWithIds.put(R.id.view_bottom, 27);
        sViewsWithIds.put(R.id.layout_bottom, 28);
        sViewsWithIds.put(R.id.iv_drama_camera, 29);
        sViewsWithIds.put(R.id.tv_play_title, 30);
        sViewsWithIds.put(R.id.tv_play_index, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback128;
    @Nullable
    private final View.OnClickListener mCallback126;
    @Nullable
    private final View.OnClickListener mCallback124;
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback127;
    @Nullable
    private final View.OnClickListener mCallback125;
    @Nullable
    private final View.OnClickListener mCallback123;
    @Nullable
    private final View.OnClickListener mCallback121;
    @Nullable
    private final View.OnClickListener mCallback119;

    public FragmentDramaPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 32-slot array, one slot per view this
        // class keeps, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentDramaPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed; each argument is a slot's view
        // cast to its declared type, so a view of another type in the layout fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[11]
            , (android.widget.FrameLayout) bindings[27]
            , (android.view.View) bindings[1]
            );
        // The views from slots 0 to 10 are the ones that receive listeners; their tags are cleared
        // once they have been found.
        this.ivBack.setTag(null);
        this.ivHead.setTag(null);
        this.ivPlay.setTag(null);
        this.layoutPayAllBtn.setTag(null);
        this.layoutPayBtn.setTag(null);
        this.layoutPayCardBtn.setTag(null);
        this.layoutPayCardLive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvPlayList.setTag(null);
        this.viewPause.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback128 = new ClickCallback(this, 10);
        // Each callback carries a source id that _internalCallbackOnClick switches on; the id
        // equals the field's number minus 118, so mCallback126 is id 8 and is attached to
        // layoutPayCardBtn.
        mCallback126 = new ClickCallback(this, 8);
        mCallback124 = new ClickCallback(this, 6);
        mCallback122 = new ClickCallback(this, 4);
        mCallback120 = new ClickCallback(this, 2);
        mCallback127 = new ClickCallback(this, 9);
        mCallback125 = new ClickCallback(this, 7);
        mCallback123 = new ClickCallback(this, 5);
        mCallback121 = new ClickCallback(this, 3);
        mCallback119 = new ClickCallback(this, 1);
        // Marks the binding dirty so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds bits; 0x2 is the flag that makes executeBindings
                // attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, counts as pending.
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
        // Variable id 1 is Click; any other id is reported as not accepted by returning false.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Sets flag 0x1 and asks for a rebind, but executeBindings acts only on 0x2; the new
        // listener still takes effect because each callback reads mClick when the click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter running during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a 0x2 pass attaches listeners; for example id 1 goes to viewPause, 2 to ivBack, 3
        // to tvNum, 4 to ivHead and 5 to ivPlay.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback120);
            this.ivHead.setOnClickListener(mCallback122);
            this.ivPlay.setOnClickListener(mCallback123);
            this.layoutPayAllBtn.setOnClickListener(mCallback125);
            this.layoutPayBtn.setOnClickListener(mCallback124);
            this.layoutPayCardBtn.setOnClickListener(mCallback126);
            this.layoutPayCardLive.setOnClickListener(mCallback127);
            this.tvNum.setOnClickListener(mCallback121);
            this.tvPlayList.setOnClickListener(mCallback128);
            this.viewPause.setOnClickListener(mCallback119);
        }
    }

    // every callback id (1..10) forwards the click to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Since all ten ids take the same path, the listener can tell the clicked view apart only
        // through callbackArg.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                // Reading the field once keeps the null check and the call on the same listener.
                View.OnClickListener click = this.mClick;
                // With no listener set, the click is dropped.
                if (click != null) {
                    click.onClick(callbackArg);
                }
                break;
            }
            // Ids outside 1 to 10 are ignored.
            default:
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
