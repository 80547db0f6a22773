/*
 * Renders a big-gift barrage. onBarrage looks up the gift's box and fills an HTML line naming
 * sender, receiver and price, plus the box icon. getContentWidth sizes the row from that line.
 * Taps on the transfer icon go to the shared BarrageActionListener, unless a live session is
 * active.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppRoomBarrage;

import app.gift.mount.GiftManager;
import app.util.ToastUtils;
import app.util2.ClickThrottle;
import app.util2.DensityUtil;

/**
 * 开宝箱公屏
 */

public class StripBigBoxLayout extends StripRootLayout<AppRoomBarrage> implements View.OnClickListener {

    private AppRoomBarrage barrage;
    private StripBaseLayout.BarrageActionListener barrageListener;
    private TextView winInfoView;
    private AppCommonImage giftImage;

    public StripBigBoxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripBigBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBarrageListener(StripBaseLayout.BarrageActionListener listener) {
        barrageListener = listener;
    }

    /**
     * If no box matches the gift id, the text is cleared and the image is hidden.
     * The string resource is parsed as HTML.
     */
    @Override
    public void onBarrage(AppRoomBarrage msg) {
        if (msg == null) {
            return;
        }
        // The barrage is kept so that onClick can pass it to the listener later.
        barrage = msg;
        String info = null;
        AppBox box = GiftManager.obtain(getContext()).findBoxByGiftId(msg.getGiftId());
        if (box != null) {
            info = getResources().getString(R.string.send_big_gift, msg.getFromName(), msg.getToName(), box.getPrice() + "");
            giftImage.setImage(box.getIcon());
            giftImage.setVisibility(View.VISIBLE);
        } else {
            giftImage.setVisibility(View.INVISIBLE);
        }
        if (info != null) {
            winInfoView.setText(Html.fromHtml(info));
        } else {
            winInfoView.setText("");
        }
    }

    /**
     * 根据内容获得展示的宽度
     *
     * @return 展示的宽度px
     */
    @Override
    public float getContentWidth() {
        int width = DensityUtil.dp2px(260.0F);
        // Measures the plain text of the HTML line plus horizontal padding plus 20dp, and never
        // returns less than 260dp. At density 3, 600px of text with 30px padding on each side
        // gives 720px, which is under the 780px minimum, so 780 is returned.
        int calWidth = (int) winInfoView.getPaint().measureText(winInfoView.getText().toString()) + winInfoView.getPaddingLeft() + winInfoView.getPaddingRight() + DensityUtil.dp2px(20.0F);
        return Math.max(calWidth, width);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps, and taps made before any barrage is bound, are ignored.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        if (barrage == null) {
            return;
        }
        // While a live session is active, the user only sees a toast and no callback fires.
        if (BaseApp.getInstance2().isLiveActive()) {
            ToastUtils.showResToast(R.string.live_no_skip_game);
            return;
        }
        if (v.getId() == R.id.iv_click_transfer) {
            if (barrageListener != null) {
                barrageListener.onTransportClick(barrage);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        winInfoView = findViewById(R.id.tv_win_info);
        giftImage = findViewById(R.id.iv_gift);
        ImageView transferView = findViewById(R.id.iv_click_transfer);
        // Only the transfer icon gets a click listener, which is why onClick reacts to that id
        // alone.
        transferView.setOnClickListener(this);
    }
}
