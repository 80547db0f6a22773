/*
 * Exposes the views of the fragment_watch_end layout as typed, non-null final fields and holds one
 * bindable click listener variable. Callers get an instance from inflate, which builds the layout
 * and its binding together, or from bind, which wraps an already inflated root. Every overload
 * passes R.layout.fragment_watch_end to ViewDataBinding, and those without a component use
 * DataBindingUtil's default one. The abstract setClick is implemented by the concrete subclass,
 * which stores the listener in mClick so getClick can read it back.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class FragmentWatchEndBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final AppCommonImage ivHead;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCircleImage sdHead;

  @NonNull
  public final TextView tvEndLive;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIdx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTime;

  /**
   * One listener shared by every clickable view of the layout. It is protected so the subclass can
   * write it in setClick and read it when a tap arrives, and it stays null until setClick is
   * called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives the views the subclass has already found in the inflated tree and keeps them for the
   * life of the binding. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected FragmentWatchEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, AppCommonImage ivHead, LinearLayout llTime, AppCircleImage sdHead,
      TextView tvEndLive, TextView tvFollow, TextView tvIdx, TextView tvName, TextView tvOther,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivHead = ivHead;
    this.llTime = llTime;
    this.sdHead = sdHead;
    this.tvEndLive = tvEndLive;
    this.tvFollow = tvFollow;
    this.tvIdx = tvIdx;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvTime = tvTime;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new layout is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentWatchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchEndBinding>inflateInternal(inflater, R.layout.fragment_watch_end, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and the caller must
   * add it to a container.
   */
  @NonNull
  public static FragmentWatchEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchEndBinding>inflateInternal(inflater, R.layout.fragment_watch_end, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_watch_end; the view must be that layout's
   * root.
   */
  public static FragmentWatchEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchEndBinding)bind(component, view, R.layout.fragment_watch_end);
  }
}
