/*
 * Previews chat-message text size. A FontAdjustView reports chosen sizes, which are saved under
 * "adjust_font_size" and applied to an adapter showing three sample room messages. onCreate
 * reapplies any saved size before attaching the adapter and moves the slider to match, while
 * onFontLevelChanged saves and applies later changes. Both paths derive the layout scale with the
 * same formula.
 */
package com.sky.marslive.component.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sky.fmstar.R;
import com.sky.marslive.component.adapter.MessagePublicAdapter;
import com.sky.marslive.component.view.PublicMessageRecyclerView;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.RoomMessage;
import com.sky.marslive.utils.FontAdjustView;

import java.util.ArrayList;
import java.util.List;

import app.util2.DensityUtil;
import app.util2.MmkvStore;

public class TextFontActivity extends AppRootActivity implements FontAdjustView.OnFontChangeListener {

    private MessagePublicAdapter adapter;

    private PublicMessageRecyclerView recyclerView;

    /**
     * Builds three type-0 sample messages from string resources with fixed levels. The third also
     * sets the recipient to the current user's idx.
     */
    private List buildMessages() {
        List messages = new ArrayList<>();

        RoomMessage noticeMessage = new RoomMessage(0);
        noticeMessage.setFromLevel(34);
        noticeMessage.setFromGrandLevel(66);
        noticeMessage.setFromUserName(getString(R.string.font_adjust_hint1));
        noticeMessage.setContent(getString(R.string.font_adjust_hint2));
        messages.add(noticeMessage);

        RoomMessage enterMessage = new RoomMessage(0);
        enterMessage.setFromUserName(getString(R.string.font_adjust_hint3));
        enterMessage.setFromLevel(11);
        enterMessage.setFromGrandLevel(66);
        enterMessage.setContent(getString(R.string.font_adjust_hint4));
        messages.add(enterMessage);

        RoomMessage inMessage = new RoomMessage(0);
        inMessage.setFromUserName(getString(R.string.font_adjust_hint5));
        inMessage.setFromGrandLevel(66);
        inMessage.setFromLevel(30);
        inMessage.setToUserIdx(AppUser.get().getIdx());
        inMessage.setContent(getString(R.string.font_adjust_hint6));
        messages.add(inMessage);
        return messages;
    }

    @Override
    public void onFontLevelChanged(int fontSize) {
        MmkvStore.putInt2("adjust_font_size", fontSize);

        adapter.setTextSize(fontSize);

        // Layout scale grows by 5dp per size step above 12 and is negative below it. For example,
        // size 14 gives 2 × dpToPx(5), and size 12 gives zero.
        float layoutScale = (fontSize - 12) * DensityUtil.dpToPx(5.0f);
        adapter.setLayoutScale(layoutScale);

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_font);
        setTitle(R.string.font_size);

        FontAdjustView fontAdjustView = findViewById(R.id.font_adjust);
        fontAdjustView.setOnFontChangeListener(this);

        recyclerView = findViewById(R.id.recycler_message);
        LinearLayoutManager layoutManager = new LinearLayoutManager(TextFontActivity.this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MessagePublicAdapter(this, buildMessages());

        // 已保存过字体大小时，按保存的字体大小调整
        float fontSize = MmkvStore.getInt2("adjust_font_size", -1);
        // A stored -1, or a missing key that returns the -1 default, skips the block and leaves
        // the adapter's own sizes in place.
        if(fontSize != -1) {
            adapter.setTextSize(fontSize);
            float layoutScale = (fontSize - 12.0f) * DensityUtil.dpToPx(5.0f);
            adapter.setLayoutScale(layoutScale);
            fontAdjustView.setFontSize(fontSize);
        }

        // The adapter is attached only after the saved size is applied, so the first layout
        // already uses it without a refresh.
        recyclerView.setAdapter(adapter);
    }
}
