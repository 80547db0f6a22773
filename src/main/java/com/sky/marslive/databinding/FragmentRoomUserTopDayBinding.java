/*
 * Declares typed handles to the views of the fragment_room_user_top_day layout, plus two bindable
 * values: a click listener and a haveData flag. It also provides static factories that inflate or
 * bind that layout. Factories without a component argument pass DataBindingUtil's default
 * component to the ones that take one. Those call ViewDataBinding's inflateInternal or bind with
 * this layout's id, and the returned instance is cast to this type. A subclass fills the view
 * fields once through the constructor and implements setClick and setHaveData, which store the
 * values that getClick and getHaveData return.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.EmptyLayout;
import com.sky.marslive.component.view.LoadMoreRecyclerView;

public abstract class FragmentRoomUserTopDayBinding extends ViewDataBinding {
    @NonNull
    public final AppCommonImage ivGiftIcon;
    @NonNull
    public final AppCircleImage ivHead;
    @NonNull
    public final ConstraintLayout layoutMyTop;
    @NonNull
    public final EmptyLayout noDataLayout;
    @NonNull
    public final LoadMoreRecyclerView recyclerView;
    @NonNull
    public final TextView tvGiftLebelEnd;
    @NonNull
    public final TextView tvGiftLebelStart;
    @NonNull
    public final TextView tvGiftSendBtn;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvTopNum;
    /**
     * Read by the subclass when it binds; change it through setClick so a rebind is requested.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameter order is fixed; the subclass passes views from its bindings array in exactly this
     * order, so reordering parameters here would silently swap views of matching types.
     */
    protected FragmentRoomUserTopDayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCommonImage ivGiftIcon,
                                            AppCircleImage ivHead, ConstraintLayout layoutMyTop, EmptyLayout noDataLayout,
                                            LoadMoreRecyclerView recyclerView, TextView tvGiftLebelEnd, TextView tvGiftLebelStart,
                                            TextView tvGiftSendBtn, TextView tvNickName, TextView tvTopNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftIcon = ivGiftIcon;
        this.ivHead = ivHead;
        this.layoutMyTop = layoutMyTop;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
        this.tvGiftLebelEnd = tvGiftLebelEnd;
        this.tvGiftLebelStart = tvGiftLebelStart;
        this.tvGiftSendBtn = tvGiftSendBtn;
        this.tvNickName = tvNickName;
        this.tvTopNum = tvTopNum;
    }

    /**
     * With attachToParent true the inflated root is added to parent; with a null parent nothing is
     * attached.
     */
    @Deprecated
    @NonNull
    public static FragmentRoomUserTopDayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent,
                                                        @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomUserTopDayBinding>inflateInternal(inflater, R.layout.fragment_room_user_top_day, parent, attachToParent, component);

    }

    @NonNull
    public static FragmentRoomUserTopDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a container are not applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRoomUserTopDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is inflated detached.
        return ViewDataBinding.<FragmentRoomUserTopDayBinding>inflateInternal(inflater, R.layout.fragment_room_user_top_day, null, false, component);
    }

    @NonNull
    public static FragmentRoomUserTopDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Use this form when the root must take layout params from parent, as in a fragment's view
        // creation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomUserTopDayBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast assumes view is the root of fragment_room_user_top_day.
        return (FragmentRoomUserTopDayBinding) bind(component, view, R.layout.fragment_room_user_top_day);
    }

    public static FragmentRoomUserTopDayBinding bind(@NonNull View view) {
        // Binds an already inflated root of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Implementations store the listener and request a rebind, so the views change on the next
     * bind pass rather than immediately.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    public abstract void setHaveData(boolean haveData);

    /**
     * Returns the last value stored by setHaveData, or false if it was never called.
     */
    public boolean getHaveData() {
        return mHaveData;
    }

    /**
     * Defaults to false, so before any call to setHaveData the first bind shows the empty-state
     * layout.
     */
    @Bindable
    protected boolean mHaveData;

}
