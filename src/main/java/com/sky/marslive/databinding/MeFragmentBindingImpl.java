/*
 * Maps the 42 views of the me_fragment layout, hands 41 of them to the parent constructor, and
 * keeps the root ScrollView itself. It attaches one shared click listener to 13 of them whenever
 * that listener changes or the binding is invalidated. setClick stores the listener, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 and does the same. executeBindings
 * takes and clears the bits under the object's lock. If either bit is set, it gives the current
 * listener to every clickable view.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.GradeLevelView;
import com.sky.marslive.component.view.UserLevelView;

public class MeFragmentBindingImpl extends MeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives slots 14 to 41 to views found by layout id. Slots 0 to 13 have no entry here; they
        // hold the root ScrollView plus exactly the 13 views that get the click listener, the same
        // set whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.iv_idx, 16);
        sViewsWithIds.put(R.id.tv_idx, 17);
        sViewsWithIds.put(R.id.layout_short_idx, 18);
        sViewsWithIds.put(R.id.iv_short_bg_webp, 19);
        sViewsWithIds.put(R.id.tv_short_idx, 20);
        sViewsWithIds.put(R.id.layout_me_level, 21);
        sViewsWithIds.put(R.id.view_level, 22);
        sViewsWithIds.put(R.id.view_grade, 23);
        sViewsWithIds.put(R.id.tv_follow, 24);
        sViewsWithIds.put(R.id.tv_follow_title, 25);
        sViewsWithIds.put(R.id.tv_fans, 26);
        sViewsWithIds.put(R.id.tv_fans_title, 27);
        sViewsWithIds.put(R.id.tv_friend, 28);
        sViewsWithIds.put(R.id.tv_friend_title, 29);
        sViewsWithIds.put(R.id.layout_vip, 30);
        sViewsWithIds.put(R.id.iv_viplable, 31);
        sViewsWithIds.put(R.id.iv_vip_name, 32);
        sViewsWithIds.put(R.id.tv_vip_content, 33);
        sViewsWithIds.put(R.id.iv_vip_level, 34);
        sViewsWithIds.put(R.id.recycler_view_top, 35);
        sViewsWithIds.put(R.id.tv_coin, 36);
        sViewsWithIds.put(R.id.tv_cash, 37);
        sViewsWithIds.put(R.id.tv_cash_add, 38);
        sViewsWithIds.put(R.id.tv_draw_label, 39);
        sViewsWithIds.put(R.id.tv_draw, 40);
        sViewsWithIds.put(R.id.recycler_view_bottom, 41);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest index used, 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private MeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, bindings[5]
        // becomes ivCopy and bindings[1] becomes ivHead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (AppCircleImage) bindings[1]
            , (AppCommonImage) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (AppCommonImage) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (GradeLevelView) bindings[23]
            , (UserLevelView) bindings[22]
            );
        this.ivCopy.setTag(null);
        this.ivEditArrow.setTag(null);
        this.ivHead.setTag(null);
        this.ivHeadBg.setTag(null);
        this.ivSubOther.setTag(null);
        this.layoutFans.setTag(null);
        this.layoutFollow.setTag(null);
        this.layoutFriend.setTag(null);
        this.layoutIdx.setTag(null);
        this.layoutMeCoin.setTag(null);
        this.layoutMeDraw.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserEdit.setTag(null);
        this.tvVipOpen.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass runs even if setClick is never called. In
        // that case mClick is null and each view gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 bit. This is harmless, because
                // executeBindings treats 0x1 and 0x2 alike.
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
        // Id 1 is the only variable; any other id returns false. A value that is not a
        // View.OnClickListener makes the cast throw ClassCastException.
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
            // Bit 0x1 marks the listener as changed, so the next pass reassigns it to all 13
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any bits set during this pass pending
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // 0x3 tests both bits. Flags of 0x1 after setClick(l), or 0x2 after invalidateAll, both
        // pass; flags of 0 skip the block. The same listener goes to all 13 views, so it has to
        // tell them apart by the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
                this.ivCopy.setOnClickListener(click);
                this.ivEditArrow.setOnClickListener(click);
                this.ivHead.setOnClickListener(click);
                this.ivHeadBg.setOnClickListener(click);
                this.ivSubOther.setOnClickListener(click);
                this.layoutFans.setOnClickListener(click);
                this.layoutFollow.setOnClickListener(click);
                this.layoutFriend.setOnClickListener(click);
                this.layoutIdx.setOnClickListener(click);
                this.layoutMeCoin.setOnClickListener(click);
                this.layoutMeDraw.setOnClickListener(click);
                this.tvUserEdit.setOnClickListener(click);
                this.tvVipOpen.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
