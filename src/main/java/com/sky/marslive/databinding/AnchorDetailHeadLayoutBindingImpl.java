/*
 * Connects three clickable views of the anchor detail header to one shared click listener and
 * tracks which parts of the binding need refreshing. The constructor maps the inflated tree into a
 * 20-slot array and passes the views to the base class. It then builds three ClickCallback objects
 * tagged with source ids 1 to 3 and calls invalidateAll. The first executeBindings after that
 * attaches the callbacks. Later clicks arrive in _internalCallbackOnClick, which reads mClick at
 * that moment, so setClick changes behaviour without reattaching listeners.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class AnchorDetailHeadLayoutBindingImpl extends AnchorDetailHeadLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed; they hold tagged
     * views: the root rlUserBg at 0, ivNameRemark at 1, tvLiving at 2 and layoutVoice at 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_video_head, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.layout_level, 6);
        sViewsWithIds.put(R.id.view_level, 7);
        sViewsWithIds.put(R.id.view_grade, 8);
        sViewsWithIds.put(R.id.layout_short_idx, 9);
        sViewsWithIds.put(R.id.iv_short_bg_webp, 10);
        sViewsWithIds.put(R.id.tv_short_idx, 11);
        sViewsWithIds.put(R.id.tv_follow_text, 12);
        sViewsWithIds.put(R.id.tv_follow_num, 13);
        sViewsWithIds.put(R.id.tv_fans, 14);
        sViewsWithIds.put(R.id.tv_fans_num, 15);
        sViewsWithIds.put(R.id.iv_medal, 16);
        sViewsWithIds.put(R.id.iv_play, 17);
        sViewsWithIds.put(R.id.tv_record_time, 18);
        sViewsWithIds.put(R.id.iv_existence, 19);
    }
    @Nullable
    private final android.view.View.OnClickListener tvLivingClickCallback;
    @Nullable
    private final android.view.View.OnClickListener layoutVoiceClickCallback;
    @Nullable
    private final android.view.View.OnClickListener ivNameRemarkClickCallback;
    
    /**
     * Bit 0x1 marks a changed click listener and bit 0x2 marks a full invalidation. The initial -1
     * has every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AnchorDetailHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, indices 0 to 19, covering the four tagged views and the sixteen
        // sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AnchorDetailHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0

            , (com.sky.marslive.component.view.AppCommonImage) bindings[19]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[10]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.sky.marslive.component.view.GradeLevelView) bindings[8]
            , (com.sky.marslive.component.view.UserLevelView) bindings[7]
            );
        // Clearing these tags removes the markers used to find the views, now that each is held in
        // a field.
        this.ivNameRemark.setTag(null);
        this.layoutVoice.setTag(null);
        this.rlUserBg.setTag(null);
        this.tvLiving.setTag(null);
        setRootTag(root);
        // listeners
        tvLivingClickCallback = new ClickCallback(this, 2);
        layoutVoiceClickCallback = new ClickCallback(this, 3);
        ivNameRemarkClickCallback = new ClickCallback(this, 1);
        // Sets dirty bit 0x2 so the next executeBindings attaches the three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 is the only bit executeBindings acts
                // on, so nothing else needs to stay set.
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
        // Id 1 is the click variable; any other id leaves the binding unchanged and returns false.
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
            // Bit 0x1 leads to no view update in executeBindings, because the callbacks read
            // mClick only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 before scheduling the rebind.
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
            // Copies and clears the flags under the same lock the setters use, so a change made
            // during this bind marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when full invalidation is pending; a lone 0x1 from setClick skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivNameRemark.setOnClickListener(ivNameRemarkClickCallback);
            this.layoutVoice.setOnClickListener(layoutVoiceClickCallback);
            this.tvLiving.setOnClickListener(tvLivingClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        android.view.View.OnClickListener Click = mClick;

        // Source id 1 is ivNameRemark, 2 is tvLiving and 3 is layoutVoice. All three forward the
        // clicked view to the same listener, which can only tell them apart by that view, for
        // example by its id.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                // With no listener set, the click is ignored.
                if (ClickJavaLangObjectNull) {




                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
