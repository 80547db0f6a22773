/*
 * Abstract binding type for the live_preview layout, giving typed access to its seventeen views
 * and declaring two bindable variables: a click listener and an integer share type. The subclass
 * implements setClick and setShareType so that setting either marks the binding dirty and
 * refreshes views; the getters here just read the protected fields. The static bind and inflate
 * overloads fill in DataBindingUtil's default component where it is missing. They then forward to
 * ViewDataBinding's bind or inflateInternal with R.layout.live_preview and cast the result.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.video.SenseTimeBeautyView;
import com.sky.marslive.component.view.HtmlTextView;

public abstract class LivePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBeauty;

  @NonNull
  public final Button btStart;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView facebook;

  /**
   * A ConstraintLayout Group; visibility set on it is applied to every view it references.
   */
  @NonNull
  public final Group groupLiveBtm;

  @NonNull
  public final ImageView ivLoginAgree;

  @NonNull
  public final ConstraintLayout layoutHdLabel;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llShareWay;

  @NonNull
  public final ImageView local;

  /**
   * Typed layout root. The subclass passes slot 0 here, which is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SenseTimeBeautyView stBeautyView;

  @NonNull
  public final TextView tvHdH;

  @NonNull
  public final TextView tvHdLabel;

  @NonNull
  public final TextView tvHdS;

  @NonNull
  public final HtmlTextView tvLiveAgree;

  /**
   * Listener that all eleven clickable views forward to through the subclass. While it is null,
   * clicks are dropped.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Compared by the subclass with 5 to select facebook and with 6 to select line. Any other value
   * leaves both unselected.
   */
  @Bindable
  protected int mShareType;

  /**
   * Field assignment only; which mapped slot feeds each parameter is decided by the subclass
   * constructor.
   */
  protected LivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBeauty, Button btStart, ImageView camera, ImageView exit, ImageView facebook,
      Group groupLiveBtm, ImageView ivLoginAgree, ConstraintLayout layoutHdLabel, ImageView line,
      LinearLayout llShareWay, ImageView local, ConstraintLayout rootView,
      SenseTimeBeautyView stBeautyView, TextView tvHdH, TextView tvHdLabel, TextView tvHdS,
      HtmlTextView tvLiveAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBeauty = btBeauty;
    this.btStart = btStart;
    this.camera = camera;
    this.exit = exit;
    this.facebook = facebook;
    this.groupLiveBtm = groupLiveBtm;
    this.ivLoginAgree = ivLoginAgree;
    this.layoutHdLabel = layoutHdLabel;
    this.line = line;
    this.llShareWay = llShareWay;
    this.local = local;
    this.rootView = rootView;
    this.stBeautyView = stBeautyView;
    this.tvHdH = tvHdH;
    this.tvHdLabel = tvHdLabel;
    this.tvHdS = tvHdS;
    this.tvLiveAgree = tvLiveAgree;
  }

  public static LivePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.live_preview so the library can check the view's layout and build the
    // matching binding before the cast.
    return (LivePreviewBinding)bind(component, view, R.layout.live_preview);
  }

  @Deprecated
  @NonNull
  public static LivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LivePreviewBinding)inflateInternal(inflater, R.layout.live_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and has no parent layout
    // params.
    return (LivePreviewBinding)inflateInternal(inflater, R.layout.live_preview, null, false, component);
  }

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener as last set; no rebind is needed to read it.
    return mClick;
  }

  /**
   * The subclass stores the listener, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public int getShareType() {
    // Reflects the last setShareType value even before the next rebind applies it to the views.
    return mShareType;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and requests a rebind, so the facebook and
   * line selection follow it.
   */
  public abstract void setShareType(int shareType);
}
