/*
 * Wires three controls of the real_name_activity layout, tvQuick, tvManual and tvComplete, to one
 * shared click listener. Each control gets a ClickCallback carrying this listener and an id from 1
 * to 3. _internalCallbackOnClick maps that id back to a forward to the current mClick. Dirty bit
 * 0x2, set by invalidateAll, is the only bit that makes executeBindings attach listeners. Bit 0x1
 * from setClick just records the change, because the callbacks read the field when a click
 * happens. All flag reads and writes happen under this object's lock.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class RealNameActivityBindingImpl extends RealNameActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven views found by id fill slots 4 to 10. Slots 0 to 3 (the root frame, tvQuick,
        // tvManual and tvComplete) come from binding tags.
        sViewsWithIds.put(R.id.ll_start_verify, 4);
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.tv_bind_phone, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_service, 8);
        sViewsWithIds.put(R.id.ll_verified, 9);
        sViewsWithIds.put(R.id.tv_service2, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    public RealNameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one per view field of the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RealNameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 holds the MaterialButton passed as tvManual and slot 1 the TextView
        // passed as tvQuick, matching the tagged order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // The four tag-located views have their binding tags cleared once they are mapped.
        this.contentLayout.setTag(null);
        this.tvComplete.setTag(null);
        this.tvManual.setTag(null);
        this.tvQuick.setTag(null);
        // Tags the root with this binding so that bind on the same view returns this instance.
        setRootTag(root);
        // Following executeBindings, id 1 serves tvQuick, id 2 tvManual and id 3 tvComplete. These
        // ids must stay in step with the switch in _internalCallbackOnClick.
        mCallback157 = new ClickCallback(this, 2);
        mCallback158 = new ClickCallback(this, 3);
        mCallback156 = new ClickCallback(this, 1);
        // Sets bit 0x2 so that the first pass attaches the three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so an earlier click bit is discarded. Attaching the
                // callbacks covers that bit anyway.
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
        // 1 is the id of the click variable
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than 1 are reported unknown instead of being ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only marks the change. executeBindings ignores bit 0x1 because clicks read mClick
            // directly.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property 1 hear about the new listener.
        notifyPropertyChanged(1);
        // Schedules a pass even though the views need no change, so the dirty flags get cleared.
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
            // The local copy lets the checks below run outside the lock while setters keep marking
            // new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so all three listeners are set. After a later
        // setClick only, the flags are 0x1; 0x1 & 0x2 is 0, and the pass only clears the flags.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvComplete.setOnClickListener(mCallback158);
            this.tvManual.setOnClickListener(mCallback157);
            this.tvQuick.setOnClickListener(mCallback156);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The listener is read once so the check and the call agree. While it is null the
                // click has no effect.
                android.view.View.OnClickListener Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // tvManual forwards the same way. The listener receives the View that was clicked.
                android.view.View.OnClickListener Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // tvComplete forwards the same way, including the null case.
                android.view.View.OnClickListener Click = mClick;
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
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
