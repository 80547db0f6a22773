/*
 * Holds typed references to fourteen views of the view_friend_video layout, with a position and a
 * click listener as bindable variables. Static factories inflate or bind the layout and cast the
 * result to this type. The setters are abstract: ViewFriendVideoBindingImpl stores the values and
 * attaches click callbacks to seven of the views. The getters return the last stored value, or
 * null before a setter has run.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import listener.ItemClickListener;

public abstract class ViewFriendVideoBinding extends ViewDataBinding
 {
    // views
    @NonNull
    public final com.sky.marslive.component.view.AppCircleImage iconVideoThumb;
    /**
     * ivGender, layoutContent, nickname, tvContent, tvPublishAddress, tvPublishTime and viewLine
     * get no listener from the implementation; the other seven views do.
     */
    @NonNull
    public final android.widget.ImageView ivGender;
    @NonNull
    public final com.sky.marslive.component.view.AppCircleImage ivHead;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final android.widget.TextView nickname;
    @NonNull
    public final android.widget.TextView tvComment;
    /**
     * Typed as CollapsibleTextView rather than TextView, so the implementation's cast of its slot
     * must produce that type.
     */
    @NonNull
    public final com.sky.marslive.component.view.CollapsibleTextView tvContent;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvPraise;
    @NonNull
    public final android.widget.TextView tvPublishAddress;
    @NonNull
    public final android.widget.TextView tvPublishTime;
    @NonNull
    public final android.view.View viewLine;
    // variables
    @Bindable
    protected Integer mPosition;
    /**
     * Null until setClick runs. Each click reads it and skips the call while it is null.
     */
    @Bindable
    protected ItemClickListener mClick;

    /**
     * The views arrive in field order, which differs from their slot order in the mapped array;
     * for example iconVideoThumb comes first but is read from slot 4.
     */
    protected ViewFriendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sky.marslive.component.view.AppCircleImage iconVideoThumb
        , android.widget.ImageView ivGender
        , com.sky.marslive.component.view.AppCircleImage ivHead
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivPlay
        , androidx.constraintlayout.widget.ConstraintLayout layoutContent
        , android.widget.TextView nickname
        , android.widget.TextView tvComment
        , com.sky.marslive.component.view.CollapsibleTextView tvContent
        , android.widget.TextView tvFollow
        , android.widget.TextView tvPraise
        , android.widget.TextView tvPublishAddress
        , android.widget.TextView tvPublishTime
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconVideoThumb = iconVideoThumb;
        this.ivGender = ivGender;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.ivPlay = ivPlay;
        this.layoutContent = layoutContent;
        this.nickname = nickname;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvFollow = tvFollow;
        this.tvPraise = tvPraise;
        this.tvPublishAddress = tvPublishAddress;
        this.tvPublishTime = tvPublishTime;
        this.viewLine = viewLine;
    }
    /**
     * The implementation stores the value, notifies property id 6 and requests a rebind.
     */
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * The implementation stores the listener, notifies property id 1 and requests a rebind; null
     * is accepted.
     */
    public abstract void setClick(@Nullable ItemClickListener Click);

    @Nullable
    public ItemClickListener getClick() {
        return mClick;
    }
    /**
     * Uses the default component. attachToRoot decides whether the layout is added to root.
     */
    @NonNull
    public static ViewFriendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id and an explicit component to inflateInternal and casts the result.
     */
    @Deprecated
    @NonNull
    public static ViewFriendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewFriendVideoBinding)inflateInternal(inflater, R.layout.view_friend_video, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment; the caller places the root view.
     */
    @NonNull
    public static ViewFriendVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFriendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewFriendVideoBinding)inflateInternal(inflater, R.layout.view_friend_video, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from view_friend_video, using the default component.
     */
    public static ViewFriendVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFriendVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewFriendVideoBinding) bind(bindingComponent, view, R.layout.view_friend_video);
    }
}
