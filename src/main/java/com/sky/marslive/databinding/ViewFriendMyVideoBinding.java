/*
 * Holds typed references to the views of the view_friend_my_video layout, plus a bindable click
 * listener and position for a subclass to act on. The layout shows a thumbnail in an
 * AppCircleImage, with a separate play icon, content and publish text, and comment and praise
 * counters. Instances come from inflate, which builds the tree, or bind, which wraps an already
 * inflated tree. The overloads without a component fill in DataBindingUtil's default and reach
 * inflateInternal or the base bind with the same layout id. The setters are abstract; the getters
 * only return the protected fields.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

import listener.ItemClickListener;

public abstract class ViewFriendMyVideoBinding extends ViewDataBinding {

    public final AppCircleImage iconVideoThumb;

    public final ImageView ivMore;

    public final ImageView ivPlay;

    public final ConstraintLayout layoutContent;

    public final TextView tvComment;

    public final TextView tvContent;

    public final TextView tvPraise;

    public final TextView tvPublishAddress;

    public final TextView tvPublishTime;

    public final View viewLine;

    /**
     * Listener for clicks on the row's views; a subclass decides which views use it.
     */
    @Bindable
    protected ItemClickListener mClick;

    /**
     * Boxed position that goes with a click; null until setPosition is called.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Stores the views the subclass has already looked up; _localFieldCount goes unchanged to the
     * base constructor.
     */
    protected ViewFriendMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCircleImage iconVideoThumb, ImageView ivMore, ImageView ivPlay
        , ConstraintLayout layoutContent, TextView tvComment, TextView tvContent
        , TextView tvPraise, TextView tvPublishAddress, TextView tvPublishTime
        , View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconVideoThumb = iconVideoThumb;
        this.ivMore = ivMore;
        this.ivPlay = ivPlay;
        this.layoutContent = layoutContent;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvPraise = tvPraise;
        this.tvPublishAddress = tvPublishAddress;
        this.tvPublishTime = tvPublishTime;
        this.viewLine = viewLine;
    }

    /**
     * Left to the subclass, which records the listener and triggers whatever rebinding it needs.
     */
    public abstract void setClick(@Nullable ItemClickListener click);

    @Nullable
    public ItemClickListener getClick() {
        return mClick;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Inflates with no parent, so no parent layout params apply; the default component is filled
     * in.
     */
    @NonNull
    public static ViewFriendMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the returned
     * root view; with true the tree is added to root.
     */
    @NonNull
    public static ViewFriendMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFriendMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here, with view_friend_my_video choosing the view tree and the
        // binding class.
        return ViewDataBinding.<ViewFriendMyVideoBinding>inflateInternal(inflater, R.layout.view_friend_my_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewFriendMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFriendMyVideoBinding>inflateInternal(inflater, R.layout.view_friend_my_video, null, false, component);
    }

    /**
     * Expects a view tree inflated from view_friend_my_video, bound with the default component.
     */
    public static ViewFriendMyVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFriendMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding made for view_friend_my_video.
        return (ViewFriendMyVideoBinding)bind(component, view, R.layout.view_friend_my_video);
    }
}
