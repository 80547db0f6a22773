/*
 * Typed handle to the views of the beautiful_enter_view layout. These are image layers, mostly
 * AppCommonImage with three plain ImageView, plus two ConstraintLayout containers, a FrameLayout
 * holding the tvShortIdx label, and text views for a name and content. There are no bindable
 * variables or abstract setters, so the binding only exposes views that callers fill in from code.
 * Instances come from the static bind and inflate methods, which hand the layout id to the
 * ViewDataBinding machinery. It builds the concrete subclass, whose constructor assigns every
 * final field exactly once.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class BeautifulEnterViewBinding extends ViewDataBinding {
    /**
     * Fields are public and final, so callers reach each view directly without findViewById and
     * cannot swap it for another.
     */
    @NonNull
    public final AppCommonImage ivBg;

    @NonNull
    public final ImageView ivBgBorder;

    @NonNull
    public final AppCommonImage ivLightExpend;

    @NonNull
    public final AppCommonImage ivLightSun;

    @NonNull
    public final AppCommonImage ivShortBgWebp;

    @NonNull
    public final AppCommonImage ivShortLight;

    @NonNull
    public final AppCommonImage ivShortLightBottomLine;

    @NonNull
    public final AppCommonImage ivShortLightTopLine;

    @NonNull
    public final ImageView ivSymbol;

    @NonNull
    public final ImageView ivSymbolSmall;

    /**
     * In BeautifulEnterViewBindingImpl this and layoutBeautyviewLight fill slots 0 and 1, found
     * through their layout tags rather than by id.
     */
    @NonNull
    public final ConstraintLayout layoutBeautyviewContent;

    @NonNull
    public final ConstraintLayout layoutBeautyviewLight;

    @NonNull
    public final FrameLayout layoutShortIdx;

    @NonNull
    public final TextView tvEnterContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShortIdx;

    /**
     * Called only by subclasses, with every view already resolved from the inflated layout. All
     * sixteen view arguments are stored in final fields, so the references stay fixed for the
     * binding's life. _localFieldCount is the number of observable fields the base class must
     * track.
     */
    protected BeautifulEnterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCommonImage ivBg, ImageView ivBgBorder, AppCommonImage ivLightExpend,
            AppCommonImage ivLightSun, AppCommonImage ivShortBgWebp, AppCommonImage ivShortLight,
            AppCommonImage ivShortLightBottomLine, AppCommonImage ivShortLightTopLine,
            ImageView ivSymbol, ImageView ivSymbolSmall,
            ConstraintLayout layoutBeautyviewContent, ConstraintLayout layoutBeautyviewLight,
            FrameLayout layoutShortIdx, TextView tvEnterContent, TextView tvName,
            TextView tvShortIdx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBgBorder = ivBgBorder;
        this.ivLightExpend = ivLightExpend;
        this.ivLightSun = ivLightSun;
        this.ivShortBgWebp = ivShortBgWebp;
        this.ivShortLight = ivShortLight;
        this.ivShortLightBottomLine = ivShortLightBottomLine;
        this.ivShortLightTopLine = ivShortLightTopLine;
        this.ivSymbol = ivSymbol;
        this.ivSymbolSmall = ivSymbolSmall;
        this.layoutBeautyviewContent = layoutBeautyviewContent;
        this.layoutBeautyviewLight = layoutBeautyviewLight;
        this.layoutShortIdx = layoutShortIdx;
        this.tvEnterContent = tvEnterContent;
        this.tvName = tvName;
        this.tvShortIdx = tvShortIdx;
    }

    /**
     * Wraps a view already inflated from beautiful_enter_view, using the default binding
     * component.
     */
    public static BeautifulEnterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeautifulEnterViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from beautiful_enter_view.
        return (BeautifulEnterViewBinding) bind(bindingComponent, view, R.layout.beautiful_enter_view);
    }

    @NonNull
    public static BeautifulEnterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new views stay detached and take no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads let a caller pass its own binding component; the others always use
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static BeautifulEnterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with false means the caller must add getRoot() to a hierarchy itself.
        return (BeautifulEnterViewBinding) inflateInternal(inflater, R.layout.beautiful_enter_view, null, false, bindingComponent);
    }

    @NonNull
    public static BeautifulEnterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; the views are added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BeautifulEnterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BeautifulEnterViewBinding) inflateInternal(inflater, R.layout.beautiful_enter_view, root, attachToRoot, bindingComponent);
    }
}
