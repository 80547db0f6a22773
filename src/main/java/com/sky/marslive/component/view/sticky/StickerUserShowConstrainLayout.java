/*
 * Shows a sticker received as RoomStickerInfo. Type 0 hides the view. Any other type applies the
 * background, the text and a position decoded from screen fractions scaled by 1000. Positioning is
 * posted so the view's width and height are measured before they are used. The result is then
 * clamped to the screen and to a bottom limit of 200dp. An optional two-value bound from
 * setLayoutFoodBabyLocation pushes the sticker below a second element's Y.
 */
package com.sky.marslive.component.view.sticky;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sky.fmstar.R;
import com.sky.marslive.model.RoomStickerInfo;

import app.util2.DensityUtil;
import app.util2.DrawableIds;

public class StickerUserShowConstrainLayout extends ConstraintLayout {

    private int screenWidth;
    private int screenHeight;

    private TextView contentText;
    private ImageView headerImage;

    private int maxTop;
    private int minTop;
    private ConstraintLayout container;
    /**
     * Either null or an {x, y} pair. Only index 1 is read, as a minimum top.
     */
    private int[] foodBabyBounds;

    public StickerUserShowConstrainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void bindViews() {
        container = findViewById(R.id.cl_sticker_user_show);
        contentText = findViewById(R.id.tv_sticker);
        headerImage = findViewById(R.id.iv_sticker_header);
        screenHeight = DensityUtil.getScreenHeight(getContext());
        screenWidth = DensityUtil.getScreenWidth(getContext());
        // Vertical bounds: 100dp from the top, fixed at inflation, and 200dp plus the view
        // height from the bottom, refreshed at placement once the height is known.
        maxTop = screenHeight - DensityUtil.dp2px(200f) - getMeasuredHeight();
        minTop = DensityUtil.dp2px(100f);
    }

    private void applyLocation(RoomStickerInfo data) {
        // Coordinates arrive as screen fractions scaled by 1000.
        float x = (float) (data.getX() * 1.0) / 1000;
        float y = (float) (data.getY() * 1.0) / 1000;
        int locationX = (int) (screenWidth * x);
        // Shifts the sticker left if it would overflow the right edge. Example: x 250 on a
        // 1080-wide screen gives 270; with a width of 900, gap is 90, so locationX becomes 180.
        int gap = locationX + getWidth() - screenWidth;
        if (gap > 0) {
            locationX -= gap;
        }
        int locationY = (int) (screenHeight * y);
        // Recomputed here because the height is known only after layout.
        maxTop = screenHeight - DensityUtil.dp2px(200f) - getHeight();
        if (locationY < minTop) {
            locationY = minTop;
        }
        if (locationY > maxTop) {
            locationY = maxTop;
        }
        // Applied after the maxTop clamp, so this bound can push the sticker below maxTop.
        if (foodBabyBounds != null && foodBabyBounds.length == 2 && locationY < foodBabyBounds[1]) {
            locationY = foodBabyBounds[1];
        }
        this.setTranslationX(locationX);
        this.setTranslationY(locationY);
        setAlpha(1);
    }

    private void setLocation(RoomStickerInfo data) {
        // Posting defers placement until after the visibility change has been laid out, so
        // getWidth and getHeight are non-zero.
        post(() -> applyLocation(data));
    }

    private void setStickerBg(int imageID) {
        int stickerBg = DrawableIds.getStickerBgId(imageID);
        contentText.setBackgroundResource(stickerBg);
        headerImage.setImageResource(DrawableIds.getStickerHeadId(imageID));
    }

    private void setStickerText(String content) {
        // Empty content keeps whatever text was shown before.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        contentText.setText(content);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    public void setStickerInfo(RoomStickerInfo data) {
        if (data.getType() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setStickerBg(data.getImageID());
            setStickerText(data.getContent());
            setLocation(data);
        }
    }

    public StickerUserShowConstrainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutFoodBabyLocation(int[] ints) {
        foodBabyBounds = ints;
    }
}
