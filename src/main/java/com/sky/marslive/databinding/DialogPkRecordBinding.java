/*
 * Abstract holder for the views of dialog_pk_record and one bindable click listener. The concrete
 * class assigns its five final view fields in constructor order and implements setClick. All
 * inflate overloads end in inflateInternal with this layout id. When no component is given,
 * DataBindingUtil's default component is used. The bind overloads attach to a view that was
 * already inflated from this layout.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.frame.view.StickyRecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_pk_record plus the click variable.
 */
public abstract class DialogPkRecordBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  /**
   * The list is a StickyRecyclerView from com.app.frame, not a plain RecyclerView, so callers get
   * that type directly.
   */
  @NonNull
  public final StickyRecyclerView recyclerView;

  @NonNull
  public final TextView tvPkNum;

  @NonNull
  public final TextView tvPkTotal;

  /**
   * Listener that the concrete class forwards close-view clicks to. It is null until setClick is
   * called, and while it is null clicks are dropped.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views come from fixed slots 1 to 5 of the concrete class's bindings array. The order of
   * the arguments must match that array.
   */
  protected DialogPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivClose, ConstraintLayout layoutEmpty, StickyRecyclerView recyclerView, TextView tvPkNum,
      TextView tvPkTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvPkNum = tvPkNum;
    this.tvPkTotal = tvPkTotal;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1, notifies property 1 and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_pk_record and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<DialogPkRecordBinding>inflateInternal(inflater, R.layout.dialog_pk_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogPkRecordBinding>inflateInternal(inflater, R.layout.dialog_pk_record, null, false, component);
  }

  public static DialogPkRecordBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_pk_record.
   */
  @Deprecated
  public static DialogPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_pk_record.
    return (DialogPkRecordBinding)bind(component, view, R.layout.dialog_pk_record);
  }
}
