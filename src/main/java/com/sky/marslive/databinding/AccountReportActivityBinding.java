/*
 * Typed holder for the views of the account_report_activity layout: each public field is a
 * non-null reference to one view, filled once by the constructor. The static inflate and bind
 * methods route into the data-binding library with R.layout.account_report_activity. They use the
 * default binding component unless one is passed, and return the concrete binding that the library
 * creates for this layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class AccountReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btReport;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCommonImage image;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutReason;

  @NonNull
  public final ListView reasonList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvReasonLabel;

  /**
   * The views arrive already resolved and are only stored; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected AccountReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btReport, EditText etContent, AppCommonImage image, RelativeLayout layoutImage,
      ConstraintLayout layoutReason, ListView reasonList, TextView tvAdd, TextView tvReasonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReport = btReport;
    this.etContent = etContent;
    this.image = image;
    this.layoutImage = layoutImage;
    this.layoutReason = layoutReason;
    this.reasonList = reasonList;
    this.tvAdd = tvAdd;
    this.tvReasonLabel = tvReasonLabel;
  }

  @NonNull
  public static AccountReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflating with or without an explicit component
    // takes the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<AccountReportActivityBinding>inflateInternal(inflater, R.layout.account_report_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AccountReportActivityBinding>inflateInternal(inflater, R.layout.account_report_activity, null, false, component);
  }

  public static AccountReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountReportActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated account_report_activity layout; the base bind
    // returns a ViewDataBinding that is cast here.
    return (AccountReportActivityBinding)bind(component, view, R.layout.account_report_activity);
  }
}
