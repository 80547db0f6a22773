/*
 * Inflates login_fragment, or wraps an existing copy, and exposes its eleven views as final fields
 * plus one bindable variable, a click listener kept in mClick. setClick is left to
 * LoginFragmentBindingImpl, which also routes clicks on the views to that listener. getClick
 * returns whatever was last set, which may be null. The non-deprecated inflate overloads supply
 * DataBindingUtil's default component and defer to inflateInternal with this layout's id; bind
 * wraps a tree inflated elsewhere.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.HtmlTextView;

/**
 * Views of R.layout.login_fragment plus the click variable.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBtnFacebook;

  @NonNull
  public final ImageView imageBtnGoogle;

  @NonNull
  public final ImageView imageBtnLine;

  @NonNull
  public final ImageView imageBtnTwitter;

  @NonNull
  public final ImageView imageBtnZalo;

  @NonNull
  public final ImageView ivLoginAgree;

  /**
   * Typed only as View, so only View methods are available without a cast; the same holds for
   * layoutBtnPhone.
   */
  @NonNull
  public final View ivLogo;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final View layoutBtnPhone;

  @NonNull
  public final HtmlTextView tvAgreeSign;

  @NonNull
  public final TextView tvLoginTip;

  @Bindable
  protected View.OnClickListener mClick;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBtnFacebook, ImageView imageBtnGoogle, ImageView imageBtnLine,
      ImageView imageBtnTwitter, ImageView imageBtnZalo, ImageView ivLoginAgree, View ivLogo,
      ImageView ivService, View layoutBtnPhone, HtmlTextView tvAgreeSign, TextView tvLoginTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBtnFacebook = imageBtnFacebook;
    this.imageBtnGoogle = imageBtnGoogle;
    this.imageBtnLine = imageBtnLine;
    this.imageBtnTwitter = imageBtnTwitter;
    this.imageBtnZalo = imageBtnZalo;
    this.ivLoginAgree = ivLoginAgree;
    this.ivLogo = ivLogo;
    this.ivService = ivService;
    this.layoutBtnPhone = layoutBtnPhone;
    this.tvAgreeSign = tvAgreeSign;
    this.tvLoginTip = tvLoginTip;
  }

  /**
   * LoginFragmentBindingImpl stores the listener, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null and only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root is detached and gets no container layout parameters.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated login_fragment.
   */
  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to the base type because the library picks the concrete class from the layout id.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
