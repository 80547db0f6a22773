/*
 * Binds the home fragment layout: a root HomeCoordinatorLayout, an app bar that includes the
 * toolbar layout, and ten more views found by id. Its only variable is a click listener. Setting
 * it marks a dirty bit and asks for a rebind, and executeBindings then hands the listener down to
 * the included toolbar binding. The toolbar binding is a contained binding observed as local field
 * 0, so invalidation, pending-binding checks and the lifecycle owner all pass through to it. Dirty
 * bits in mDirtyFlags are read and cleared only under the instance lock.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the count given to mapBindings: slot 0 is the root, 1 the app bar,
        // 2 the included toolbar binding, and 3 to 12 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 holds the include of home_toolbar_layout, whose binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"home_toolbar_layout"},
            new int[] {2},
            new int[] {com.sky.fmstar.R.layout.home_toolbar_layout});
        // Each id maps to the slot index that the private constructor casts and passes to the
        // superclass, for example view_pager to slot 4 and then to the ViewPager argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sky.fmstar.R.id.tabLayout, 3);
        sViewsWithIds.put(com.sky.fmstar.R.id.view_pager, 4);
        sViewsWithIds.put(com.sky.fmstar.R.id.home_active_banner, 5);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_guide_video, 6);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_play_defalut, 7);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_video_close, 8);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_play, 9);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_inspirit, 10);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_inspirit, 11);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_inspirit, 12);
    }
    @NonNull
    private final com.sky.marslive.component.view.HomeCoordinatorLayout mboundView0;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (com.sky.marslive.databinding.HomeToolbarLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (com.sky.appbase.view.StyleTabLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.appBarLayout.setTag(null);
        // Registers the toolbar binding as a child, so its changes reach onFieldChange and
        // executeBindings can flush it.
        setContainedBinding(this.include);
        this.mboundView0 = (com.sky.marslive.component.view.HomeCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with every bit needed to push the current click listener into the
        // toolbar, even if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the full-rebind bit and falls inside the 0x6
                // mask in executeBindings. It also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; pending work in the toolbar binding still counts as pending
        // here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "click" variable
        if (1 == variableId) {
            // A value of another type fails here with ClassCastException.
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
            // Bit 0x2 is the click bit that the 0x6 mask in executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.sky.marslive.databinding.HomeToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the include dirty; any other id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeInclude(com.sky.marslive.databinding.HomeToolbarLayoutBinding Include, int fieldId) {
        // field id 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so an include change alone does not
                    // resend the click listener.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        // Example: after setClick the flags are 0x2, and 0x2 & 0x6 is nonzero, so the toolbar gets
        // the listener. With only 0x1 set the mask gives 0 and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setClick(Click);
        }
        // Runs the toolbar's own pending bindings now, whether or not its click listener was set
        // in this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
