/*
 * Wires the login screen's ten clickable views to one shared click listener. The constructor
 * fetches the 20 views by slot. It then builds ten ClickCallback objects from this binding, each
 * with a number from 1 to 10; those numbers are the sourceId cases in _internalCallbackOnClick.
 * invalidateAll sets bit 0x2, so the first executeBindings installs those callbacks on the views.
 * Each tap is then forwarded to whatever mClick holds at that moment. Since the callbacks read
 * mClick on every tap, setClick only changes the field and never replaces the listeners on the
 * views.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

import callback.ClickCallback;

public class MobileLoginFragmentBindingImpl extends MobileLoginFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 11 to 19 are located by id here. The clickable views in slots 1 to 10 and the
        // root in slot 0 are not in this table. The array size of 20 must stay above the largest
        // slot, 19.
        sViewsWithIds.put(R.id.layout_phone, 11);
        sViewsWithIds.put(R.id.et_mobile, 12);
        sViewsWithIds.put(R.id.layout_captcha, 13);
        sViewsWithIds.put(R.id.et_captcha_code, 14);
        sViewsWithIds.put(R.id.layout_verify, 15);
        sViewsWithIds.put(R.id.et_verify_code, 16);
        sViewsWithIds.put(R.id.layout_pwd, 17);
        sViewsWithIds.put(R.id.et_password, 18);
        sViewsWithIds.put(R.id.tv_pass_rule, 19);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll then overwrites the flags
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MobileLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MobileLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position of each cast decides which field receives which slot. For example, slot 9
        // becomes btLogin and slot 10 becomes tvRegister. Swapping two entries would store the
        // wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (EditText) bindings[14]
                , (EditText) bindings[12]
                , (EditText) bindings[18]
                , (EditText) bindings[16]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (AppCommonImage) bindings[3]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (Button) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        // Clears the tag on each view in slots 0 to 10, which are the root and the ten views that
        // get click listeners.
        this.btLogin.setTag(null);
        this.ivInputSelect.setTag(null);
        this.ivPasswordStatus.setTag(null);
        this.ivPictureCaptcha.setTag(null);
        this.ivRemeber.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvForgot.setTag(null);
        this.tvRegister.setTag(null);
        this.tvRemeber.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new ClickCallback(this, 10);
        mCallback136 = new ClickCallback(this, 8);
        mCallback134 = new ClickCallback(this, 6);
        mCallback132 = new ClickCallback(this, 4);
        mCallback130 = new ClickCallback(this, 2);
        mCallback129 = new ClickCallback(this, 1);
        mCallback137 = new ClickCallback(this, 9);
        mCallback135 = new ClickCallback(this, 7);
        mCallback133 = new ClickCallback(this, 5);
        mCallback131 = new ClickCallback(this, 3);
        // Must run after the callbacks are created, because the rebind it requests installs them.
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Sets only bit 0x1. executeBindings never reads that bit, so changing the listener leaves
        // the installed callbacks in place, and they pick up the new value on the next tap.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable accepts for the click variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops a pending 0x1 bit. Nothing is lost, because
            // executeBindings only tests 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false so the caller knows the value was not
        // used.
        if (1 == variableId) {
            // A null value passes the cast, but any non-listener object throws ClassCastException.
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setClick or invalidateAll that runs
        // during this pass then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so all ten listeners are set. After
        // a later setClick alone the flags are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btLogin.setOnClickListener(mCallback137);
            this.ivInputSelect.setOnClickListener(mCallback130);
            this.ivPasswordStatus.setOnClickListener(mCallback133);
            this.ivPictureCaptcha.setOnClickListener(mCallback131);
            this.ivRemeber.setOnClickListener(mCallback134);
            this.tvCountryCode.setOnClickListener(mCallback129);
            this.tvForgot.setOnClickListener(mCallback136);
            this.tvRegister.setOnClickListener(mCallback138);
            this.tvRemeber.setOnClickListener(mCallback135);
            this.tvSendCode.setOnClickListener(mCallback132);
        }
    }

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case forwards the tap the same way, and the view argument tells the listener which
        // view was tapped. Example: a tap on tvRegister runs mCallback138, which arrives here as
        // id 10. An id outside 1 to 10 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                // Taps are dropped while no listener has been set.
                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                android.view.View.OnClickListener click = mClick;


                if (click != null) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
