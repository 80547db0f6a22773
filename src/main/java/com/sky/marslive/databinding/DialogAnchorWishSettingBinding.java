/*
 * Declares the views of the wish setting dialog layout together with the bindable click listener.
 * The views include a close view, a page indicator, two RecyclerViews, three tvNum views and
 * tvNumCustom, a save text and an add view. All inflate and bind overloads end in ViewDataBinding
 * calls with R.layout.dialog_anchor_wish_setting. When no component is passed, they use
 * DataBindingUtil's default component.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.gridpagersnaphelper.PageIndicatorView;

/**
 * Views of R.layout.dialog_anchor_wish_setting plus the click variable.
 */
public abstract class DialogAnchorWishSettingBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final RecyclerView recyclerViewShow;

  @NonNull
  public final RecyclerView recycleviewGift;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNumCustom;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View tvShowAdd;

  /**
   * Seven views in the subclass forward their clicks to this listener; it is null until setClick
   * runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes its casts in this parameter order, so any reordering here must be matched
   * in its super call.
   */
  protected DialogAnchorWishSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivClose, PageIndicatorView pageIndicator, RecyclerView recyclerViewShow,
      RecyclerView recycleviewGift, TextView tvNum1, TextView tvNum2, TextView tvNum3,
      TextView tvNumCustom, TextView tvSave, View tvShowAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.pageIndicator = pageIndicator;
    this.recyclerViewShow = recyclerViewShow;
    this.recycleviewGift = recycleviewGift;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNumCustom = tvNumCustom;
    this.tvSave = tvSave;
    this.tvShowAdd = tvShowAdd;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogAnchorWishSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; root also
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnchorWishSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAnchorWishSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call, creating the binding for this layout id.
    return ViewDataBinding.<DialogAnchorWishSettingBinding>inflateInternal(inflater, R.layout.dialog_anchor_wish_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAnchorWishSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorWishSettingBinding>inflateInternal(inflater, R.layout.dialog_anchor_wish_setting, null, false, component);
  }

  public static DialogAnchorWishSettingBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_anchor_wish_setting.
   */
  @Deprecated
  public static DialogAnchorWishSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAnchorWishSettingBinding)bind(component, view, R.layout.dialog_anchor_wish_setting);
  }
}
