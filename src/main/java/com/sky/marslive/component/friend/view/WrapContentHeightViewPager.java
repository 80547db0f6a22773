/*
 * Measures the pager normally, then re-measures each child with an unbounded height and records
 * the natural heights of the first two children for callers to read. The pager's own size stays
 * what ViewPager computed, so the recorded heights only report content size and do not resize the
 * pager.
 */
package com.sky.marslive.component.friend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.util2.DensityUtil;

public class WrapContentHeightViewPager extends ViewPager {

    int infoHeight;
    int photoHeight;

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until the first measure pass, getInfoHeight returns 230dp in pixels and getPhotoHight
        // returns 0.
        infoHeight = DensityUtil.dp2px(230.0F);
        photoHeight = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
       super.onMeasure(widthMeasureSpec, heightMeasureSpec);
       int childCount = getChildCount();
        for(int i=0;i<childCount;i++){
            View child = getChildAt(i);
            // An UNSPECIFIED height spec lets the child report its full content height whatever
            // the pager's height is, while its width follows the pager's own width spec.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Only child indexes 0 and 1 are recorded; any further children are measured but their
            // heights are discarded.
            if(i==0){
                infoHeight = child.getMeasuredHeight();
            }
            if(i==1){
                photoHeight = child.getMeasuredHeight();
            }
        }
        // These are the dimensions super.onMeasure already set.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    public int getInfoHeight(){
        return infoHeight;
    }

    public int getPhotoHight(){
        return photoHeight;
    }

}
