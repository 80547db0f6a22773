/*
 * Shows a horizontal, centred row of dot indicators built on RadioGroup; the constructor reads dot
 * size, spacing, colours and clickability from XML attributes, and setSelectPosition checks one
 * child RadioButton. RadioGroup itself unchecks the previously checked button, so at most one dot
 * is selected.
 */
package cn.weldalia.www.gridviewpager_recycleview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sky.fmstar.R;

import app.util2.DensityUtil;

/**
 * <p>
 * 圆点控件，无需BaseAdapter
 */
@SuppressLint("Recycle")
public class AndSelectCircleView extends RadioGroup {

    private int dotWidth = 0;//圆点宽
    private int dotHeight = 0;//圆点高
    private int dotSpacing = 0;//圆点间隔
    private int unselectedColor = 0xff888888; //未选中背景颜色
    private int selectedColor = 0xffff0000; //选中背景颜色

    private Drawable normalDrawable = null; //未选中图
    private Drawable selectedDrawable = null; //选中图

    private boolean clickable = true; //是否可点击


    public AndSelectCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // An attribute missing from the XML falls back to the default passed with it: 8dp for each
        // dimension, true for clickable, and the same colours as the field initialisers.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AndSelectCircleView);
        dotWidth = typedArray.getDimensionPixelSize(R.styleable.AndSelectCircleView_dotWidth, DensityUtil.dpToPx(context, 8));
        dotHeight = typedArray.getDimensionPixelSize(R.styleable.AndSelectCircleView_dotHeight, DensityUtil.dpToPx(context, 8));
        dotSpacing = typedArray.getDimensionPixelSize(R.styleable.AndSelectCircleView_dotSpacing, DensityUtil.dpToPx(context, 8));
        clickable = typedArray.getBoolean(R.styleable.AndSelectCircleView_clickable, true);
        unselectedColor = typedArray.getColor(R.styleable.AndSelectCircleView_unselectedColor, 0xff888888);
        selectedColor = typedArray.getColor(R.styleable.AndSelectCircleView_selectedColor, 0xffff0000);
        // Recycling must come after every read, because the TypedArray cannot be used once
        // returned.
        typedArray.recycle();
    }


    /**
     * <p>Description: 选中的下标</p>
     */
    public void setSelectPosition(int position) {
        // An index outside 0 to childCount - 1, including any index while there are no children,
        // is ignored; the cast requires that each child be a RadioButton.
        if (position < getChildCount() && position >= 0) {
            RadioButton radioButton = (RadioButton) getChildAt(position);
            radioButton.setChecked(true);
        }
    }
}
