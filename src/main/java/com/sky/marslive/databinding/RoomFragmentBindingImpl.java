/*
 * Connects the room_fragment view tree to RoomFragmentBinding. The static sViewsWithIds table
 * gives each child id a slot, mapBindings fills a three-slot array from the root, and the private
 * constructor hands those slots to the parent fields. The layout has no variables or expressions,
 * so the dirty-flag methods only track whether a rebind is pending.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class RoomFragmentBindingImpl extends RoomFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is left for the root view, so ids start at 1. That is why mapBindings is sized 3: the
    // root plus these two.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_container, 1);
    sViewsWithIds.put(R.id.main_container, 2);
  }

  /**
   * Starts at -1, which is nonzero, so hasPendingBindings reports true before executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1;

  public RoomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RoomFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (main_container) becomes mainContainer, slot 0 (the root RelativeLayout) becomes
    // roomRoot, and slot 1 becomes videoContainer. A local field count of 0 means no observables
    // are watched.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        );
    // Clears the layout tag on the root before setRootTag records this binding against the view.
    this.roomRoot.setTag(null);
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
