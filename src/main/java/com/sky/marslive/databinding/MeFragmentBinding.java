/*
 * Declares the view fields and the one bindable click listener for the me_fragment layout. It also
 * provides static factories that inflate that layout or wrap an existing view tree. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated twin,
 * which does the work through ViewDataBinding. The constructor only stores the views it is given;
 * a subclass supplies them and implements setClick.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.GradeLevelView;
import com.sky.marslive.component.view.UserLevelView;

public abstract class MeFragmentBinding extends ViewDataBinding {
	/**
	 * A subclass must pass the 41 views in exactly this order. Many parameters share a type, such
	 * as TextView or ImageView, so a swap would compile but bind the wrong view to a field.
	 */
	protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView ivCopy
		, android.widget.TextView ivEditArrow
		, AppCircleImage ivHead
		, AppCommonImage ivHeadBg
		, android.widget.ImageView ivIdx
		, AppCommonImage ivShortBgWebp
		, android.widget.ImageView ivSubOther
		, android.widget.ImageView ivVipLevel
		, android.widget.ImageView ivVipName
		, android.widget.ImageView ivViplable
		, android.widget.LinearLayout layoutFans
		, android.widget.LinearLayout layoutFollow
		, android.widget.LinearLayout layoutFriend
		, android.widget.FrameLayout layoutIdx
		, androidx.constraintlayout.widget.ConstraintLayout layoutMeCoin
		, androidx.constraintlayout.widget.ConstraintLayout layoutMeDraw
		, androidx.constraintlayout.widget.ConstraintLayout layoutMeLevel
		, android.widget.FrameLayout layoutShortIdx
		, androidx.constraintlayout.widget.ConstraintLayout layoutTop
		, androidx.constraintlayout.widget.ConstraintLayout layoutVip
		, androidx.recyclerview.widget.RecyclerView recyclerViewBottom
		, androidx.recyclerview.widget.RecyclerView recyclerViewTop
		, android.widget.TextView tvCash
		, android.widget.TextView tvCashAdd
		, android.widget.TextView tvCoin
		, android.widget.TextView tvDraw
		, android.widget.TextView tvDrawLabel
		, android.widget.TextView tvFans
		, android.widget.TextView tvFansTitle
		, android.widget.TextView tvFollow
		, android.widget.TextView tvFollowTitle
		, android.widget.TextView tvFriend
		, android.widget.TextView tvFriendTitle
		, android.widget.TextView tvIdx
		, android.widget.TextView tvName
		, android.widget.TextView tvShortIdx
		, android.widget.TextView tvUserEdit
		, android.widget.TextView tvVipContent
		, android.widget.TextView tvVipOpen
		, GradeLevelView viewGrade
		, UserLevelView viewLevel
	) {
		// _localFieldCount goes straight to ViewDataBinding; the subclass in MeFragmentBindingImpl
		// passes 0, since it observes no fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.ivCopy = ivCopy;
		this.ivEditArrow = ivEditArrow;
		this.ivHead = ivHead;
		this.ivHeadBg = ivHeadBg;
		this.ivIdx = ivIdx;
		this.ivShortBgWebp = ivShortBgWebp;
		this.ivSubOther = ivSubOther;
		this.ivVipLevel = ivVipLevel;
		this.ivVipName = ivVipName;
		this.ivViplable = ivViplable;
		this.layoutFans = layoutFans;
		this.layoutFollow = layoutFollow;
		this.layoutFriend = layoutFriend;
		this.layoutIdx = layoutIdx;
		this.layoutMeCoin = layoutMeCoin;
		this.layoutMeDraw = layoutMeDraw;
		this.layoutMeLevel = layoutMeLevel;
		this.layoutShortIdx = layoutShortIdx;
		this.layoutTop = layoutTop;
		this.layoutVip = layoutVip;
		this.recyclerViewBottom = recyclerViewBottom;
		this.recyclerViewTop = recyclerViewTop;
		this.tvCash = tvCash;
		this.tvCashAdd = tvCashAdd;
		this.tvCoin = tvCoin;
		this.tvDraw = tvDraw;
		this.tvDrawLabel = tvDrawLabel;
		this.tvFans = tvFans;
		this.tvFansTitle = tvFansTitle;
		this.tvFollow = tvFollow;
		this.tvFollowTitle = tvFollowTitle;
		this.tvFriend = tvFriend;
		this.tvFriendTitle = tvFriendTitle;
		this.tvIdx = tvIdx;
		this.tvName = tvName;
		this.tvShortIdx = tvShortIdx;
		this.tvUserEdit = tvUserEdit;
		this.tvVipContent = tvVipContent;
		this.tvVipOpen = tvVipOpen;
		this.viewGrade = viewGrade;
		this.viewLevel = viewLevel;
	}
	@Bindable
	protected android.view.View.OnClickListener mClick;
	/**
	 * The subclass implementation stores the value in mClick, marks it dirty and requests a
	 * rebind, so the views receive it on the next binding pass.
	 */
	public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
	@Nullable
	public android.view.View.OnClickListener getClick() {
		return mClick;
	}
	/**
	 * The public view fields are final and set once in the constructor. NonNull promises that the
	 * subclass never passes null for them.
	 */
	@NonNull
	public final android.widget.ImageView ivCopy;
	/**
	 * Typed as a TextView, not an ImageView, so callers can only use TextView methods on it.
	 */
	@NonNull
	public final android.widget.TextView ivEditArrow;
	@NonNull
	public final AppCircleImage ivHead;
	@NonNull
	public final AppCommonImage ivHeadBg;
	@NonNull
	public final android.widget.ImageView ivIdx;
	@NonNull
	public final AppCommonImage ivShortBgWebp;
	@NonNull
	public final android.widget.ImageView ivSubOther;
	@NonNull
	public final android.widget.ImageView ivVipLevel;
	@NonNull
	public final android.widget.ImageView ivVipName;
	@NonNull
	public final android.widget.ImageView ivViplable;
	@NonNull
	public final android.widget.LinearLayout layoutFans;
	@NonNull
	public final android.widget.LinearLayout layoutFollow;
	@NonNull
	public final android.widget.LinearLayout layoutFriend;
	@NonNull
	public final android.widget.FrameLayout layoutIdx;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutMeCoin;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutMeDraw;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutMeLevel;
	@NonNull
	public final android.widget.FrameLayout layoutShortIdx;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutVip;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerViewBottom;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerViewTop;
	@NonNull
	public final android.widget.TextView tvCash;
	@NonNull
	public final android.widget.TextView tvCashAdd;
	@NonNull
	public final android.widget.TextView tvCoin;
	@NonNull
	public final android.widget.TextView tvDraw;
	@NonNull
	public final android.widget.TextView tvDrawLabel;
	@NonNull
	public final android.widget.TextView tvFans;
	@NonNull
	public final android.widget.TextView tvFansTitle;
	@NonNull
	public final android.widget.TextView tvFollow;
	@NonNull
	public final android.widget.TextView tvFollowTitle;
	@NonNull
	public final android.widget.TextView tvFriend;
	@NonNull
	public final android.widget.TextView tvFriendTitle;
	@NonNull
	public final android.widget.TextView tvIdx;
	@NonNull
	public final android.widget.TextView tvName;
	@NonNull
	public final android.widget.TextView tvShortIdx;
	@NonNull
	public final android.widget.TextView tvUserEdit;
	@NonNull
	public final android.widget.TextView tvVipContent;
	@NonNull
	public final android.widget.TextView tvVipOpen;
	@NonNull
	public final GradeLevelView viewGrade;
	@NonNull
	public final UserLevelView viewLevel;
	@NonNull
	public static MeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static MeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (MeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static MeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static MeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (MeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment, null, false, bindingComponent);
	}
	/**
	 * Binds a view that was already inflated from me_fragment, using the default component.
	 */
	public static MeFragmentBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static MeFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		return (MeFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.me_fragment);
	}
}
