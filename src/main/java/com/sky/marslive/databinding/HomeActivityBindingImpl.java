/*
 * Binds the bottom tab bar of the home_activity layout to a click listener and a tab number. Each
 * setter stores its value, sets a bit in mDirtyFlags, and requests a rebind. executeBindings later
 * takes a snapshot of the bits, clears them, and applies only the parts that changed. A listener
 * change re-attaches the listener to the five tab containers. A tab id change recomputes which of
 * the five labels is selected. The constructor calls invalidateAll, so the first pass applies both
 * parts.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class HomeActivityBindingImpl extends HomeActivityBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 20 of the binding array; slots 0 to 10 hold the root and
        // the views found through binding tags. For example, R.id.iv_chat goes to slot 14, which
        // the constructor casts to AppCommonImage and passes as ivChat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_content, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.layout_tab_bg, 13);
        sViewsWithIds.put(R.id.iv_chat, 14);
        sViewsWithIds.put(R.id.iv_home, 15);
        sViewsWithIds.put(R.id.iv_im, 16);
        sViewsWithIds.put(R.id.tv_unread_count, 17);
        sViewsWithIds.put(R.id.iv_friend, 18);
        sViewsWithIds.put(R.id.iv_me, 19);
        sViewsWithIds.put(R.id.iv_me_dot, 20);
    }

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the array, covering slots 0 through 20; the private constructor reads
        // every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must line up with the matching parameter of the parent constructor; slot
        // 0, the layout root, becomes rlContent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[14]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[18]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[15]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[16]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags left on the views that the array lookup used, so those views
        // keep no stray tag.
        this.clBottomChat.setTag(null);
        this.clBottomFriend.setTag(null);
        this.clBottomIm.setTag(null);
        this.clBottomMe.setTag(null);
        this.llBottomHome.setTag(null);
        this.rlContent.setTag(null);
        this.tvChat.setTag(null);
        this.tvFriend.setTag(null);
        this.tvHome.setTag(null);
        this.tvIm.setTag(null);
        this.tvMe.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the listener, 0x2 the tab id and 0x4 a full refresh. Assigning 0x4
                // also replaces the all-ones starting value of the field, and the checks for 0x5
                // and 0x6 both match it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some part has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5 and 8 match the property ids passed to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (5 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            // The cast unboxes the value, so a null or non-Integer variable throws instead of
            // being ignored.
            setTabId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        // The value is stored first; the bit is then set under the same lock that executeBindings
        // uses to take its snapshot, and property id 5 is announced to observers before a rebind
        // is requested.
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTabId(int TabId) {
        // Same order as setOnclick, using bit 0x2 and property id 8.
        this.mTabId = TabId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once, so one pass applies a single consistent pair.
        android.view.View.OnClickListener onclick = mOnclick;
        int tabId = mTabId;
        boolean tabIdHome = false;
        boolean tabIdMe = false;
        boolean tabIdChat = false;
        boolean tabIdFriend = false;
        boolean tabIdIm = false;
        boolean invokeIntTabIdEq2Binding0BooleanTrueBooleanFalse = false;
        boolean invokeIntTabIdEq5Binding0BooleanTrueBooleanFalse = false;
        boolean invokeIntTabIdEq1Binding0BooleanTrueBooleanFalse = false;
        boolean invokeIntTabIdEq3Binding0BooleanTrueBooleanFalse = false;
        boolean invokeIntTabIdEq4Binding0BooleanTrueBooleanFalse = false;

        // 0x6 matches a tab id change or a full refresh. Each comparison tests one tab number. For
        // tabId 3, only tabIdIm is true, so the pass below selects only tvIm. Any value outside 1
        // to 5 leaves all five labels unselected.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read tabId == 2
                    tabIdHome = (tabId) == (2);
                    // read tabId == 5
                    tabIdMe = (tabId) == (5);
                    // read tabId == 1
                    tabIdChat = (tabId) == (1);
                    // read tabId == 4
                    tabIdFriend = (tabId) == (4);
                    // read tabId == 3
                    tabIdIm = (tabId) == (3);
            if((dirtyFlags & 0x6L) != 0) {
                if(tabIdChat) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(tabIdIm) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read tabId == 2 ? true : false
                invokeIntTabIdEq2Binding0BooleanTrueBooleanFalse = (tabIdHome) ? (true) : (false);
            if((dirtyFlags & 0x6L) != 0) {
                if(tabIdMe) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(tabIdHome) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read tabId == 5 ? true : false
                invokeIntTabIdEq5Binding0BooleanTrueBooleanFalse = (tabIdMe) ? (true) : (false);
            if((dirtyFlags & 0x6L) != 0) {
                if(tabIdFriend) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read tabId == 1 ? true : false
                invokeIntTabIdEq1Binding0BooleanTrueBooleanFalse = (tabIdChat) ? (true) : (false);


                // read tabId == 3 ? true : false
                invokeIntTabIdEq3Binding0BooleanTrueBooleanFalse = (tabIdIm) ? (true) : (false);


                // read tabId == 4 ? true : false
                invokeIntTabIdEq4Binding0BooleanTrueBooleanFalse = (tabIdFriend) ? (true) : (false);
        }
        // 0x5 matches a listener change or a full refresh. The same listener goes to all five
        // containers, so it has to tell the tabs apart from the view it receives; a null listener
        // removes click handling from all five.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clBottomChat.setOnClickListener(onclick);
            this.clBottomFriend.setOnClickListener(onclick);
            this.clBottomIm.setOnClickListener(onclick);
            this.clBottomMe.setOnClickListener(onclick);
            this.llBottomHome.setOnClickListener(onclick);
        }
        // At most one label ends up selected, and the others are explicitly set unselected, so
        // switching tabs clears the previous selection.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvChat.setSelected(invokeIntTabIdEq1Binding0BooleanTrueBooleanFalse);
            this.tvFriend.setSelected(invokeIntTabIdEq4Binding0BooleanTrueBooleanFalse);
            this.tvHome.setSelected(invokeIntTabIdEq2Binding0BooleanTrueBooleanFalse);
            this.tvIm.setSelected(invokeIntTabIdEq3Binding0BooleanTrueBooleanFalse);
            this.tvMe.setSelected(invokeIntTabIdEq5Binding0BooleanTrueBooleanFalse);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
