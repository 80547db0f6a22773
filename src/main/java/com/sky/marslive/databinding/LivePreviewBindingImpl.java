/*
 * Concrete binding for live_preview. It wires eleven clickable views to one shared click listener
 * and marks the facebook or line icon selected based on an integer share type. The constructor
 * maps 17 view slots, builds one ClickCallback per clickable view with source ids 1 to 11, and
 * calls invalidateAll so the first executeBindings attaches every callback. Later, setShareType
 * and setClick set their own dirty bits and request a rebind. executeBindings takes and clears the
 * flags under the lock, then reapplies only the parts those bits cover. Clicks return through
 * _internalCallbackOnClick, which reads mClick at the moment of the click.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so each ClickCallback built below can call
 * _internalCallbackOnClick with its own source id.
 */
public class LivePreviewBindingImpl extends LivePreviewBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 16 are views found by id. Slots 0 to 11 (the root and eleven clickable
        // views) are found by tag, giving 17 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_hd_label, 12);
        sViewsWithIds.put(R.id.tv_hd_label, 13);
        sViewsWithIds.put(R.id.ll_share_way, 14);
        sViewsWithIds.put(R.id.group_live_btm, 15);
        sViewsWithIds.put(R.id.st_beauty_view, 16);
    }

    // 0x1: shareType, 0x2: click, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Each callback field holds a ClickCallback built with this binding and a source id; the id is
     * the field number minus 196, for example mCallback197 has id 1 and mCallback207 has id 11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;

    public LivePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: indices 0 to 16, all consumed by the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LivePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field examples: exit takes slot 1, btBeauty slot 2, rootView slot 0 and
        // stBeautyView slot 16 from the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sky.marslive.component.video.SenseTimeBeautyView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.sky.marslive.component.view.HtmlTextView) bindings[11]
            );
        // Clears the tags on the twelve tag-mapped views; the id-mapped slots 12 to 16 are left
        // alone.
        this.btBeauty.setTag(null);
        this.btStart.setTag(null);
        this.camera.setTag(null);
        this.exit.setTag(null);
        this.facebook.setTag(null);
        this.ivLoginAgree.setTag(null);
        this.line.setTag(null);
        this.local.setTag(null);
        this.rootView.setTag(null);
        this.tvHdH.setTag(null);
        this.tvHdS.setTag(null);
        this.tvLiveAgree.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so every callback field is set by the time the first
        // executeBindings attaches them as listeners.
        mCallback205 = new ClickCallback(this, 9);
        mCallback203 = new ClickCallback(this, 7);
        mCallback201 = new ClickCallback(this, 5);
        mCallback198 = new ClickCallback(this, 2);
        mCallback207 = new ClickCallback(this, 11);
        mCallback206 = new ClickCallback(this, 10);
        mCallback204 = new ClickCallback(this, 8);
        mCallback202 = new ClickCallback(this, 6);
        mCallback199 = new ClickCallback(this, 3);
        mCallback200 = new ClickCallback(this, 4);
        mCallback197 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings treats it as covering both the
                // listener wiring (0x4) and the share-type selection (mask 0x5).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, whether 0x1, 0x2 or 0x4, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: shareType, 1: click
        if (7 == variableId) {
            // Unboxes the Integer, so passing null for this id throws NullPointerException.
            setShareType((Integer) variable);
        }
        else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareType(int shareType) {
        // Stores the value, then sets bit 0x1 under the lock so the next executeBindings sees
        // both; notifyPropertyChanged(7) informs observers registered on this binding.
        this.mShareType = shareType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener click) {
        // Sets bit 0x2, which executeBindings never tests. The attached callbacks read mClick when
        // tapped, so a new listener takes effect without reattaching anything.
        this.mClick = click;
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
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; the pass applies whatever value is stored at this moment.
        int shareType = mShareType;

        boolean shareTypeFacebook = false;
        boolean shareTypeLine = false;

        // Mask 0x5 matches a share-type change (0x1) or a full rebind (0x4). Example: shareType 5
        // selects facebook and deselects line, shareType 6 does the reverse, and any other value
        // leaves both unselected.
        if ((dirtyFlags & 0x5L) != 0) {
                shareTypeFacebook = (shareType) == (5);
                shareTypeLine = (shareType) == (6);
            if((dirtyFlags & 0x5L) != 0) {
                if(shareTypeFacebook) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(shareTypeLine) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Only on a full rebind: the callbacks never change, so they are attached after
        // invalidateAll and not on every setShareType.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btBeauty.setOnClickListener(mCallback198);
            this.btStart.setOnClickListener(mCallback205);
            this.camera.setOnClickListener(mCallback199);
            this.exit.setOnClickListener(mCallback197);
            this.facebook.setOnClickListener(mCallback203);
            this.ivLoginAgree.setOnClickListener(mCallback206);
            this.line.setOnClickListener(mCallback204);
            this.local.setOnClickListener(mCallback200);
            this.tvHdH.setOnClickListener(mCallback202);
            this.tvHdS.setOnClickListener(mCallback201);
            this.tvLiveAgree.setOnClickListener(mCallback207);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both icons are set on every share-type pass, so changing from 5 to 6 also deselects
            // facebook.
            this.facebook.setSelected(shareTypeFacebook);
            this.line.setSelected(shareTypeLine);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copied to a local so the null check and the call use the same listener even if
                // setClick runs meanwhile. Source 1 is exit.
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                // With no listener set, the click is silently ignored.
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Source 2 is btBeauty, via mCallback198.
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Source 3 is camera, via mCallback199.
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // Source 4 is local, via mCallback200.
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // Source 5 is tvHdS, via mCallback201.
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // Source 6 is tvHdH, via mCallback202.
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // Source 7 is facebook, via mCallback203; the click is forwarded here, but its
                // selected state changes only through setShareType.
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // Source 8 is line, via mCallback204; like facebook, its selected state is set
                // only through setShareType.
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // Source 9 is btStart, via mCallback205.
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // Source 10 is ivLoginAgree, via mCallback206.
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // Source 11 is tvLiveAgree, via mCallback207.
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
