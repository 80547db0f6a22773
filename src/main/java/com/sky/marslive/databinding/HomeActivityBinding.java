/*
 * Declares the typed view handles and the two bindable values, a click listener and a tab id, for
 * the home_activity layout, and static factories that inflate or bind that layout. The concrete
 * HomeActivityBindingImpl builds the view array, casts each view into the final fields through the
 * protected constructor, and implements the abstract setters. Those setters store into mOnclick
 * and mTabId and schedule a rebind. The getters here read those fields. The factories all resolve
 * to R.layout.home_activity.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

@SuppressWarnings("unused")
public abstract class HomeActivityBinding extends ViewDataBinding {
    /**
     * Each final view field below is assigned exactly once in the constructor from the mapped view
     * array and is declared non-null for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout clBottomChat;

    @NonNull
    public final ConstraintLayout clBottomFriend;

    @NonNull
    public final ConstraintLayout clBottomIm;

    @NonNull
    public final ConstraintLayout clBottomMe;

    @NonNull
    public final View guideline;

    @NonNull
    public final FrameLayout homeContent;

    @NonNull
    public final AppCommonImage ivChat;

    @NonNull
    public final AppCommonImage ivFriend;

    @NonNull
    public final AppCommonImage ivHome;

    @NonNull
    public final AppCommonImage ivIm;

    @NonNull
    public final AppCommonImage ivMe;

    @NonNull
    public final ImageView ivMeDot;

    @NonNull
    public final ConstraintLayout layoutTabBg;

    @NonNull
    public final LinearLayout llBottomHome;

    @NonNull
    public final ConstraintLayout rlContent;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvFriend;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvIm;

    @NonNull
    public final TextView tvMe;

    @NonNull
    public final TextView tvUnreadCount;

    /**
     * Holds the listener last passed to setOnclick; the implementation attaches this one instance
     * to all five bottom tab containers.
     */
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Number of the selected bottom tab; the implementation selects one label for values 1 to 5,
     * and the default 0 selects none.
     */
    @Bindable
    protected int mTabId;

    /**
     * The view parameters must arrive in this exact order, because the implementation passes them
     * positionally from its array; _localFieldCount is the number of observable fields tracked,
     * and the implementation passes 0.
     */
    protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBottomChat, ConstraintLayout clBottomFriend, ConstraintLayout clBottomIm,
        ConstraintLayout clBottomMe, View guideline, FrameLayout homeContent, AppCommonImage ivChat,
        AppCommonImage ivFriend, AppCommonImage ivHome, AppCommonImage ivIm, AppCommonImage ivMe, ImageView ivMeDot,
        ConstraintLayout layoutTabBg, LinearLayout llBottomHome, ConstraintLayout rlContent, TextView tvChat,
        TextView tvFriend, TextView tvHome, TextView tvIm, TextView tvMe, TextView tvUnreadCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomChat = clBottomChat;
        this.clBottomFriend = clBottomFriend;
        this.clBottomIm = clBottomIm;
        this.clBottomMe = clBottomMe;
        this.guideline = guideline;
        this.homeContent = homeContent;
        this.ivChat = ivChat;
        this.ivFriend = ivFriend;
        this.ivHome = ivHome;
        this.ivIm = ivIm;
        this.ivMe = ivMe;
        this.ivMeDot = ivMeDot;
        this.layoutTabBg = layoutTabBg;
        this.llBottomHome = llBottomHome;
        this.rlContent = rlContent;
        this.tvChat = tvChat;
        this.tvFriend = tvFriend;
        this.tvHome = tvHome;
        this.tvIm = tvIm;
        this.tvMe = tvMe;
        this.tvUnreadCount = tvUnreadCount;
    }

    /**
     * Implementations must store the listener in mOnclick and request a rebind, since getOnclick
     * only reads the field back.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    public abstract void setTabId(int tabId);

    public int getTabId() {
        return mTabId;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the inflated tree is not added to it.
     */
    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in its sibling, so the layout id lives in just these two
     * calls.
     */
    @NonNull
    @Deprecated
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the cast in the
     * overload below expects the view to come from home_activity.
     */
    public static HomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
    }
}
