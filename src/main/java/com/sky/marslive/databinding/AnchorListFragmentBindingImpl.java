/*
 * Switches the list fragment between two states: haveData decides whether the list or a
 * ConstraintLayout Group is shown. The constructor maps the inflated tree into a 16-slot array,
 * keeps the Group from slot 1 in a private field, and calls invalidateAll so the first
 * executeBindings applies visibility. setHaveData sets a dirty bit and requests a rebind.
 * executeBindings copies and clears the bits under synchronized(this); if a haveData change or a
 * full invalidation is pending, it gives the two views opposite visibilities.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class AnchorListFragmentBindingImpl extends AnchorListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stickyLayout, 3);
        sViewsWithIds.put(R.id.layout_banner, 4);
        sViewsWithIds.put(R.id.cardview_left, 5);
        sViewsWithIds.put(R.id.banner1, 6);
        sViewsWithIds.put(R.id.cardview_top_right, 7);
        sViewsWithIds.put(R.id.banner2, 8);
        sViewsWithIds.put(R.id.cardview_bottom_right, 9);
        sViewsWithIds.put(R.id.banner3, 10);
        sViewsWithIds.put(R.id.no_data_layout, 11);
        sViewsWithIds.put(R.id.iv_left_line, 12);
        sViewsWithIds.put(R.id.right_left_line, 13);
        sViewsWithIds.put(R.id.tv_recommend_top, 14);
        sViewsWithIds.put(R.id.recommend_recycler_view, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    
    /**
     * Bit 0x1 marks a new haveData and 0x4 a full invalidation; the initial -1 is replaced by 0x4
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AnchorListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indices 0 to 15: three tagged views plus thirteen sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AnchorListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            , (com.zhpan.bannerview.BannerViewPager) bindings[6]
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.sky.marslive.component.view.EmptyLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.app.frame.view.StickyRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.app.frame.view.StickyLayout) bindings[3]
            , (com.sky.marslive.component.view.PPRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            );
        // The base class has no field for this view, so it is cast and kept here.
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings tests the mask 0x5, which contains
                // it.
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
        // Variable id 3 selects haveData and id 1 selects click; any other id returns false
        // without changes.
        if (3 == variableId) {
            setHaveData((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHaveData(@Nullable java.lang.Boolean HaveData) {
        this.mHaveData = HaveData;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so the next bind recomputes both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Only stores the listener; no dirty bit or rebind follows, and executeBindings reads no
        // click value.
        this.mClick = Click;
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
        // localize variables for thread safety
        // haveData
        java.lang.Boolean haveData = mHaveData;
        // haveData ? android.view.View.GONE : android.view.View.VISIBLE
        int haveDataAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(haveData)
        boolean androidxDatabindingViewDataBindingSafeUnboxHaveData = false;
        // haveData ? android.view.View.VISIBLE : android.view.View.GONE
        int haveDataAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // a null haveData counts as false
                androidxDatabindingViewDataBindingSafeUnboxHaveData = androidx.databinding.ViewDataBinding.safeUnbox(haveData);
            if ((dirtyFlags & 0x5L) != 0) {
                // Records which branch the ternaries below take: 0x50 for true and 0x28 for false.
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxHaveData ? (0x50L) : (0x28L);
            }


            // haveData ? android.view.View.VISIBLE : android.view.View.GONE
            haveDataAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHaveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // haveData ? android.view.View.GONE : android.view.View.VISIBLE
            haveDataAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHaveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Skipped when neither a haveData change nor an invalidation is pending, so both views
        // keep their current visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: haveData true makes recyclerView VISIBLE and the Group GONE; haveData false
            // or null makes recyclerView GONE and the Group VISIBLE.
            this.mboundView1.setVisibility(haveDataAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.recyclerView.setVisibility(haveDataAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
}
