/*
 * Places children left to right and wraps to a new row when the next child's width plus margins
 * would pass the inner width. onMeasure applies this wrap rule to size the layout from the widest
 * row and the summed row heights. onLayout repeats it over the measured sizes into lines and
 * rowHeights, then positions each child row by row. Children need MarginLayoutParams, which
 * generateLayoutParams supplies for inflated children.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
   /**
    * Rows built by onLayout, each a list of child views; rowHeights holds each row's tallest child
    * plus vertical margins, at the same index.
    */
   private List lines = new ArrayList();
   private List rowHeights = new ArrayList();
   /**
    * Row being filled; a fresh list replaces it on each wrap, so earlier rows keep their contents.
    */
   private ArrayList currentRow = new ArrayList();

   public FlowLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   @Override
   public LayoutParams generateLayoutParams(AttributeSet attrs) {
      return new MarginLayoutParams(getContext(), attrs);
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      // Rebuilt on every layout pass so that rows match the current children and width.
      lines. clear();
      currentRow. clear();
      rowHeights. clear();

      int count = getChildCount();
      int lineWidth = 0;
      int lineHeight = 0;
      for (int i = 0; i < count; i ++) {
         View view = getChildAt(i);
         MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
         int childWidth = view. getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
         int childHeight = view. getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

         // If the first child alone is wider than the space, an empty row of height 0 is recorded
         // before it.
         if (lineWidth + childWidth > getWidth() -getPaddingLeft() - getPaddingRight()) {
            lines. add(currentRow);
            rowHeights. add(lineHeight);
            currentRow = new ArrayList();
            lineWidth = 0;
            lineHeight = childHeight;
         }
         lineWidth += childWidth;
         currentRow. add(view);
         lineHeight = Math.max(lineHeight, childHeight);
      }
      // Closes the last row; with no children this adds one empty row.
      lines. add(currentRow);
      rowHeights. add(lineHeight);

      l = getPaddingLeft();
      t = getPaddingTop();
      int rowNumber = lines. size();
      for (int i = 0; i < rowNumber; i ++) {
         lineHeight = (Integer) rowHeights. get(i);
         for (int j = 0; j < ((ArrayList) lines. get(i)).size(); j ++) {
            View view = (View) ((ArrayList) lines. get(i)).get(j);
            if (view.getVisibility() == GONE) {
               continue;
            }
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            int left = l + layoutParams.leftMargin;
            int layoutTop = t + layoutParams.topMargin;
            int right = left + view. getMeasuredWidth();
            int bottom =  layoutTop + view. getMeasuredHeight();
            view. layout(left, layoutTop, right, bottom);
            l +=  view. getMeasuredWidth() + layoutParams.rightMargin;
         }
         l =  getPaddingLeft();
         // Rows stack by the tallest child's height, margins included.
         t +=  lineHeight;
      }
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int modeWidth = MeasureSpec. getMode(widthMeasureSpec);
      int sizeWidth = MeasureSpec. getSize(widthMeasureSpec);
      int modeHeight = MeasureSpec. getMode(heightMeasureSpec);
      int sizeHeight = MeasureSpec. getSize(heightMeasureSpec);

      int lineWidth = 0;
      int lineHeight = 0;
      int height = 0;
      int width = 0;
      int count = getChildCount();
      for (int i = 0; i < count; i ++) {
         View view = getChildAt(i);
         MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
         // Children are measured against this layout's own specs, so each may take up to the full
         // size.
         measureChild(view, widthMeasureSpec, heightMeasureSpec);
         int childWidth = view. getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
         int childHeight = view. getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

         // Example with 300 px inside the padding and children of 120x40, 120x50 and 100x30: the
         // first two share a row 240 wide and 50 tall, and the third wraps, giving width 240 and
         // height 50 + 30 = 80.
         if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
            width = Math.max(width, lineWidth);
            lineWidth = childWidth;
            height += lineHeight;
            lineHeight = childHeight;
         } else {
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
         }

         // The last child's row never reaches a wrap, so it is added here; with no children, width
         // and height both stay 0.
         if (i == count - 1) {
            width = Math.max(width, lineWidth);
            height += lineHeight;
         }
      }

      // EXACTLY keeps the given size; other modes report the content size plus padding.
      int widthResult = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight();
      int heightResult = modeHeight ==MeasureSpec. EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom();

      setMeasuredDimension(widthResult, heightResult);
   }

   public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
