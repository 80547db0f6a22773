/*
 * Wires the chat content views to a single shared click listener and keeps them in step through
 * dirty flags. The constructor locates the views, links the stub proxies, creates thirteen
 * ClickCallback objects tagged with ids 1 to 13, and marks the first bind as pending.
 * executeBindings later attaches those callbacks, plus the listener itself on layoutImNotice. Each
 * callback holds this binding and its id, which _internalCallbackOnClick switches on to forward
 * the click to whatever mClick holds at that moment. mDirtyFlags is read and written under the
 * instance lock, and each pass also flushes bindings of any inflated stub layouts.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the callbacks built with this binding can hand clicks to
 * _internalCallbackOnClick.
 */
public class FragmentChatContentBindingImpl extends FragmentChatContentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. sViewsWithIds assigns binding slots 14 to 30 to views that have an
        // id but no expression; slots 0 to 13 come from views tagged for binding. Example:
        // R.id.et_input maps to slot 25, which the constructor casts to the EditText passed as
        // etInput.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 14);
        sViewsWithIds.put(R.id.tv_idx, 15);
        sViewsWithIds.put(R.id.tv_notice_content, 16);
        sViewsWithIds.put(R.id.layout_crony_add_request, 17);
        sViewsWithIds.put(R.id.tv_request_title, 18);
        sViewsWithIds.put(R.id.layout_translate_select, 19);
        sViewsWithIds.put(R.id.tv_translate_btn1, 20);
        sViewsWithIds.put(R.id.tv_translate_btn2, 21);
        sViewsWithIds.put(R.id.tv_translate_btn3, 22);
        sViewsWithIds.put(R.id.cl_content, 23);
        sViewsWithIds.put(R.id.layout_enput, 24);
        sViewsWithIds.put(R.id.et_input, 25);
        sViewsWithIds.put(R.id.layout_im_tools, 26);
        sViewsWithIds.put(R.id.vs_sb_layout, 27);
        sViewsWithIds.put(R.id.rl_gift_container, 28);
        sViewsWithIds.put(R.id.vs_barrage_control_layout, 29);
        sViewsWithIds.put(R.id.view_bob_panel, 30);
    }
    /**
     * One listener per view that forwards clicks. The number in a field's name is not its callback
     * id: mCallback253 is built with id 2 and set on ivBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;

    /**
     * mapBindings walks the inflated tree once and fills an array of 31 slots, indexes 0 to 30,
     * which the private constructor unpacks.
     */
    public FragmentChatContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentChatContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects, and wraps the stubs in slots
        // 30, 29 and 27 in new ViewStubProxy objects. The local field count is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.sky.marslive.component.view.TouchRecyclerView) bindings[7]
            , (com.sky.marslive.component.view.SeedControlLayout) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[29])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            );
        // Removes the tags that marked these views for binding. setRootTag then links the root
        // view to this binding, so a later lookup from the root finds it.
        this.ivBack.setTag(null);
        this.ivChatContentMore.setTag(null);
        this.ivUserCard.setTag(null);
        this.layoutImNotice.setTag(null);
        this.layoutRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvImGift.setTag(null);
        this.tvImImage.setTag(null);
        this.tvImPhone.setTag(null);
        this.tvImVoice.setTag(null);
        this.tvRequestAgree.setTag(null);
        this.tvRequestRefuse.setTag(null);
        this.tvTranslate.setTag(null);
        // The proxies need this binding as their parent so that a layout inflated from a stub
        // later can take part in executeBindings.
        this.viewBobPanel.setContainingBinding(this);
        this.vsBarrageControlLayout.setContainingBinding(this);
        this.vsSbLayout.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback259 = new ClickCallback(this, 8);
        mCallback257 = new ClickCallback(this, 6);
        mCallback255 = new ClickCallback(this, 4);
        mCallback263 = new ClickCallback(this, 12);
        mCallback253 = new ClickCallback(this, 2);
        mCallback261 = new ClickCallback(this, 10);
        mCallback258 = new ClickCallback(this, 7);
        mCallback256 = new ClickCallback(this, 5);
        mCallback254 = new ClickCallback(this, 3);
        mCallback252 = new ClickCallback(this, 1);
        mCallback264 = new ClickCallback(this, 13);
        mCallback262 = new ClickCallback(this, 11);
        mCallback260 = new ClickCallback(this, 9);
        // Schedules the first full bind rather than binding now; the views get their listeners on
        // the next executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the one-time listener setup flag. Because executeBindings tests
     * 0x3 for layoutImNotice, that view also gets mClick on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, invalidateAll or setClick until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, the same id setClick passes to notifyPropertyChanged. The
     * value is cast to a click listener, so another type throws ClassCastException; any other id
     * returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 makes the next pass reassign only layoutImNotice. The other views keep their
     * callbacks, which read mClick on each click, so they pick up the new listener without
     * reattachment.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Example: after construction the flags are 0x2, so both blocks run, thirteen views get
     * callbacks and layoutImNotice gets mClick. A later setClick sets only 0x1, so only
     * layoutImNotice is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setClick that arrives during this pass
        // sets a fresh flag and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every use in this pass sees the same listener.
        android.view.View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback253);
            this.ivChatContentMore.setOnClickListener(mCallback260);
            this.ivUserCard.setOnClickListener(mCallback255);
            this.layoutRoot.setOnClickListener(mCallback252);
            this.recyclerView.setOnClickListener(mCallback258);
            this.toolbarTitle.setOnClickListener(mCallback254);
            this.tvImGift.setOnClickListener(mCallback264);
            this.tvImImage.setOnClickListener(mCallback261);
            this.tvImPhone.setOnClickListener(mCallback262);
            this.tvImVoice.setOnClickListener(mCallback263);
            this.tvRequestAgree.setOnClickListener(mCallback257);
            this.tvRequestRefuse.setOnClickListener(mCallback256);
            this.tvTranslate.setOnClickListener(mCallback259);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutImNotice.setOnClickListener(click);
        }
        // A stub's binding exists only after the stub is inflated; flushing those bindings here
        // keeps them in step with this layout's pass.
        if (viewBobPanel.getBinding() != null) {
            executeBindingsOn(viewBobPanel.getBinding());
        }
        if (vsBarrageControlLayout.getBinding() != null) {
            executeBindingsOn(vsBarrageControlLayout.getBinding());
        }
        if (vsSbLayout.getBinding() != null) {
            executeBindingsOn(vsSbLayout.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: it reads mClick into a local and calls it with the
        // clicked view if it is non-null. So setClick(null) silences all wrapped views at once,
        // and an id outside 1 to 13 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The null check turns a click before any setClick, or after setClick(null), into
                // a no-op instead of a NullPointerException.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 13 is the callback on tvImGift. Since all cases share one listener, that listener
            // must use the view argument to tell the sources apart.
            case 13: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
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
