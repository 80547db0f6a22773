/*
 * Concrete binding for room_user_head that maps the root ConstraintLayout and three id-tagged
 * images out of the inflated tree and passes the images to the parent constructor. No variables or
 * observed fields exist, so mDirtyFlags is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

public class RoomUserHeadBindingImpl extends RoomUserHeadBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots follow layout order, with the user head first at 1; slot 0 is the root and has no
    // entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_user_head, 1);
    sViewsWithIds.put(R.id.iv_head_bg, 2);
    sViewsWithIds.put(R.id.iv_level, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = -1;

  public RoomUserHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
  {
      // mapBindings returns 4 slots: the root plus the three ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RoomUserHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
          View root, Object[] bindings)
  {
      // Arguments follow the parent constructor's order: iv_head_bg from slot 2 comes first,
      // iv_level from slot 3 second, and iv_user_head from slot 1 last. A view of another type at
      // one of these ids would fail its cast with ClassCastException.
      super(bindingComponent, root, 0, (com.sky.marslive.component.view.AppCommonImage)bindings[2]
          , (android.widget.ImageView)bindings[3]
          , (com.sky.marslive.component.view.AppCircleImage)bindings[1]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
      // Clears the root's layout tag, then setRootTag stores this binding on the root so a later
      // lookup for that view returns this object.
      this.rootLayout.setTag(null);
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
    // No observable fields are registered, so every change report is ignored.
    switch (localFieldId) {
        default:
        return false;
    }
  }



  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            // The initial -1 also counts as pending until the first executeBindings sets 0.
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
