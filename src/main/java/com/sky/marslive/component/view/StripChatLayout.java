/*
 * Renders a chat barrage with sender avatar, name and message, and reports the width the row needs
 * so StripBaseLayout can scroll it fully across the screen. Messages aimed at the current user get
 * "@you" wording and a highlighted background, and senders at guard level 30 get a guard
 * background. A tap goes to the listener as a user click for type 0, or a transport click
 * otherwise.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.marslive.model.AppRoomBarrage;
import com.sky.marslive.model.AppUser;

import app.gift.mount.GuardManager;
import app.util2.ClickThrottle;
import app.util2.DensityUtil;

/**
 * 聊天公屏
 */

public class StripChatLayout extends StripRootLayout<AppRoomBarrage> implements View.OnClickListener {

    protected AppRoomBarrage barrage;
    protected StripBaseLayout.BarrageActionListener barrageListener;
    protected TextView contentView;
    protected TextView transferView;
    private AppCircleImage headImage;
    private TextView nameView;

    public StripChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBarrageListener(StripBaseLayout.BarrageActionListener listener) {
        barrageListener = listener;
    }

    public void onBarrage(AppRoomBarrage barrage) {
        if (barrage == null) {
            return;
        }
        this.barrage = barrage;
        nameView.setText(barrage.getFromName());
        nameView.setTextColor(Color.parseColor("#fcc373"));
        // Shows the transfer view for non-zero types and hides it for type 0.
        if (this.barrage.getType() != 0)
            transferView.setVisibility(VISIBLE);
        else
            transferView.setVisibility(GONE);
        headImage.setImage(barrage.getFromHead());
        headImage.setBorder(DensityUtil.dp2px(1.0F), 0xffffffff);
        String content = barrage.getContent();
        // When the current user is the recipient, every "@nickname" mention is rewritten to "@"
        // plus the localized "you" string.
        if (barrage.getToIdx() == AppUser.get().getIdx()) {
            String oldName = "@" + AppUser.get().getNickname();
            String newName = "@" + getContext().getString(R.string.you);
            content = content.replace(oldName, newName);
            contentView.setBackgroundResource(R.drawable.barrage_chat_to_me_bg);
        } else {
            contentView.setBackgroundResource(R.drawable.bg_translucent);
        }
        // Checked after the recipient branch, so a level 30 guard background replaces whichever
        // background was set above.
        int level = GuardManager.getInstance().getGuardLevel(barrage.getFromIdx());
        if (level == 30) {
            contentView.setBackgroundResource(R.drawable.img_barrage_guard_chat_bg);
        }
        contentView.setText(content);
    }

    /**
     * 根据内容获得展示的宽度
     *
     * @return 展示的宽度px
     */
    public float getContentWidth() {
        Rect rect;
        // The width is 55dp for the avatar plus the wider of name and content, with 21dp added to
        // content. At density 3, a name of 80px and content of 200px give 165 + max(80, 263) =
        // 428px.
        int avatarWidth = DensityUtil.dp2px(55.0F);
        int nameWidth = 0;
        int contentWidth;
        rect = new Rect();
        nameView.getPaint().getTextBounds(nameView.getText().toString(), 0, nameView.getText().toString().length(), rect);
        nameWidth = rect.width();
        // The same Rect is reused, so after this call it holds the content bounds, which the
        // full-server check below compares.
        contentView.getPaint().getTextBounds(contentView.getText().toString(), 0, contentView.getText().toString().length(), rect);
        contentWidth = rect.width();

        contentWidth += DensityUtil.dp2px(21.0F);
        // Full-server chats use a fixed background image. When both name and raw content are
        // narrower than that image, the width becomes the image width plus 21dp instead.
        if (barrage != null && barrage.isFullServer()) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.all_room_chat_bg);
            if (rect.width() < bitmap.getWidth() && nameWidth < bitmap.getWidth())
                return bitmap.getWidth() + DensityUtil.dp2px(21.0F);

        }
        return avatarWidth + Math.max(nameWidth, contentWidth);
    }

    @Override
    public void onClick(View v) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        if (barrage == null) {
            return;
        }
        if (barrageListener != null) {
            // Type 0 goes to onUserClick; every other type goes to onTransportClick.
            if (barrage.getType() == 0) {
                barrageListener.onUserClick(barrage);
            } else
                barrageListener.onTransportClick(barrage);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headImage = findViewById(R.id.sd_head);
        contentView = findViewById(R.id.tv_chat_content);
        nameView = findViewById(R.id.tv_name);
        transferView = findViewById(R.id.tv_transfer);
        // The whole row is the click target, unlike the big box layout where only an icon is.
        setOnClickListener(this);
    }
}
