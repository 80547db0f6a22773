/*
 * Concrete binding for room_task_layout that maps the root ConstraintLayout and nineteen id-tagged
 * views out of the inflated tree and passes the nineteen children to the parent constructor. The
 * layout declares no variables or observed fields, so mDirtyFlags is the only state: the
 * constructor calls invalidateAll, which sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether that has happened.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

public class RoomTaskLayoutBindingImpl extends RoomTaskLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 1 to 19 in layout order; slot 0 is kept for the root view, which has no entry
    // here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.room_no_task_layout, 1);
    sViewsWithIds.put(R.id.tv_vip_label, 2);
    sViewsWithIds.put(R.id.layout_vip, 3);
    sViewsWithIds.put(R.id.iv_viplable, 4);
    sViewsWithIds.put(R.id.tv_top_coin, 5);
    sViewsWithIds.put(R.id.tv_coin_content, 6);
    sViewsWithIds.put(R.id.tv_open_btn, 7);
    sViewsWithIds.put(R.id.tv_account_label, 8);
    sViewsWithIds.put(R.id.layout_account_phone, 9);
    sViewsWithIds.put(R.id.tv_phone, 10);
    sViewsWithIds.put(R.id.tv_reward_phone, 11);
    sViewsWithIds.put(R.id.tv_state_phone, 12);
    sViewsWithIds.put(R.id.layout_account_pwd, 13);
    sViewsWithIds.put(R.id.tv_pwd, 14);
    sViewsWithIds.put(R.id.tv_reward_pwd, 15);
    sViewsWithIds.put(R.id.tv_state_pwd, 16);
    sViewsWithIds.put(R.id.tv_day_label, 17);
    sViewsWithIds.put(R.id.tv_new_user_time, 18);
    sViewsWithIds.put(R.id.recycleView, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = -1;

  public RoomTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
  {
      // mapBindings returns 20 slots, the root plus the nineteen ids above; each cast below must
      // agree with this count and numbering.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private RoomTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
          View root, Object[] bindings)
  {
      // Arguments follow the parent constructor's order, not slot order: iv_viplable in slot 4 is
      // passed first as ivViplable, and tv_vip_label in slot 2 is passed last as tvVipLabel. A
      // view of another type at one of these ids would fail its cast with ClassCastException.
      super(bindingComponent, root, 0, (android.widget.ImageView)bindings[4]
          , (androidx.constraintlayout.widget.ConstraintLayout)bindings[9]
          , (androidx.constraintlayout.widget.ConstraintLayout)bindings[13]
          , (androidx.constraintlayout.widget.ConstraintLayout)bindings[3]
          , (androidx.recyclerview.widget.RecyclerView)bindings[19]
          , (android.view.View)bindings[1]
          , (android.widget.TextView)bindings[8]
          , (android.widget.TextView)bindings[6]
          , (android.widget.TextView)bindings[17]
          , (android.widget.TextView)bindings[18]
          , (android.widget.TextView)bindings[7]
          , (android.widget.TextView)bindings[10]
          , (android.widget.TextView)bindings[14]
          , (android.widget.TextView)bindings[11]
          , (android.widget.TextView)bindings[15]
          , (android.widget.TextView)bindings[12]
          , (android.widget.TextView)bindings[16]
          , (android.widget.TextView)bindings[5]
          , (android.widget.TextView)bindings[2]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
      // Clears the tag the root view was given in the layout file, then setRootTag stores this
      // binding on the root so a later binding lookup for that view returns this object.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Leaves a bind pending so executeBindings runs once after the requested rebind.
      invalidateAll();
  }
  @Override
  protected void executeBindings()
  {
    synchronized(this) {
        // No expressions to evaluate, so binding only resets the flag; hasPendingBindings stays
        // false until the next invalidateAll.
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
        // Any non-zero value is pending, including the initial -1 before the constructor sets 1.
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
