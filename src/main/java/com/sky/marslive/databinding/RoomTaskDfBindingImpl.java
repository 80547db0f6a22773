/*
 * Concrete binding for room_task_df that collects the root and three id-tagged children from the
 * inflated tree and passes all four to the parent constructor, with the root exposed as
 * layoutContent. No variables or observed fields exist, so mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

public class RoomTaskDfBindingImpl extends RoomTaskDfBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only the three children get ids here, in slots 1 to 3; the root takes slot 0 without an
    // entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.view_line, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  // dirty flag
  private  long mDirtyFlags = -1;

  public RoomTaskDfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
  {
      // mapBindings returns 4 slots: the root plus the three ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RoomTaskDfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
          View root, Object[] bindings)
  {
      // Here the argument order matches slot order 0 through 3, so slot 0, the root, becomes
      // layoutContent.
      super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout)bindings[0]
          , (com.google.android.material.tabs.TabLayout)bindings[1]
          , (android.view.View)bindings[2]
          , (androidx.viewpager.widget.ViewPager)bindings[3]
          );
      // The root is reached through layoutContent because this class keeps no separate root field;
      // its layout tag is cleared before setRootTag registers this binding on the root view.
      this.layoutContent.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  @Override
  protected void executeBindings()
  {
    synchronized(this) {
        // Nothing to bind, so this only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
  /**
   * This layout declares no variables; every call is accepted.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }



  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // The initial -1 also reads as pending until the first executeBindings sets 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
