/*
 * Gives typed access to the views of the activity_friend_publish layout and carries one bindable
 * property, a click listener. The views are held in final fields that the constructor sets once,
 * in alphabetical order by name. Instances come from the static inflate overloads, which create
 * the tree from that layout, or from bind, which wraps a tree already inflated from it. Every
 * factory passes the activity_friend_publish id to ViewDataBinding and casts the result to this
 * abstract type. The listener is read through getClick and written through setClick, which
 * subclasses implement.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class ActivityFriendPublishBinding extends ViewDataBinding {
    @Bindable protected View.OnClickListener mClick;

    @NonNull public final EditText etContent;
    @NonNull public final EditText etTitle;
    /**
     * These are ConstraintLayout Group helpers, which apply visibility and elevation changes to
     * all the views they reference at once.
     */
    @NonNull public final Group groupComment;
    @NonNull public final Group groupPrivate;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivDel;
    @NonNull public final ImageView ivLocationClose;
    @NonNull public final ImageView ivPlayIcon;
    @NonNull public final AppCommonImage ivVideoAdd;
    /**
     * Five ConstraintLayout containers are exposed directly, so callers can show, hide or lay out
     * whole sections without reaching into their children.
     */
    @NonNull public final ConstraintLayout layoutHead;
    @NonNull public final ConstraintLayout layoutLocation;
    @NonNull public final ConstraintLayout layoutPaySelect;
    @NonNull public final ConstraintLayout layoutUpload;
    @NonNull public final ConstraintLayout layoutVideoUpload;
    /**
     * pay1 to pay8 are eight FrameLayouts, and tvPay1 to tvPay8 below are eight TextViews. Nothing
     * in this class links a frame to a text view except the shared number in their names.
     */
    @NonNull public final FrameLayout pay1;
    @NonNull public final FrameLayout pay2;
    @NonNull public final FrameLayout pay3;
    @NonNull public final FrameLayout pay4;
    @NonNull public final FrameLayout pay5;
    @NonNull public final FrameLayout pay6;
    @NonNull public final FrameLayout pay7;
    @NonNull public final FrameLayout pay8;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final SwitchButton switchComment;
    @NonNull public final SwitchButton switchPrivate;
    @NonNull public final TextView tvComment;
    @NonNull public final TextView tvLocation;
    @NonNull public final TextView tvNum;
    @NonNull public final TextView tvPay1;
    @NonNull public final TextView tvPay2;
    @NonNull public final TextView tvPay3;
    @NonNull public final TextView tvPay4;
    @NonNull public final TextView tvPay5;
    @NonNull public final TextView tvPay6;
    @NonNull public final TextView tvPay7;
    @NonNull public final TextView tvPay8;
    @NonNull public final TextView tvPayLabel;
    @NonNull public final TextView tvPrivate;
    @NonNull public final TextView tvPrivateTip;
    @NonNull public final TextView tvPublish;
    @NonNull public final TextView tvTitle;
    /**
     * This field is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull public final View viewDivider;

    /**
     * All forty-two views are positional and must arrive in exactly this alphabetical order.
     * Several neighbours share a type, such as pay1 to pay8, so a mix-up there still compiles but
     * binds the wrong view.
     */
    protected ActivityFriendPublishBinding(Object bindingComponent, View view, int localFieldCount,
            EditText etContent,
            EditText etTitle,
            Group groupComment,
            Group groupPrivate,
            ImageView ivBack,
            ImageView ivDel,
            ImageView ivLocationClose,
            ImageView ivPlayIcon,
            AppCommonImage ivVideoAdd,
            ConstraintLayout layoutHead,
            ConstraintLayout layoutLocation,
            ConstraintLayout layoutPaySelect,
            ConstraintLayout layoutUpload,
            ConstraintLayout layoutVideoUpload,
            FrameLayout pay1,
            FrameLayout pay2,
            FrameLayout pay3,
            FrameLayout pay4,
            FrameLayout pay5,
            FrameLayout pay6,
            FrameLayout pay7,
            FrameLayout pay8,
            RecyclerView recyclerView,
            SwitchButton switchComment,
            SwitchButton switchPrivate,
            TextView tvComment,
            TextView tvLocation,
            TextView tvNum,
            TextView tvPay1,
            TextView tvPay2,
            TextView tvPay3,
            TextView tvPay4,
            TextView tvPay5,
            TextView tvPay6,
            TextView tvPay7,
            TextView tvPay8,
            TextView tvPayLabel,
            TextView tvPrivate,
            TextView tvPrivateTip,
            TextView tvPublish,
            TextView tvTitle,
            View viewDivider) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field bookkeeping from
        // it.
        super(bindingComponent, view, localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.groupComment = groupComment;
        this.groupPrivate = groupPrivate;
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.ivLocationClose = ivLocationClose;
        this.ivPlayIcon = ivPlayIcon;
        this.ivVideoAdd = ivVideoAdd;
        this.layoutHead = layoutHead;
        this.layoutLocation = layoutLocation;
        this.layoutPaySelect = layoutPaySelect;
        this.layoutUpload = layoutUpload;
        this.layoutVideoUpload = layoutVideoUpload;
        this.pay1 = pay1;
        this.pay2 = pay2;
        this.pay3 = pay3;
        this.pay4 = pay4;
        this.pay5 = pay5;
        this.pay6 = pay6;
        this.pay7 = pay7;
        this.pay8 = pay8;
        this.recyclerView = recyclerView;
        this.switchComment = switchComment;
        this.switchPrivate = switchPrivate;
        this.tvComment = tvComment;
        this.tvLocation = tvLocation;
        this.tvNum = tvNum;
        this.tvPay1 = tvPay1;
        this.tvPay2 = tvPay2;
        this.tvPay3 = tvPay3;
        this.tvPay4 = tvPay4;
        this.tvPay5 = tvPay5;
        this.tvPay6 = tvPay6;
        this.tvPay7 = tvPay7;
        this.tvPay8 = tvPay8;
        this.tvPayLabel = tvPayLabel;
        this.tvPrivate = tvPrivate;
        this.tvPrivateTip = tvPrivateTip;
        this.tvPublish = tvPublish;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Deprecated
    @NonNull
    public static ActivityFriendPublishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast matches because ViewDataBinding chooses the binding class from the
        // activity_friend_publish id. attachToRoot decides whether the new root joins viewGroup.
        return (ActivityFriendPublishBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_friend_publish, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFriendPublishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Substitutes the default binding component from DataBindingUtil, which is null unless one
        // has been set.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendPublishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root starts detached and its layout_ attributes are not
        // resolved against a container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFriendPublishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // This is the deprecated core of the parentless path; it passes null as the parent and
        // false for attachToRoot.
        return (ActivityFriendPublishBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_friend_publish, null, false, bindingComponent);
    }

    public static ActivityFriendPublishBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_friend_publish, because that
        // layout id selects the binding that is built for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFriendPublishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFriendPublishBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_friend_publish);
    }

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the listener as last stored, with no default, so callers must handle null.
        return mClick;
    }

    /**
     * This method is abstract here, and getClick only sees a listener if the implementation stores
     * it in mClick. The annotation permits null.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
}
