/*
 * Exposes the WebView of the web_view_luckywheel_help layout. Static helpers create or attach a
 * binding for that layout. The inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward to the component-taking forms. Those forms pass
 * R.layout.web_view_luckywheel_help to ViewDataBinding, which picks the concrete subclass that
 * fills webView.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.web_view_luckywheel_help.
 */
public abstract class WebViewLuckywheelHelpBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The local field count sizes ViewDataBinding's table of observed fields for this layout.
   */
  protected WebViewLuckywheelHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static WebViewLuckywheelHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewLuckywheelHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewLuckywheelHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. Either way, a non-null root
    // supplies the layout params.
    return ViewDataBinding.<WebViewLuckywheelHelpBinding>inflateInternal(inflater, R.layout.web_view_luckywheel_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebViewLuckywheelHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<WebViewLuckywheelHelpBinding>inflateInternal(inflater, R.layout.web_view_luckywheel_help, null, false, component);
  }

  public static WebViewLuckywheelHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated web_view_luckywheel_help.
   */
  @Deprecated
  public static WebViewLuckywheelHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.web_view_luckywheel_help over view. The cast is valid only
    // when view is that layout's root.
    return (WebViewLuckywheelHelpBinding)bind(component, view, R.layout.web_view_luckywheel_help);
  }
}
