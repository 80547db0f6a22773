/*
 * Holds the seven views of the message_customer_list_adapter layout and offers static factories
 * that inflate that layout or wrap an existing view. Factories without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, which call into ViewDataBinding.
 * No bindable variables are declared; the fields are only references to the views.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

public abstract class MessageCustomerListAdapterBinding extends ViewDataBinding {
	/**
	 * A subclass must pass the views in this order. Several share the TextView type, so a swap
	 * would compile but bind the wrong view.
	 */
	protected MessageCustomerListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCircleImage ivPhoto
		, android.widget.TextView tvContent
		, android.widget.TextView tvOnlineState
		, android.widget.TextView tvTime
		, android.widget.TextView tvTitle
		, android.widget.TextView tvUnread
		, android.view.View viewLine
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivPhoto = ivPhoto;
		this.tvContent = tvContent;
		this.tvOnlineState = tvOnlineState;
		this.tvTime = tvTime;
		this.tvTitle = tvTitle;
		this.tvUnread = tvUnread;
		this.viewLine = viewLine;
	}
	@NonNull
	public final AppCircleImage ivPhoto;
	@NonNull
	public final android.widget.TextView tvContent;
	@NonNull
	public final android.widget.TextView tvOnlineState;
	@NonNull
	public final android.widget.TextView tvTime;
	@NonNull
	public final android.widget.TextView tvTitle;
	@NonNull
	public final android.widget.TextView tvUnread;
	/**
	 * Typed as a plain View, so only View methods are available on it.
	 */
	@NonNull
	public final android.view.View viewLine;
	@NonNull
	public static MessageCustomerListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static MessageCustomerListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (MessageCustomerListAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_customer_list_adapter, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static MessageCustomerListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static MessageCustomerListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (MessageCustomerListAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_customer_list_adapter, null, false, bindingComponent);
	}
	public static MessageCustomerListAdapterBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static MessageCustomerListAdapterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// This three-argument call resolves to the static bind inherited from ViewDataBinding, not
		// to either bind overload declared here, because their parameters differ.
		return (MessageCustomerListAdapterBinding)bind(bindingComponent, view, R.layout.message_customer_list_adapter);
	}
}
