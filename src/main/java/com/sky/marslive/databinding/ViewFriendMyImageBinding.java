/*
 * Holds typed references to the views of the view_friend_my_image layout, plus a bindable click
 * listener and item position for a subclass to act on. Compared with ViewFriendImageBinding it has
 * no head, gender, nickname or follow views, and tvContent is a plain TextView. Instances come
 * from inflate, which builds the layout, or bind, which wraps a tree already inflated. The
 * overloads without a component fill in DataBindingUtil's default and end in inflateInternal or
 * the base bind with the same layout id. Setters are abstract so the subclass can track changes;
 * the getters only return the protected fields.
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

import listener.ItemClickListener;

public abstract class ViewFriendMyImageBinding extends ViewDataBinding {

    public final NineGridView gridView;

    public final ImageView ivMore;

    public final ConstraintLayout layoutContent;

    public final TextView tvComment;

    public final TextView tvContent;

    public final TextView tvPraise;

    public final TextView tvPublishAddress;

    public final TextView tvPublishTime;

    public final View viewLine;

    /**
     * Listener that gets clicks from the row's clickable views; read at click time, so replacing
     * it needs no rebind to take effect.
     */
    @Bindable
    protected ItemClickListener mClick;

    /**
     * Boxed position sent with each click; null until set, and a null is passed on as is.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Stores views already looked up by the subclass; _localFieldCount is passed unchanged to the
     * base constructor.
     */
    protected ViewFriendMyImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NineGridView gridView, ImageView ivMore, ConstraintLayout layoutContent
        , TextView tvComment, TextView tvContent, TextView tvPraise
        , TextView tvPublishAddress, TextView tvPublishTime, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.ivMore = ivMore;
        this.layoutContent = layoutContent;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvPraise = tvPraise;
        this.tvPublishAddress = tvPublishAddress;
        this.tvPublishTime = tvPublishTime;
        this.viewLine = viewLine;
    }

    /**
     * The subclass stores the listener, marks a dirty bit and notifies observers.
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
    public static ViewFriendMyImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the returned
     * root view; with true the tree is added to root.
     */
    @NonNull
    public static ViewFriendMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFriendMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, with view_friend_my_image choosing both the view tree and
        // the binding class.
        return ViewDataBinding.<ViewFriendMyImageBinding>inflateInternal(inflater, R.layout.view_friend_my_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewFriendMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFriendMyImageBinding>inflateInternal(inflater, R.layout.view_friend_my_image, null, false, component);
    }

    /**
     * Expects a view tree inflated from view_friend_my_image, bound with the default component.
     */
    public static ViewFriendMyImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFriendMyImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding made for view_friend_my_image.
        return (ViewFriendMyImageBinding)bind(component, view, R.layout.view_friend_my_image);
    }
}
