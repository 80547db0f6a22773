/*
 * Maps the room_gift_panel_view view tree into RoomGiftPanelViewBinding. sViewsWithIds gives each
 * of the fourteen child ids a slot from 1 to 14, and mapBindings fills a fifteen-slot array from
 * the root. The private constructor passes those slots to the parent in its parameter order and
 * keeps the root privately. No variables or expressions exist, so the remaining methods only set
 * and clear the dirty flag.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class RoomGiftPanelViewBindingImpl extends RoomGiftPanelViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are indexes into the bindings array, not view ids. Slot 0 is reserved for the
    // root, which is why the array passed to mapBindings has 15 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_gift_banner, 1);
    sViewsWithIds.put(R.id.layout_gift_tip, 2);
    sViewsWithIds.put(R.id.tv_gift_name, 3);
    sViewsWithIds.put(R.id.tv_gift_content, 4);
    sViewsWithIds.put(R.id.layout_gift_panel, 5);
    sViewsWithIds.put(R.id.gift_tab_viewpager, 6);
    sViewsWithIds.put(R.id.layout_botton_btn, 7);
    sViewsWithIds.put(R.id.bill_count, 8);
    sViewsWithIds.put(R.id.tv_charge, 9);
    sViewsWithIds.put(R.id.tv_send, 10);
    sViewsWithIds.put(R.id.gift_to_old, 11);
    sViewsWithIds.put(R.id.gift_send, 12);
    sViewsWithIds.put(R.id.button_send, 13);
    sViewsWithIds.put(R.id.view_layout_bottom_navigator, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The initial value of -1 makes hasPendingBindings return true until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public RoomGiftPanelViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private RoomGiftPanelViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's alphabetical parameters. For example, bill_count
    // sits in slot 8 and is passed first as billCount, while button_send in slot 13 is passed
    // second.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.sky.marslive.component.gift.GiftTabViewPager) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (com.sky.marslive.component.view.AppCircleImage) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[14]
        );
    // The root ConstraintLayout from slot 0 is held only here and is not exposed. Clearing its tag
    // lets setRootTag record this binding on the view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
