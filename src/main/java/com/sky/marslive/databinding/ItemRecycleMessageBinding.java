/*
 * Declares the typed view handle for the item_recycle_message layout: six non-null view fields,
 * two bindable variables (a click listener and a room message), and static factories that inflate
 * the layout or attach to an existing view. The variable setters are abstract.
 * ItemRecycleMessageBindingImpl implements them by storing the value, marking a dirty bit and
 * scheduling a rebind, while the getters here just return the stored field. The overloads without
 * a component argument fill in DataBindingUtil's default component and route to the deprecated
 * versions, which carry the layout id.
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
import com.sky.marslive.component.view.GradeLevelView;
import com.sky.marslive.model.RoomMessage;

import listener.MessageClickListener;

public abstract class ItemRecycleMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivTranslation;
    @NonNull
    public final LinearLayout layoutLevel;
    @NonNull
    public final ConstraintLayout rlMessage;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final GradeLevelView userGradeLevel;
    /**
     * The subclass reads this when a click arrives rather than copying it into a view, so a
     * replacement takes effect on the very next click. While it is null, clicks do nothing.
     */
    @Bindable
    protected MessageClickListener mClick;
    /**
     * Passed as-is to the listener on click, so the listener must cope with null if no message was
     * set.
     */
    @Bindable
    protected RoomMessage mMessage;
    /**
     * View arguments follow alphabetical field order, not the id order of the layout, so
     * subclasses must pick each one from the right slot of their mapped array.
     */
    protected ItemRecycleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout frameLayout, ImageView ivTranslation, LinearLayout layoutLevel, ConstraintLayout rlMessage, TextView tvUserName, GradeLevelView userGradeLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivTranslation = ivTranslation;
        this.layoutLevel = layoutLevel;
        this.rlMessage = rlMessage;
        this.tvUserName = tvUserName;
        this.userGradeLevel = userGradeLevel;
    }

    public abstract void setClick(@Nullable MessageClickListener clickMessage);

    @Nullable
    public MessageClickListener getClick() {
        return mClick;
    }

    public abstract void setMessage(@Nullable RoomMessage obj);

    @Nullable
    public RoomMessage getMessage() {
        return mMessage;
    }

    @NonNull
    public static ItemRecycleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecycleMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecycleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemRecycleMessageBinding)inflateInternal(inflater, R.layout.item_recycle_message, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemRecycleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRecycleMessageBinding)inflateInternal(inflater, R.layout.item_recycle_message, root, attachToRoot, component);
    }

    public static ItemRecycleMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view already inflated from item_recycle_message and returns the binding for that
     * view rather than inflating a new one.
     */
    @Deprecated
    public static ItemRecycleMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecycleMessageBinding)bind(component, view, R.layout.item_recycle_message);
    }
}
