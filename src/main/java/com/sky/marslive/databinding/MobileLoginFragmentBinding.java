/*
 * Declares typed references to the mobile_login_fragment layout's views and one bindable click
 * listener, plus static factories that inflate or bind that layout. A concrete subclass looks up
 * the views and passes them to the protected constructor, which stores each one in a final field
 * exactly once. The subclass also implements setClick. The inflate and bind overloads that take no
 * component fall through to DataBindingUtil's default component. Every path names the same layout
 * resource, so the cast in bind depends on the view coming from that layout.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class MobileLoginFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button btLogin;
    @NonNull
    public final EditText etCaptchaCode;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final ImageView ivInputSelect;
    @NonNull
    public final ImageView ivPasswordStatus;
    @NonNull
    public final AppCommonImage ivPictureCaptcha;
    @NonNull
    public final ImageView ivRemeber;
    @NonNull
    public final ConstraintLayout layoutCaptcha;
    @NonNull
    public final ConstraintLayout layoutPhone;
    @NonNull
    public final ConstraintLayout layoutPwd;
    @NonNull
    public final ConstraintLayout layoutVerify;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvForgot;
    @NonNull
    public final TextView tvPassRule;
    @NonNull
    public final Button tvRegister;
    @NonNull
    public final TextView tvRemeber;
    @NonNull
    public final TextView tvSendCode;

    /**
     * Holds the listener that every clickable view forwards to. While it is null, taps do nothing.
     * The subclass reads it at tap time, not at bind time.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount is the number of observed fields the base class tracks, and the subclass
     * passes 0. The views arrive in the same order as the fields, so the subclass's casts must
     * follow this parameter order.
     */
    protected MobileLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btLogin
            , EditText etCaptchaCode
            , EditText etMobile
            , EditText etPassword
            , EditText etVerifyCode
            , ImageView ivInputSelect
            , ImageView ivPasswordStatus
            , AppCommonImage ivPictureCaptcha
            , ImageView ivRemeber
            , ConstraintLayout layoutCaptcha
            , ConstraintLayout layoutPhone
            , ConstraintLayout layoutPwd
            , ConstraintLayout layoutVerify
            , TextView tvCountryCode
            , TextView tvForgot
            , TextView tvPassRule
            , Button tvRegister
            , TextView tvRemeber
            , TextView tvSendCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btLogin = btLogin;
        this.etCaptchaCode = etCaptchaCode;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.etVerifyCode = etVerifyCode;
        this.ivInputSelect = ivInputSelect;
        this.ivPasswordStatus = ivPasswordStatus;
        this.ivPictureCaptcha = ivPictureCaptcha;
        this.ivRemeber = ivRemeber;
        this.layoutCaptcha = layoutCaptcha;
        this.layoutPhone = layoutPhone;
        this.layoutPwd = layoutPwd;
        this.layoutVerify = layoutVerify;
        this.tvCountryCode = tvCountryCode;
        this.tvForgot = tvForgot;
        this.tvPassRule = tvPassRule;
        this.tvRegister = tvRegister;
        this.tvRemeber = tvRemeber;
        this.tvSendCode = tvSendCode;
    }


    /**
     * Implementations store the listener, mark the binding dirty, notify property id 1 and request
     * a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns the listener last passed to setClick, which may be null.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }


    /**
     * When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
     * layout parameters for the inflated root view.
     */
    @NonNull
    public static MobileLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobileLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MobileLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to the binding for any binding adapters it supplies.
        return inflateInternal(inflater, R.layout.mobile_login_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MobileLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.mobile_login_fragment, null, false, component);
    }


    /**
     * The view must be the root of a mobile_login_fragment layout.
     */
    public static MobileLoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MobileLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MobileLoginFragmentBinding) bind(component, view, R.layout.mobile_login_fragment);
    }
}
