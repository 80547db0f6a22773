/*
 * Concrete binding for room_task_adapter that pulls the root ConstraintLayout and six id-tagged
 * child views out of the inflated tree and hands the children to the parent constructor. The
 * layout declares no variables and no observed fields, so the only state is mDirtyFlags. The
 * constructor marks it dirty through invalidateAll, which also requests a rebind; executeBindings
 * later just clears it, and hasPendingBindings reports whether that has happened yet.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

public class RoomTaskAdapterBindingImpl extends RoomTaskAdapterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the mapped bindings array; slot 0 is kept for the root view,
   * so these ids take slots 1 through 6.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_task_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.step, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_state, 5);
    sViewsWithIds.put(R.id.tv_progress, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = -1;

  public RoomTaskAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
  {
      // mapBindings walks the root's tree and returns an array of 7 slots: the root at 0 plus one
      // per id above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RoomTaskAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
          View root, Object[] bindings)
  {
      // Arguments follow the parent constructor's order, not slot order: tv_title sits in slot 2
      // but is passed last as tvTitle, and step from slot 3 is passed second. A view of another
      // type at one of these ids would fail its cast with ClassCastException.
      super(bindingComponent, root, 0, (com.sky.marslive.component.view.AppCommonImage)bindings[1]
          , (android.widget.TextView)bindings[3]
          , (android.widget.TextView)bindings[4]
          , (android.widget.TextView)bindings[6]
          , (android.widget.TextView)bindings[5]
          , (android.widget.TextView)bindings[2]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
      // Clears the tag the root view was given in the layout file, then setRootTag stores this
      // binding on the root so a later binding lookup for that view returns this object.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Leaves a bind pending so executeBindings runs once after the rebind that invalidateAll
      // requests.
      invalidateAll();
  }
  @Override
  protected void executeBindings()
  {
    synchronized(this) {
        // There are no expressions to evaluate, so binding only marks the state clean;
        // hasPendingBindings then stays false until invalidateAll runs again.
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
    // No observable fields are registered, so no case can match and every change report is ignored
    // by returning false.
    switch (localFieldId) {
        default:
        return false;
    }
  }



  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Any non-zero value counts as pending, including the initial -1 that exists before the
        // constructor's invalidateAll sets it to 1.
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
