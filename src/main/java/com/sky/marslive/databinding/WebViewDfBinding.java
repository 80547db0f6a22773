/*
 * Exposes the WebView of the web_view_df layout. Static factories either inflate that layout or
 * attach to a view that is already inflated. Each shorter inflate or bind overload fills in
 * DataBindingUtil's default component and delegates to the overload that takes a component. That
 * overload hands R.layout.web_view_df to ViewDataBinding, and a subclass constructor then supplies
 * the webView field.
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
 * Views of R.layout.web_view_df.
 */
public abstract class WebViewDfBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this binding.
   */
  protected WebViewDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static WebViewDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view gets layout params from root
    // but is not added to it.
    return ViewDataBinding.<WebViewDfBinding>inflateInternal(inflater, R.layout.web_view_df, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebViewDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<WebViewDfBinding>inflateInternal(inflater, R.layout.web_view_df, null, false, component);
  }

  public static WebViewDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated web_view_df.
   */
  @Deprecated
  public static WebViewDfBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for R.layout.web_view_df and builds it over view. The cast
    // relies on view coming from that layout.
    return (WebViewDfBinding)bind(component, view, R.layout.web_view_df);
  }
}
