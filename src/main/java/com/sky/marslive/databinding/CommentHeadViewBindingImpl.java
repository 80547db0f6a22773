/*
 * Concrete binding for comment_head_view that routes clicks on nine of its views to the single
 * click variable. mapBindings fills 24 slots: the root at 0, the nine click views at 1 to 9, and
 * 14 id-mapped views at 10 to 23. Each click view gets its own ClickCallback built with this
 * listener and a source id. Every callback lands in _internalCallbackOnClick, which reads mClick
 * at click time. The listeners are attached only when the invalidate-all bit 0x2 is set, and
 * setClick raises bit 0x1 without reattaching them. A new listener still takes effect because each
 * click reads the field.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class CommentHeadViewBindingImpl extends CommentHeadViewBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views reached by id get slots 10 to 23. Slots 1 to 9 are left for the nine click views,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.icon_video_thumb, 10);
        sViewsWithIds.put(R.id.layout_empty_list, 11);
        sViewsWithIds.put(R.id.layout_pay, 12);
        sViewsWithIds.put(R.id.layout_pay_card, 13);
        sViewsWithIds.put(R.id.layout_unlock, 14);
        sViewsWithIds.put(R.id.nickname, 15);
        sViewsWithIds.put(R.id.recycler_pictures, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.tv_praise, 18);
        sViewsWithIds.put(R.id.tv_thumb_content, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_unlock_msg, 22);
        sViewsWithIds.put(R.id.view_empty, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;

    public CommentHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slot indexes 0 through 23; this must grow with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CommentHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index matches the slot numbering above, and argument order matches the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.AppCircleImage) bindings[10]
            , (android.view.View) bindings[1]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.zhpan.bannerview.BannerViewPager) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the nine click views had their tags cleared after mapBindings located them.
        // setRootTag then records this binding on the root.
        this.ivBack.setTag(null);
        this.ivHead.setTag(null);
        this.ivLikeArrow.setTag(null);
        this.ivMore.setTag(null);
        this.ivPlay.setTag(null);
        this.recyclerViewLike.setTag(null);
        this.tvComment.setTag(null);
        this.tvFollow.setTag(null);
        this.tvLikeNum.setTag(null);
        setRootTag(root);
        // Source ids 1 to 9 follow the order the callbacks are attached in executeBindings.
        // _internalCallbackOnClick ignores sourceId, so all nine call the same listener. For
        // example, tapping tvFollow arrives with sourceId 8 but runs mClick exactly as a tap on
        // ivBack would.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        mCallback8 = new ClickCallback(this, 8);
        mCallback9 = new ClickCallback(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which is the bit executeBindings needs before it attaches
                // the listeners.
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
        // Id 1 is the id this binding uses for click, the same one setClick passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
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
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed. executeBindings acts only on 0x2, so this
            // rebind leaves the attached callbacks in place. They already read the new mClick when
            // tapped.
            mDirtyFlags |= 0x1L;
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
        // True after the constructor's invalidateAll or any later invalidateAll. A rebind caused
        // only by setClick has 0x1 alone and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.ivHead.setOnClickListener(mCallback2);
            this.ivLikeArrow.setOnClickListener(mCallback3);
            this.ivMore.setOnClickListener(mCallback4);
            this.ivPlay.setOnClickListener(mCallback5);
            this.recyclerViewLike.setOnClickListener(mCallback6);
            this.tvComment.setOnClickListener(mCallback7);
            this.tvFollow.setOnClickListener(mCallback8);
            this.tvLikeNum.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        if (click != null) {
            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
