/*
 * Binds the edit-profile layout's views and routes taps on nine of them to one shared click
 * listener supplied through setClick. The public constructor collects the views into a 24-slot
 * array. The private constructor hands them to the superclass, creates nine ClickCallback objects
 * and calls invalidateAll, which schedules the first executeBindings pass. That pass attaches each
 * callback to its view; on a tap, _internalCallbackOnClick reads the current mClick and forwards
 * the tapped view to it. The bits in mDirtyFlags, guarded by synchronizing on this object, record
 * what changed between passes.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

import callback.ClickCallback;

public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are looked up by resource id into slots
        // 10 to 23 of the bindings array; slots 0 to 9 hold the views the constructor wires, with
        // the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_head, 10);
        sViewsWithIds.put(R.id.edit_nickname_arrow, 11);
        sViewsWithIds.put(R.id.nickname, 12);
        sViewsWithIds.put(R.id.edit_sex_arrow, 13);
        sViewsWithIds.put(R.id.sex, 14);
        sViewsWithIds.put(R.id.edit_age_arrow, 15);
        sViewsWithIds.put(R.id.age, 16);
        sViewsWithIds.put(R.id.edit_photo_arrow, 17);
        sViewsWithIds.put(R.id.photo, 18);
        sViewsWithIds.put(R.id.edit_audio_arrow, 19);
        sViewsWithIds.put(R.id.audio, 20);
        sViewsWithIds.put(R.id.edit_sign_arrow, 21);
        sViewsWithIds.put(R.id.sign, 22);
        sViewsWithIds.put(R.id.realNameAuth, 23);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full rebind; the initial -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public EditProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 sizes the bindings array to slots 0 to 23, one past the highest index put
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private EditProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so each array index here must
        // match the slot its view was mapped to; a wrong index gives a ClassCastException or, when
        // the types match, the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[21]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[23]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (AppCircleImage) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been captured; setRootTag below then
        // records this binding on the root.
        this.ageLayout.setTag(null);
        this.audioLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameLayout.setTag(null);
        this.photoLayout.setTag(null);
        this.realNameLayout.setTag(null);
        this.sexLayout.setTag(null);
        this.signLayout.setTag(null);
        this.tvEditHeadRule.setTag(null);
        this.userHead.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ClickCallback(this, 8);
        // Each callback pairs this object, as its Listener, with a source id from 1 to 9 that
        // matches one case in _internalCallbackOnClick; executeBindings ties the ids to views, for
        // example id 1 to userHead and id 9 to realNameLayout.
        mCallback23 = new ClickCallback(this, 6);
        mCallback21 = new ClickCallback(this, 4);
        mCallback19 = new ClickCallback(this, 2);
        mCallback20 = new ClickCallback(this, 3);
        mCallback26 = new ClickCallback(this, 9);
        mCallback24 = new ClickCallback(this, 7);
        mCallback22 = new ClickCallback(this, 5);
        mCallback18 = new ClickCallback(this, 1);
        // This call must come after the callbacks exist, because the pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit, which loses nothing
                // because executeBindings does no work for 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setClick reports through notifyPropertyChanged; any other id is
        // left alone and reported as not set.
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
        // Clicks read mClick at tap time, so the new listener takes effect on the next tap even
        // though executeBindings does nothing for the 0x1 bit alone.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // For example, a setClick after the first pass leaves mDirtyFlags at 0x1; the scheduled
        // executeBindings clears it and reattaches nothing, because the 0x2 test fails.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock keeps a concurrent invalidateAll or
        // setClick from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; each ClickCallback is fixed and reads
        // mClick when tapped, so none needs reattaching when the listener changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ageLayout.setOnClickListener(mCallback22);
            this.audioLayout.setOnClickListener(mCallback24);
            this.nicknameLayout.setOnClickListener(mCallback20);
            this.photoLayout.setOnClickListener(mCallback23);
            this.realNameLayout.setOnClickListener(mCallback26);
            this.sexLayout.setOnClickListener(mCallback21);
            this.signLayout.setOnClickListener(mCallback25);
            this.tvEditHeadRule.setOnClickListener(mCallback19);
            this.userHead.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read once per tap, so with no listener set a tap does nothing instead of
        // throwing.
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickCallback = null;

        // Every case forwards the tapped view to the same shared listener, so that listener must
        // tell the views apart by the View argument, not by which case ran.
        switch(sourceId) {
            case 1: {
                clickCallback = click;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickCallback = click;
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    clickCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                clickCallback = click;
                // click != null
                boolean clickJavaLangObjectNull2 = false;
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {


                    clickCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                clickCallback = click;
                // click != null
                boolean clickJavaLangObjectNull3 = false;
                clickJavaLangObjectNull3 = (click) != (null);
                if (clickJavaLangObjectNull3) {


                    clickCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                clickCallback = click;
                // click != null
                boolean clickJavaLangObjectNull4 = false;
                clickJavaLangObjectNull4 = (click) != (null);
                if (clickJavaLangObjectNull4) {


                    clickCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                clickCallback = click;
                // click != null
                boolean clickJavaLangObjectNull5 = false;
                clickJavaLangObjectNull5 = (click) != (null);
                if (clickJavaLangObjectNull5) {


                    clickCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                clickCallback = click;
                // click != null
                boolean clickJavaLangObjectNull6 = false;
                clickJavaLangObjectNull6 = (click) != (null);
                if (clickJavaLangObjectNull6) {


                    clickCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                clickCallback = click;
                // click != null
                boolean clickJavaLangObjectNull7 = false;
                clickJavaLangObjectNull7 = (click) != (null);
                if (clickJavaLangObjectNull7) {


                    clickCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                clickCallback = click;
                // click != null
                boolean clickJavaLangObjectNull8 = false;
                clickJavaLangObjectNull8 = (click) != (null);
                if (clickJavaLangObjectNull8) {


                    clickCallback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
