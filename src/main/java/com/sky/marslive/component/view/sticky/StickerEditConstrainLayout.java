/*
 * Edits the current user's sticker text. On inflation the EditText is filled with the stored text,
 * or the default string, and the cursor is placed at the end. Pressing the IME done action saves
 * the text and posts a StickerEvent(-1, 2) on the default EventBus. saveText(true) saves without
 * posting.
 */
package com.sky.marslive.component.view.sticky;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sky.fmstar.R;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.StickerEvent;

import org.greenrobot.eventbus.EventBus;
import app.util.ToastUtils;
import app.util2.MmkvStore;

public class StickerEditConstrainLayout extends ConstraintLayout {

    /**
     * Public so callers can read or focus the input directly. It is null until inflation finishes.
     */
    public EditText editText;

    public StickerEditConstrainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerEditConstrainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void bindViews() {
        editText = findViewById(R.id.et_text);
        loadText();
        editText.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            saveText(false);
            // False leaves the action unconsumed, so the default done handling still runs after
            // saving.
            return false;
        }
        return false;
    }

    public void saveText(boolean isClose) {
        if (editText == null) {
            return;
        }
        // Empty input is never stored: the user gets a hint toast and the previous text stays
        // saved.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtils.showTextToast(getContext().getString(R.string.sticker_input_hint));
            return;
        }
        MmkvStore.putString2(AppUser.get().getIdx() + "sticker_text", editText.getText().toString());
        // The event is posted only for a save that does not come from closing the editor.
        if (!isClose) {
            EventBus.getDefault().post(new StickerEvent(-1, 2));
        }
    }

    public void loadText() {
        String content = MmkvStore.getString2(AppUser.get().getIdx() + "sticker_text",
                getContext().getString(R.string.sticker_default_text));
        editText.setText(content);
        // Puts the cursor at the end of the loaded text.
        editText.setSelection(editText.getText().length());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }
}
