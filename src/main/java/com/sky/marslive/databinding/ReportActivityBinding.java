/*
 * Exposes six named views of report_activity as public final fields and declares no bindable
 * variables. The constructor only stores views that the implementation has already looked up, in
 * the alphabetical order of the fields. The static inflate and bind methods pick the layout id and
 * the default component, then delegate to ViewDataBinding.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.report_activity.
 */
public abstract class ReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btReport;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCommonImage image;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final ListView reasonList;

  @NonNull
  public final TextView tvAdd;

  /**
   * Each argument must be the view for the matching field. The implementation supplies slots 1 to
   * 6 of its bindings array in exactly this order.
   */
  protected ReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btReport, EditText etContent, AppCommonImage image, RelativeLayout layoutImage,
      ListView reasonList, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReport = btReport;
    this.etContent = etContent;
    this.image = image;
    this.layoutImage = layoutImage;
    this.reasonList = reasonList;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and continues in the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that actually pass R.layout.report_activity to
    // inflateInternal.
    return ViewDataBinding.<ReportActivityBinding>inflateInternal(inflater, R.layout.report_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result stays unattached until the caller adds the root
    // view.
    return ViewDataBinding.<ReportActivityBinding>inflateInternal(inflater, R.layout.report_activity, null, false, component);
  }

  public static ReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated report_activity.
   */
  @Deprecated
  public static ReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for this layout id, and the result is narrowed with a
    // cast.
    return (ReportActivityBinding)bind(component, view, R.layout.report_activity);
  }
}
