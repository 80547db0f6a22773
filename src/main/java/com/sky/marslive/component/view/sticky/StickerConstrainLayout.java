/*
 * Shows the current user's sticker and reports its state over the socket. The text and background
 * id are read from MmkvStore under keys prefixed with the user's idx. showSticker applies the
 * stored background, then sets the text, and setting the text sends the sticker with isOn 1.
 * Tapping the text or header shows the close button and notifies the listener. Tapping close sends
 * isOn 0, resets both stored values to their defaults and calls onClose. The child views are bound
 * in onFinishInflate, so refreshBackground and setStickerText only work after inflation.
 */
package com.sky.marslive.component.view.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sky.fmstar.R;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppUser;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import socket.CmdTurnMessage;
import app.util2.DensityUtil;
import app.util2.DrawableIds;
import app.util2.MmkvStore;

public class StickerConstrainLayout extends ConstraintLayout implements View.OnClickListener {

    private TextView textView;
    private ImageView headerImage;
    private ImageView closeButton;
    private StickerClickListener listener;
    /**
     * Background id sent with the sticker; it stays 1 until refreshBackground replaces it with the
     * stored id, or -1 when none is stored.
     */
    private int bgId = 1;

    public void setOnStickerClickListener(StickerClickListener listener) {
        this.listener = listener;
    }

    public StickerConstrainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerConstrainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void bindViews() {
        textView = findViewById(R.id.tv_sticker);
        headerImage = findViewById(R.id.iv_sticker_header);
        closeButton = findViewById(R.id.iv_sticker_close);
        textView.setOnClickListener(this);
        headerImage.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * Sends the stored text and this view's position, with isOn as given. When the editor is open
     * the send waits 5000 ms; otherwise it is posted with no delay. The text and position are read
     * when the runnable runs, not at call time.
     */
    public void sendSticker(int isOn, boolean isOpenEdit) {
        int delayTime;
        if (isOpenEdit) {
            delayTime = 5000;
        } else {
            delayTime = 0;
        }

        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                String content = MmkvStore.getString2(AppUser.get().getIdx() + "sticker_text",
                        getContext().getString(R.string.sticker_default_text));
                // Locale.US keeps '.' as the decimal separator so Float.valueOf can parse the
                // output. With the pattern "##.000", 0.25 formats as ".250", which still parses to
                // 0.25.
                NumberFormat fractionFormat = new DecimalFormat("##.000", DecimalFormatSymbols.getInstance(Locale.US));
                int realScreenHeight = DensityUtil.getScreenHeight(getContext());
                int realScreenWidth = DensityUtil.getScreenWidth(getContext());
                // A zero screen size would divide by zero, so nothing is sent until both sizes are
                // known.
                if (realScreenHeight > 0 && realScreenWidth > 0) {
                    try {
                        // Position is sent as a fraction of the screen size, scaled by 1000.
                        Float locationX = Float.valueOf(fractionFormat.format((float) (getLeft() * 1.0) / realScreenWidth));
                        Float locationY = Float.valueOf(fractionFormat.format((float) (getTop() * 1.0) / realScreenHeight));
                        // Example: getLeft() 270 on a 1080-wide screen gives 0.25, formatted as
                        // ".250", so x is 250.
                        int x = (int) (locationX * 1000);
                        int y = (int) (locationY * 1000);
                        AppSocketHelper.getInstance().sendMsg(2141,
                                1, Long.valueOf(AppUser.get().getIdx()), isOn, x, y, 144, 35, bgId,
                                new CmdTurnMessage(content, 64));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, delayTime);
    }

    public void showSticker(int isOn, boolean isEditTextEnable) {
        refreshBackground();
        setStickerText(isEditTextEnable);
    }

    /**
     * Reads the stored background id, or -1 when none is stored, and maps it through DrawableIds
     * to both the text background and the header image. The id is kept in bgId so later sends
     * carry it.
     */
    public void refreshBackground() {
        int storedBgId = MmkvStore.getInt2(AppUser.get().getIdx() + "sticker_id_bg", -1);
        this.bgId = storedBgId;
        int stickerBg = DrawableIds.getStickerBgId(storedBgId);
        textView.setBackgroundResource(stickerBg);
        headerImage.setImageResource(DrawableIds.getStickerHeadId(storedBgId));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sticker:
            case R.id.iv_sticker_header:
                // Either the text or the header reveals the close button, and the listener decides
                // what a content tap opens.
                setIvStickerCloseShow(View.VISIBLE);
                if (listener != null) {
                    listener.onContentClick();
                }
                break;
            case R.id.iv_sticker_close:
                // The off state is sent before the stored values are reset, so it still carries
                // the current text.
                sendSticker(0, false);
                MmkvStore.putString2(AppUser.get().getIdx() + "sticker_text",
                        getContext().getString(R.string.sticker_default_text));
                MmkvStore.putInt2(AppUser.get().getIdx() + "sticker_id_bg", -1);
                if (listener != null) {
                    listener.onClose();
                }
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bindViews needs the inflated children, which exist only after inflation finishes.
        bindViews();
    }

    public void setIvStickerCloseShow(int visible) {
        if (closeButton != null) {
            closeButton.setVisibility(visible);
        }
    }

    /**
     * The text shown is the same stored text that sendSticker later reads, so the view and the
     * sent message match.
     */
    public void setStickerText(boolean isEditTextEnable) {
        String content = MmkvStore.getString2(AppUser.get().getIdx() + "sticker_text",
                getContext().getString(R.string.sticker_default_text));
        textView.setText(content);
        sendSticker(1, isEditTextEnable);
    }

    public interface StickerClickListener {
        void onContentClick();

        void onClose();
    }
}
