/*
 * Single-line barrage strip with nickname, content and avatar views, which onFinishInflate looks
 * up, so onBarrage needs inflation done first. onBarrage stores the barrage and fills the views.
 * When the gift id maps to a box whose name appears in the content, it shows an HTML win line
 * built from the count and price. getContentWidth reports how wide the strip needs to be. Clicks
 * anywhere on the strip go to the registered listener, which gets either a transport or a user
 * callback.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppRoomBarrage;

import app.gift.mount.GiftManager;
import app.util2.ClickThrottle;
import app.util2.DensityUtil;

public class StripSmallBoxYellowLayout extends StripRootLayout<AppRoomBarrage> implements View.OnClickListener {
    private TextView nicknameView;
    private TextView contentView;
    private AppCommonImage headImage;
    private AppRoomBarrage barrage;
    private StripBaseLayout.BarrageActionListener barrageListener;

    public StripSmallBoxYellowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripSmallBoxYellowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBarrage(AppRoomBarrage barrage) {
        // A null barrage leaves both the stored barrage and the displayed text unchanged.
        if (barrage == null) {
            return;
        }
        // Kept so onClick can route the most recent barrage.
        this.barrage = barrage;

        // The content is read here, before any alias replacement below, so the plain text shown
        // still contains the original box name.
        String content = barrage.getContent();
        String secondContent = null;
        // If no box matches the gift id, the content is shown as is.
        AppBox box = GiftManager.obtain(getContext()).findBoxByGiftId(barrage.getGiftId());
        if (box != null) {
            // indexOf finds the first occurrence of the box name; -1 means no win line is built.
            int countEndIndex = content.indexOf(box.getName());
            if (countEndIndex != -1) {
              // The win line takes everything between the first character and the box name as the
              // count. For example, with content "#3xBox" and box name "Box", countText is "3x".
              // winCoins parses "3" and, at a price of 100, becomes "300". A non-numeric count throws
              // NumberFormatException.
              String  countText=  content.substring(1, (countEndIndex));
              String  winCoins= String.valueOf(Integer.valueOf(content.substring(1, countEndIndex - 1)) * box.getPrice());
                // The gift_win_yellow string receives the count, box name and coin total, and is
                // rendered as HTML below.
                secondContent = getResources().getString(R.string.gift_win_yellow, countText, box.getName(), winCoins);
            }
            if (box.isHaveAlias()) {
                // The alias replacement changes only the barrage object's stored content, not the
                // text already taken for display.
                barrage.setContent(barrage.getContent().replace(box.getName(), box.getAliasName()));
            }
        }
        if (secondContent != null) {
            contentView.setText(Html.fromHtml(secondContent));
        } else {
            contentView.setText(content);
        }

        nicknameView.setText(barrage.getFromName());
        // Selecting the TextView is what allows a marquee-ellipsized label to scroll.
        nicknameView.setSelected(true);
        headImage.setImage(barrage.getFromHead());
    }

    @Override
    public float getContentWidth() {
        // Width is padding plus text width plus 20dp, never below 324dp; with 20px padding, 400px
        // text and 20dp=60px at density 3 the sum is 480px, so 324dp=972px is returned.
        int minWidth =  DensityUtil.dp2px(324.0F);
        int contentWidth = contentView.getPaddingLeft() + contentView.getPaddingRight() + (int) contentView.getPaint().measureText(contentView.getText().toString()) + DensityUtil.dp2px(20.0F);
        return Math.max(contentWidth, minWidth);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        if (barrage == null) {
            return;
        }
        if (barrageListener == null) {
            return;
        }
        // A barrage with a room id while no live session is active goes to onTransportClick; every
        // other barrage goes to onUserClick.
        if (barrage.getRoomId() > 0 && !BaseApp.getInstance2().isLiveActive()) {
            barrageListener.onTransportClick(barrage);
        } else {
            barrageListener.onUserClick(barrage);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nicknameView = findViewById(R.id.tv_nickname);
        contentView =findViewById(R.id.tv_win_info);
        headImage = findViewById(R.id.iv_head);
        setOnClickListener(this);
    }

    public void setOnBarrageListener(StripBaseLayout.BarrageActionListener listener) {
        this.barrageListener = listener;
    }
}
