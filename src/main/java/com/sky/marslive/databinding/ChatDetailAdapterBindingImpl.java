/*
 * Wires the row's click events to one ItemClickListener. The constructor maps the 24 views of the
 * layout into an array, copies them into the typed fields and creates nine ClickCallback objects
 * with ids 1 to 9. It then calls invalidateAll, so the first executeBindings attaches each
 * callback to its view. A click arrives in _internalCallbackOnClick, which reads the position and
 * listener at that moment and forwards them. Three dirty bits track position, click and a full
 * refresh, but only the full-refresh bit causes any work on the views.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

import callback.ClickCallback;
import listener.ItemClickListener;

/**
 * Implementing ClickCallback.Listener lets each ClickCallback created below route its click back
 * into this binding's _internalCallbackOnClick, together with the callback's id.
 */
public class ChatDetailAdapterBindingImpl extends ChatDetailAdapterBinding implements ClickCallback.Listener {

  /**
   * No included sub-layouts, so this stays null and is passed as such to mapBindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the resource ids of views that have no click binding to their slot in the bindings
    // array; for example, R.id.tv_time maps to 10, so bindings[10] becomes tvTime. Slots 0 to 9
    // are the root and the nine clickable views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_time, 10);
    sViewsWithIds.put(R.id.tv_message_tip, 11);
    sViewsWithIds.put(R.id.guideline1, 12);
    sViewsWithIds.put(R.id.rl_left, 13);
    sViewsWithIds.put(R.id.tv_left_content_link, 14);
    sViewsWithIds.put(R.id.iv_left_content_image, 15);
    sViewsWithIds.put(R.id.view_divider, 16);
    sViewsWithIds.put(R.id.tv_link_detail, 17);
    sViewsWithIds.put(R.id.iv_left_gift, 18);
    sViewsWithIds.put(R.id.tv_left_gift_content, 19);
    sViewsWithIds.put(R.id.guideline2, 20);
    sViewsWithIds.put(R.id.rl_right, 21);
    sViewsWithIds.put(R.id.iv_right_gift, 22);
    sViewsWithIds.put(R.id.tv_right_gift_content, 23);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback39;
  @Nullable
  private final android.view.View.OnClickListener mCallback37;
  @Nullable
  private final android.view.View.OnClickListener mCallback35;
  @Nullable
  private final android.view.View.OnClickListener mCallback33;
  @Nullable
  private final android.view.View.OnClickListener mCallback38;
  @Nullable
  private final android.view.View.OnClickListener mCallback36;
  @Nullable
  private final android.view.View.OnClickListener mCallback34;
  @Nullable
  private final android.view.View.OnClickListener mCallback32;
  @Nullable
  private final android.view.View.OnClickListener mCallback31;

  /**
   * mapBindings fills an array of 24 slots, which matches the highest index used below (23) plus
   * one; slot 0 is the root ConstraintLayout.
   */
  public ChatDetailAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ChatDetailAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (com.sky.marslive.component.view.AppCommonImage) bindings[15]
        , (com.sky.marslive.component.view.AppCommonImage) bindings[18]
        , (com.sky.marslive.component.view.AppCommonImage) bindings[4]
        , (com.sky.marslive.component.view.AppCommonImage) bindings[22]
        , (com.sky.marslive.component.view.AppCommonImage) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[21]
        , (com.sky.marslive.component.view.AppCircleImage) bindings[1]
        , (com.sky.marslive.component.view.AppCircleImage) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[16]
        );
    // Clears the tags on slots 0 to 9 after mapping, so the tags no longer hold the lookup markers
    // that mapBindings used to find these views.
    this.ivLeftPhoto.setTag(null);
    this.ivRightPhoto.setTag(null);
    this.layoutLeftContentLink.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sdLeftHead.setTag(null);
    this.sdRightHead.setTag(null);
    this.tvLeftContent.setTag(null);
    this.tvLeftVoiceCall.setTag(null);
    this.tvRightContent.setTag(null);
    this.tvRightVoiceCall.setTag(null);
    // Stores this binding on the root view, so a later bind of the same view returns this instance
    // instead of mapping again.
    setRootTag(root);
    // listeners
    mCallback39 = new ClickCallback(this, 9);
    mCallback37 = new ClickCallback(this, 7);
    mCallback35 = new ClickCallback(this, 5);
    mCallback33 = new ClickCallback(this, 3);
    mCallback38 = new ClickCallback(this, 8);
    mCallback36 = new ClickCallback(this, 6);
    mCallback34 = new ClickCallback(this, 4);
    mCallback32 = new ClickCallback(this, 2);
    mCallback31 = new ClickCallback(this, 1);
    // Sets the full-refresh bit so that the first executeBindings attaches the listeners; without
    // it no view would react to clicks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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

  /**
   * Variable id 6 is position and id 1 is click, the same ids passed to notifyPropertyChanged. An
   * unknown id returns false and changes nothing. A null or non-Integer value for id 6 fails on
   * the unboxing cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setPosition((int) variable);
    }
    else if (1 == variableId) {
      setClick((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable ItemClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after invalidateAll; position and click changes alone skip this block, and the
    // same callback objects stay attached.
    if ((dirtyFlags & 0x4L) != 0) {
        this.ivLeftPhoto.setOnClickListener(mCallback34);
        this.ivRightPhoto.setOnClickListener(mCallback38);
        this.layoutLeftContentLink.setOnClickListener(mCallback33);
        this.sdLeftHead.setOnClickListener(mCallback31);
        this.sdRightHead.setOnClickListener(mCallback36);
        this.tvLeftContent.setOnClickListener(mCallback32);
        this.tvLeftVoiceCall.setOnClickListener(mCallback35);
        this.tvRightContent.setOnClickListener(mCallback37);
        this.tvRightVoiceCall.setOnClickListener(mCallback39);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Id 1 comes from sdLeftHead.
      case 1: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        ItemClickListener click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, position);
        }
        break;
      }
      // Id 2 comes from tvLeftContent.
      case 2: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        ItemClickListener click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, position);
        }
        break;
      }
      // Id 3 comes from layoutLeftContentLink.
      case 3: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        ItemClickListener click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, position);
        }
        break;
      }
      // Id 4 comes from ivLeftPhoto.
      case 4: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        ItemClickListener click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, position);
        }
        break;
      }
      // Id 5 comes from tvLeftVoiceCall.
      case 5: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        ItemClickListener click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, position);
        }
        break;
      }
      // Id 6 comes from sdRightHead.
      case 6: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        ItemClickListener click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, position);
        }
        break;
      }
      // Id 7 comes from tvRightContent.
      case 7: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        ItemClickListener click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, position);
        }
        break;
      }
      // Id 8 comes from ivRightPhoto.
      case 8: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        ItemClickListener click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, position);
        }
        break;
      }
      // Id 9 comes from tvRightVoiceCall.
      case 9: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        ItemClickListener click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, position);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): click
      flag 2 (0x4L): null
    flag mapping end*/
}
