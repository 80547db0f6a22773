/*
 * Abstract binding for the end-of-live layout: it holds final references to the layout's image,
 * container and text views, plus one bindable click listener. It also offers factories that
 * inflate R.layout.end_live_fragment or bind an existing view. A concrete subclass builds the view
 * references and passes them up through the constructor in its declared parameter order. Callers
 * read the views from the public fields and supply the listener through setClick; the
 * non-deprecated factories forward to the deprecated ones with DataBindingUtil's default
 * component.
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
import com.sky.marslive.component.view.AppCommonImage;

public abstract class EndLiveFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as the app's AppCommonImage rather than ImageView, so callers get it without a cast.
     */
    @NonNull
    public final AppCommonImage ivHead;

    @NonNull
    public final AppCommonImage ivHeadBg;

    @NonNull
    public final AppCircleImage ivHeadShare;

    /**
     * Containers are exposed as ConstraintLayout, so callers can change their visibility or
     * constraints directly.
     */
    @NonNull
    public final ConstraintLayout layoutBall;

    @NonNull
    public final ConstraintLayout layoutBallShare;

    @NonNull
    public final ConstraintLayout layoutBigGiftShare;

    @NonNull
    public final ConstraintLayout layoutEndLiveContent;

    @NonNull
    public final ConstraintLayout layoutFollow;

    @NonNull
    public final ConstraintLayout layoutFollowShare;

    @NonNull
    public final ConstraintLayout layoutGift;

    @NonNull
    public final ConstraintLayout layoutLiushui;

    @NonNull
    public final ConstraintLayout layoutLiushuiShare;

    @NonNull
    public final ConstraintLayout layoutLiveTimeShare;

    @NonNull
    public final ConstraintLayout layoutShare;

    @NonNull
    public final ConstraintLayout layoutShareBtn;

    @NonNull
    public final ConstraintLayout layoutShareContent;

    @NonNull
    public final ConstraintLayout layoutWatchNumShare;

    @NonNull
    public final TextView tvBall;

    @NonNull
    public final TextView tvBallLabel;

    @NonNull
    public final TextView tvBallShare;

    @NonNull
    public final TextView tvBallShareLabel;

    @NonNull
    public final TextView tvBigGiftLabel;

    @NonNull
    public final TextView tvBigGiftShare;

    @NonNull
    public final TextView tvEndLive;

    @NonNull
    public final TextView tvEndLiveShare;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFollowLabel;

    @NonNull
    public final TextView tvFollowLabelShare;

    @NonNull
    public final TextView tvFollowShare;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvGiftLabel;

    @NonNull
    public final TextView tvIdx;

    @NonNull
    public final TextView tvLiushui;

    @NonNull
    public final TextView tvLiushuiLabel;

    @NonNull
    public final TextView tvLiushuiLabelShare;

    @NonNull
    public final TextView tvLiushuiShare;

    @NonNull
    public final TextView tvLivePeopleNum;

    @NonNull
    public final TextView tvLivePeopleNumLabel;

    @NonNull
    public final TextView tvLiveTime;

    @NonNull
    public final TextView tvLiveTimeLabel;

    @NonNull
    public final TextView tvLiveTimeShare;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvWatchNumLabel;

    @NonNull
    public final TextView tvWatchNumShare;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineShare;

    @Bindable
    protected View.OnClickListener mClick;

    protected EndLiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, AppCommonImage ivHead, AppCommonImage ivHeadBg,
        AppCircleImage ivHeadShare, ConstraintLayout layoutBall, ConstraintLayout layoutBallShare,
        ConstraintLayout layoutBigGiftShare, ConstraintLayout layoutEndLiveContent,
        ConstraintLayout layoutFollow, ConstraintLayout layoutFollowShare,
        ConstraintLayout layoutGift, ConstraintLayout layoutLiushui,
        ConstraintLayout layoutLiushuiShare, ConstraintLayout layoutLiveTimeShare,
        ConstraintLayout layoutShare, ConstraintLayout layoutShareBtn,
        ConstraintLayout layoutShareContent, ConstraintLayout layoutWatchNumShare, TextView tvBall,
        TextView tvBallLabel, TextView tvBallShare, TextView tvBallShareLabel,
        TextView tvBigGiftLabel, TextView tvBigGiftShare, TextView tvEndLive,
        TextView tvEndLiveShare, TextView tvFollow, TextView tvFollowLabel,
        TextView tvFollowLabelShare, TextView tvFollowShare, TextView tvGift, TextView tvGiftLabel,
        TextView tvIdx, TextView tvLiushui, TextView tvLiushuiLabel, TextView tvLiushuiLabelShare,
        TextView tvLiushuiShare, TextView tvLivePeopleNum, TextView tvLivePeopleNumLabel,
        TextView tvLiveTime, TextView tvLiveTimeLabel, TextView tvLiveTimeShare, TextView tvNickname,
        TextView tvShare, TextView tvWatchNumLabel, TextView tvWatchNumShare, View viewLine,
        View viewLineShare) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivHeadBg = ivHeadBg;
        this.ivHeadShare = ivHeadShare;
        this.layoutBall = layoutBall;
        this.layoutBallShare = layoutBallShare;
        this.layoutBigGiftShare = layoutBigGiftShare;
        this.layoutEndLiveContent = layoutEndLiveContent;
        this.layoutFollow = layoutFollow;
        this.layoutFollowShare = layoutFollowShare;
        this.layoutGift = layoutGift;
        this.layoutLiushui = layoutLiushui;
        this.layoutLiushuiShare = layoutLiushuiShare;
        this.layoutLiveTimeShare = layoutLiveTimeShare;
        this.layoutShare = layoutShare;
        this.layoutShareBtn = layoutShareBtn;
        this.layoutShareContent = layoutShareContent;
        this.layoutWatchNumShare = layoutWatchNumShare;
        this.tvBall = tvBall;
        this.tvBallLabel = tvBallLabel;
        this.tvBallShare = tvBallShare;
        this.tvBallShareLabel = tvBallShareLabel;
        this.tvBigGiftLabel = tvBigGiftLabel;
        this.tvBigGiftShare = tvBigGiftShare;
        this.tvEndLive = tvEndLive;
        this.tvEndLiveShare = tvEndLiveShare;
        this.tvFollow = tvFollow;
        this.tvFollowLabel = tvFollowLabel;
        this.tvFollowLabelShare = tvFollowLabelShare;
        this.tvFollowShare = tvFollowShare;
        this.tvGift = tvGift;
        this.tvGiftLabel = tvGiftLabel;
        this.tvIdx = tvIdx;
        this.tvLiushui = tvLiushui;
        this.tvLiushuiLabel = tvLiushuiLabel;
        this.tvLiushuiLabelShare = tvLiushuiLabelShare;
        this.tvLiushuiShare = tvLiushuiShare;
        this.tvLivePeopleNum = tvLivePeopleNum;
        this.tvLivePeopleNumLabel = tvLivePeopleNumLabel;
        this.tvLiveTime = tvLiveTime;
        this.tvLiveTimeLabel = tvLiveTimeLabel;
        this.tvLiveTimeShare = tvLiveTimeShare;
        this.tvNickname = tvNickname;
        this.tvShare = tvShare;
        this.tvWatchNumLabel = tvWatchNumLabel;
        this.tvWatchNumShare = tvWatchNumShare;
        this.viewLine = viewLine;
        this.viewLineShare = viewLineShare;
    }

    @Nullable
    public android.view.View.OnClickListener getClick() {
        // Returns the listener stored last, or null if none has been set.
        return mClick;
    }

    /**
     * The concrete class decides how storing the listener schedules a rebind; this class only
     * holds the field.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @NonNull
    public static EndLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true, the inflated layout becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EndLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root view is detached and the caller must add it to a
        // view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EndLiveFragmentBinding bind(@NonNull View view) {
        // Builds the binding over an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EndLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which layout to inflate and which binding class to
        // create; the type argument names that class as this one.
        return ViewDataBinding.<EndLiveFragmentBinding>inflateInternal(inflater, R.layout.end_live_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EndLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<EndLiveFragmentBinding>inflateInternal(inflater, R.layout.end_live_fragment, null, false, component);
    }

    @Deprecated
    public static EndLiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for view, and the result is cast to this type.
        return (EndLiveFragmentBinding)bind(component, view, R.layout.end_live_fragment);
    }
}
