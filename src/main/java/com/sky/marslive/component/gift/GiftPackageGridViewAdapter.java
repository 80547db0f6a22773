/*
 * Binds one page of a gift-box grid, eight boxes per page, reading every box from boxList by an
 * index derived from page and position. Each bound item shows the name and either the box name
 * (for type 5) or a stock count with the number colored. Selected boxes use a 70dp image,
 * preferring the webp icon. Other boxes use a 55dp image and hide the price, selection mark and
 * count. Clicks go to the base adapter's eventListener, and a box flagged for auto-select clicks
 * itself once while being bound.
 */
package com.sky.marslive.component.gift;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.marslive.databinding.ItemGiftPackageBinding;
import com.sky.marslive.model.AppBox;

import java.util.List;

import app.util2.DensityUtil;
import app.util2.StringUtils2;

//礼物盒子
public class GiftPackageGridViewAdapter extends AppBaseAdapter<AppBox, ItemGiftPackageBinding> {
    /**
     * The whole list across all pages; positions on the current page are mapped into it by
     * getItemId.
     */
    private List<AppBox> boxList;
    /**
     * The page offset, in blocks of 8; for page 2, positions 0..7 map to indexes 16..23.
     */
    private int page;
    /**
     * The total number of boxes, used by getItemCount to size the last page.
     */
    private int totalCount;

    @Override
    protected void bindItem(ItemGiftPackageBinding view, AppBox item, int position) {
        // The item argument is not used; the box comes from boxList, so page 1, position 3 reads
        // index 11.
        AppBox box = boxList.get((int) getItemId(position));
        view.tvGiftName.setText(box.getName());
        if (box.getGiftType() == 5) {
            view.gridItemPrice.setCompoundDrawables(null, null, null, null);
            view.gridItemPrice.setText(box.getName());
        } else {
            // The span starts after the two-character prefix and covers the number's digits; for
            // num 12 the text is "库存12件" and the span covers 2..4.
            SpannableString spanString = new SpannableString("库存" + box.getNum() + "件");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFFFD21E"));
            spanString.setSpan(span, 2, String.valueOf(box.getNum()).length() + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.gridItemPrice.setText(spanString);
        }
        // 选中礼物
        if (box.isSelect() && box.getGiftId() != 99) {
            view.gridItemPrice.setVisibility(View.VISIBLE);
            View viewImg = view.gridItemImg;
            if (StringUtils2.isNotEmpty(box.getWebpIcon())) {
                view.gridItemImg.setImage(box.getWebpIcon());
            } else {
                view.gridItemImg.setImage(box.getHotIcon());
            }
            ViewGroup.LayoutParams params = viewImg.getLayoutParams();
            params.width = DensityUtil.dp(70f);
            params.height = DensityUtil.dp(70f);
            viewImg.setLayoutParams(params);
        } else {
            view.gridItemPrice.setVisibility(View.GONE);
            view.ivSelect.setVisibility(View.INVISIBLE);
            view.tvGiftNum.setVisibility(View.GONE);
            View viewImg = view.gridItemImg;
            ViewGroup.LayoutParams params = viewImg.getLayoutParams();
            params.width = DensityUtil.dp(55f);
            params.height = DensityUtil.dp(55f);
            viewImg.setLayoutParams(params);
            view.gridItemImg.setImage(box.getHotIcon());
        }
        view.getRoot().setOnClickListener(v -> dispatchItemClick(position, v));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getRoot().getLayoutParams();
        // Positions 4 and above are pulled up by a negative top margin of 10dp; positions 0..3
        // keep a zero margin.
        if (position > 3) {
            lp.topMargin = -DensityUtil.dp(10f);
        } else {
            lp.topMargin = 0;
        }
        view.getRoot().setLayoutParams(lp);
        // performClick goes through dispatchItemClick, and the flag is cleared so a later rebind
        // does not click again.
        if (box.isAutoSelect()) {
            view.getRoot().performClick();
            box.setAutoSelect(false);
        }
    }

    private void dispatchItemClick(int position, View v) {
        // Clicks are dropped when no listener is set.
        if (eventListener != null) {

            eventListener.onItemClick(v, position);
        }
    }

    @Override
    public long getItemId(int i) {
        return i + page * 8;
    }

    @Override
    public int getItemCount() {
        // With totalCount 19, page 0 gives 8, page 2 gives 3, and page 3 gives max(-5, 0) = 0.
        return totalCount - page * 8 < 8 ? Math.max(totalCount - page * 8, 0) : 8;
    }

    protected GiftPackageGridViewAdapter() {
        // The base class gets null and 0, and items are read from boxList instead.
        super(null, 0);
    }
}
