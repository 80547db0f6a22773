/*
 * Switches the hot fragment between its list and its empty layout from the haveData variable.
 * setHaveData stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags, unboxes haveData, and makes one of the two views visible while
 * hiding the other. invalidateAll sets bit 0x4, and the visibility step tests the mask 0x5, so the
 * first pass after construction applies visibility even if haveData was never set. The click
 * listener is stored only.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.frame.view.StickyLayout;
import com.app.frame.view.StickyRecyclerView;
import com.sky.fmstar.R;
import com.sky.marslive.component.view.EmptyLayout;
import com.sky.marslive.component.view.PPRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class HotFragmentBindingImpl extends HotFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are missing from the table: slot 0 is the root refresh layout, and slots 1
        // and 2 are the empty layout and the list, whose visibility is bound. mapBindings finds
        // those by their binding tags, which the constructor later clears.
        sViewsWithIds.put(R.id.stickyLayout, 3);
        sViewsWithIds.put(R.id.layout_banner, 4);
        sViewsWithIds.put(R.id.layout_notice, 5);
        sViewsWithIds.put(R.id.iv_notice_bg, 6);
        sViewsWithIds.put(R.id.iv_notice_ads, 7);
        sViewsWithIds.put(R.id.view_flipper, 8);
        sViewsWithIds.put(R.id.tv_notice_btn, 9);
        sViewsWithIds.put(R.id.cardview_left, 10);
        sViewsWithIds.put(R.id.banner1, 11);
        sViewsWithIds.put(R.id.cardview_top_right, 12);
        sViewsWithIds.put(R.id.banner2, 13);
        sViewsWithIds.put(R.id.cardview_bottom_right, 14);
        sViewsWithIds.put(R.id.banner3, 15);
    }

    public HotFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 13 id entries plus the three tagged slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HotFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 0,
        // the PPRefreshLayout root, is passed as swipeLayout, the fourteenth view argument.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[11]
            , (BannerViewPager) bindings[13]
            , (BannerViewPager) bindings[15]
            , (CardView) bindings[14]
            , (CardView) bindings[10]
            , (CardView) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (EmptyLayout) bindings[1]
            , (StickyRecyclerView) bindings[2]
            , (StickyLayout) bindings[3]
            , (PPRefreshLayout) bindings[0]
            , (TextView) bindings[9]
            , (ViewFlipper) bindings[8]
            );
        // Clears the binding tags from the three views that mapBindings found by tag.
        this.noDataLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls within the 0x5 mask that executeBindings
                // tests, so a full invalidate always reapplies visibility.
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
        // 3 is the same id that setHaveData passes to notifyPropertyChanged; any id other than 3
        // or 1 returns false and is ignored.
        if (3 == variableId) {
            // If the value is not a Boolean, this cast throws ClassCastException.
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
        // The value is stored before the flag is set, so the pass that the flag triggers reads the
        // new value.
        this.mHaveData = HaveData;
        synchronized(this) {
            // 0x1 is the haveData bit; 0x1 & 0x5 is nonzero, so the next pass updates both views'
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered for property id 3, separately from the view rebind.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // No flag is set and no rebind is requested, because no expression in this binding reads
        // the click listener.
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
            // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
            // during this pass sets its bit again and triggers another pass instead of losing the
            // update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean haveData = mHaveData;
        // These defaults are never applied: if the mask test fails, the setVisibility calls below
        // are skipped as well.
        boolean haveDataUnboxed = false;
        int recyclerViewVisibility = 0;
        int noDataLayoutVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox turns null into false. For example, haveData null gives the list
                    // GONE and the empty layout VISIBLE.
                    haveDataUnboxed = ViewDataBinding.safeUnbox(haveData);
                if((dirtyFlags & 0x5L) != 0) {
                    if(haveDataUnboxed) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                    // the list is shown when there is data, the empty layout otherwise
                    recyclerViewVisibility = ((haveDataUnboxed) ? (View.VISIBLE) : (View.GONE));
                    // For example, haveData true gives the list VISIBLE and the empty layout GONE,
                    // so exactly one of the two is shown.
                    noDataLayoutVisibility = ((haveDataUnboxed) ? (View.GONE) : (View.VISIBLE));
            }
        // The same 0x5 mask applies, so the views are touched only after setHaveData or a full
        // invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
            this.noDataLayout.setVisibility(noDataLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
