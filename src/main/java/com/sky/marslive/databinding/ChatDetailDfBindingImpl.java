/*
 * Connects five clickable views of its layout to one shared View.OnClickListener. The constructor
 * maps the inflated view tree into an array with mapBindings and hands the views to
 * ChatDetailDfBinding. It then creates five ClickCallback objects, each with its own source id,
 * and calls invalidateAll so that the first executeBindings attaches them. Clicks come back
 * through _internalCallbackOnClick, which forwards to whatever listener setClick stored at that
 * moment. mDirtyFlags is the state shared between the setters and executeBindings, and it is
 * guarded by the instance lock.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that each ClickCallback made in the constructor reports
 * back here with its source id.
 */
public class ChatDetailDfBindingImpl extends ChatDetailDfBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to fixed slots in the bindings array. Slots 6 to 15 are filled by
        // id; slot 0 is the root and slots 1 to 5 are views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.layout_crony_add_request, 7);
        sViewsWithIds.put(R.id.tv_request_title, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.layout_translate_select, 10);
        sViewsWithIds.put(R.id.tv_translate_btn1, 11);
        sViewsWithIds.put(R.id.tv_translate_btn2, 12);
        sViewsWithIds.put(R.id.tv_translate_btn3, 13);
        sViewsWithIds.put(R.id.cl_content, 14);
        sViewsWithIds.put(R.id.et_input, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatDetailDfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 16 covers every slot index the private constructor reads, 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChatDetailDfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.sky.marslive.component.view.TouchRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings located these views through their binding tags, and clearing the tags leaves
        // getTag free for other use.
        this.ivBack.setTag(null);
        this.ivChatContentMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRequestAgree.setTag(null);
        this.tvRequestRefuse.setTag(null);
        this.tvTranslate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback276 = new ClickCallback(this, 4);
        // Source ids match the cases in _internalCallbackOnClick and the wiring in
        // executeBindings: 1 ivBack, 2 tvRequestRefuse, 3 tvRequestAgree, 4 tvTranslate, 5
        // ivChatContentMore.
        mCallback277 = new ClickCallback(this, 5);
        mCallback274 = new ClickCallback(this, 2);
        mCallback275 = new ClickCallback(this, 3);
        mCallback273 = new ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches the
        // click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClick, even though
            // executeBindings only acts on 0x2.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false so the caller knows
        // it was not applied.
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
            // Bit 0x1 marks the listener as changed, but executeBindings never tests it. The
            // callbacks read mClick at click time, so a new listener works without anything being
            // reattached.
            mDirtyFlags |= 0x1L;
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
            // Reading and zeroing under the lock means a flag set by another thread after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: right after invalidateAll, dirtyFlags is 0x2 and this branch runs; after
            // only setClick it is 0x1 and nothing here changes.
            this.ivBack.setOnClickListener(mCallback273);
            this.ivChatContentMore.setOnClickListener(mCallback277);
            this.tvRequestAgree.setOnClickListener(mCallback275);
            this.tvRequestRefuse.setOnClickListener(mCallback274);
            this.tvTranslate.setOnClickListener(mCallback276);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        android.view.View.OnClickListener Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // Every source id forwards the same way, so the listener can tell the five views apart
        // only by the View argument. While mClick is null, a click does nothing.
        switch(sourceId) {
            case 1: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // Click != null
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
    // callbacks
    private final android.view.View.OnClickListener mCallback276;
    /**
     * Created once in the constructor, these are reattached to the same views whenever
     * invalidateAll sets 0x2.
     */
    private final android.view.View.OnClickListener mCallback277;
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback275;
    private final android.view.View.OnClickListener mCallback273;
}
