/*
 * Holds typed references to the views of the view_friend_image layout, plus two bindable values, a
 * click listener and an item position, that a concrete subclass turns into click handling. Callers
 * get an instance from an inflate overload, which inflates the layout and wraps it, or from bind,
 * which wraps a view tree that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. So every path ends in
 * inflateInternal or the base bind with the same layout id. The setters are abstract so the
 * subclass can record the change and schedule a rebind, while the getters only read the protected
 * fields.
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
import com.sky.marslive.component.friend.view.NineGridView;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.CollapsibleTextView;

import listener.ItemClickListener;

public abstract class ViewFriendImageBinding extends ViewDataBinding {

    public final NineGridView gridView;

    public final ImageView ivGender;

    public final AppCircleImage ivHead;

    public final ImageView ivMore;

    public final ConstraintLayout layoutContent;

    public final TextView nickname;

    public final TextView tvComment;

    public final CollapsibleTextView tvContent;

    public final TextView tvFollow;

    public final TextView tvPraise;

    public final TextView tvPublishAddress;

    public final TextView tvPublishTime;

    public final View viewLine;

    /**
     * Listener that gets clicks from the row's clickable views; the subclass reads it at click
     * time, so a new listener takes effect on the next tap without rebinding.
     */
    @Bindable
    protected ItemClickListener mClick;

    /**
     * Boxed position forwarded with every click; it stays null until setPosition is called, and a
     * null is passed on unchanged.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Receives views the subclass has already looked up and stores them in the public final
     * fields; _localFieldCount goes straight to the base class.
     */
    protected ViewFriendImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NineGridView gridView, ImageView ivGender, AppCircleImage ivHead
        , ImageView ivMore, ConstraintLayout layoutContent, TextView nickname
        , TextView tvComment, CollapsibleTextView tvContent, TextView tvFollow
        , TextView tvPraise, TextView tvPublishAddress, TextView tvPublishTime
        , View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.ivGender = ivGender;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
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
     * Implemented by the subclass to store the listener, mark it dirty and notify property
     * observers.
     */
    public abstract void setClick(@Nullable ItemClickListener click);

    @Nullable
    public ItemClickListener getClick() {
        return mClick;
    }

    /**
     * Implemented by the subclass in the same way as setClick, under its own dirty bit and
     * property id.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Inflates with no parent, so no parent layout params are applied; goes through the
     * component-taking overload with the default component.
     */
    @NonNull
    public static ViewFriendImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller must add the
     * returned root view itself; with true the tree is added to root.
     */
    @NonNull
    public static ViewFriendImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFriendImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // All inflate paths meet here, with the layout id view_friend_image fixing which tree is
        // built and which binding class wraps it.
        return ViewDataBinding.<ViewFriendImageBinding>inflateInternal(inflater, R.layout.view_friend_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewFriendImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFriendImageBinding>inflateInternal(inflater, R.layout.view_friend_image, null, false, component);
    }

    /**
     * Expects a view tree inflated from view_friend_image; uses the default component.
     */
    public static ViewFriendImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFriendImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding made for view_friend_image.
        return (ViewFriendImageBinding)bind(component, view, R.layout.view_friend_image);
    }
}
