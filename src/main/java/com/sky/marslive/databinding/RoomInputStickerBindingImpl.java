/*
 * Fills RoomInputStickerBinding from the room_input_sticker view tree. mapBindings collects two
 * slots, the root in slot 0 and et_text in slot 1, and the constructor hands them to the parent.
 * With no variables or observed fields, the dirty flag is the only state, and executeBindings just
 * clears it.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class RoomInputStickerBindingImpl extends RoomInputStickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_text, 1);
  }

  private long mDirtyFlags = -1;

  public RoomInputStickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RoomInputStickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, cast to StickerEditConstrainLayout, so the layout's root element must be
    // that class or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.sky.marslive.component.view.sticky.StickerEditConstrainLayout) bindings[0]
        , (android.widget.EditText) bindings[1]
        );
    // The root's layout tag is cleared before setRootTag attaches this binding to it.
    this.clStickerInput.setTag(null);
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

  /**
   * Returns false for any input because the local field count passed to the parent is 0, so no
   * observable is ever registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
