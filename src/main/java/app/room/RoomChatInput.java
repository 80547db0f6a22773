/*
 * Drives the chat input bar of a live room. It binds the send button, the barrage toggles and the
 * text field from a layout, tracks one optional mentioned user, and sends the typed text through
 * AppSocketHelper as either a room chat or one of two barrage kinds. barrageMode is the shared
 * state: the two toggle clicks and setBarrageMode change it, refreshHint turns it into a hint, and
 * sendMessage uses it to pick the send path. bindViews must run before any method that touches the
 * views, because the view fields stay null until then.
 */
package app.room;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.fragment.AnchorChatAddDF;
import com.sky.marslive.component.fragment.RoomUserTableDF;
import com.sky.marslive.component.vm.RoomVM;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.BarrageLimit;
import com.sky.marslive.model.SwitchId;
import com.sky.marslive.model.VipInfo;

import app.analytics.AnalyticsHelper;
import app.gift.mount.MusicManager;
import app.util.ToastUtils;
import app.util2.StringUtils;
import app.util2.StringUtils2;

import listener.RoomUserListListener;
import listener.SimpleTextWatcher;

public class RoomChatInput implements View.OnClickListener {
    private Button sendButton;
    private EditText inputEdit;
    private ImageView moreIcon;
    private TextView translateView;
    private ImageView barrageRoomIcon;
    private ImageView barrageAllIcon;
    private RoomVM roomVM;
    private FragmentActivity activity;

    protected int barrageMode = 0;//1 房间弹幕 2全站弹幕

    private RoomUserListListener userTableListener;

    /**
     * userTableListener is set only when the host is an AppRoomLiveActivity that already has a chat
     * fragment. Otherwise it stays null, and the mention picker gets a null listener.
     */
    public RoomChatInput(FragmentActivity activity, RoomVM roomVM) {
        this.activity = activity;
        this.roomVM = roomVM;
        if (activity instanceof AppRoomLiveActivity && ((AppRoomLiveActivity) activity).getRoomFragment().getMainFragment() != null) {
            userTableListener = ((AppRoomLiveActivity) this.activity).getRoomFragment().getMainFragment().getRouterFragment();
        }
    }

    public EditText getInputEdit() {
        return inputEdit;
    }

    /**
     * Cleared when the text becomes empty or when the mention is deleted with one key press.
     * sendMessage addresses the message to this user when it is set.
     */
    private AppLiveUser mentionUser;
    /**
     * The last text seen by the text watcher; null until the first change.
     */
    private String inputText;

    protected BarrageLimit barrageLimit;

    public String getInputText() {
        return inputText;
    }

    public void bindViews(ConstraintLayout contentView) {
        sendButton = contentView.findViewById(R.id.bt_send);
        sendButton.setOnClickListener(this);

        barrageRoomIcon = contentView.findViewById(R.id.tv_barrage_room);
        barrageAllIcon = contentView.findViewById(R.id.tv_barrage_all);
        moreIcon = contentView.findViewById(R.id.iv_chat_content_more);
        translateView = contentView.findViewById(R.id.tv_translate);

        moreIcon.setOnClickListener(this);
        barrageRoomIcon.setOnClickListener(this);
        barrageAllIcon.setOnClickListener(this);

        EditText editInput = contentView.findViewById(R.id.edit_input);
        inputEdit = editInput;

        // The more icon is only ever made visible here, for a live room whose anchor has a star
        // level above 0. Otherwise its visibility stays as the layout sets it.
        if (roomVM.isLive() && roomVM.getAnchor().getStarLevel() > 0) {
            moreIcon.setVisibility(View.VISIBLE);
        }

        editInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                inputText = s.toString();

                int length = s.length();

                // Send is enabled only when the text holds a non-whitespace character, so "  "
                // keeps the button disabled.
                sendButton.setEnabled(inputText.trim().length() > 0);

                // Emptying the field also drops the mention, so the next '@' can open the picker
                // again.
                if (length <= 0) {
                    mentionUser = null;
                    return;
                }
                char[] chars = inputText.toCharArray();
                int atCount = 0;
                for (char c : chars) {
                    if (String.valueOf(c).equals("@")) {
                        atCount++;
                    }
                }
                // The picker opens only when the last character is '@', no user is mentioned yet
                // and the whole text holds a single '@'. Typing "hi @" opens it, but "a@b @" has
                // two '@' and does not.
                if ("@".equals(String.valueOf(s.charAt(length - 1))) && mentionUser == null && atCount < 2) {
                    final RoomUserTableDF userTable = RoomUserTableDF.create(false);
                    userTable.setListener(userTableListener);
                    userTable.showSafely(activity.getSupportFragmentManager());
                }
            }
        });
        editInput.setOnEditorActionListener(this::handleEditorAction);
        editInput.setOnKeyListener(this::handleKeyDown);
    }

    /**
     * Returns true for every action, so each IME action is consumed. Only IME_ACTION_SEND leads
     * anywhere, through the send button's click handler.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendButton.performClick();
        }
        return true;
    }

    private boolean handleKeyDown(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mentionUser == null) {
                return false;
            }
            String chatContent = inputEdit.getText().toString();
            if (StringUtils2.isEmpty(chatContent)) {
                return false;
            }
            // Acts only when the text ends with a comma and the characters between the last '@'
            // and that comma equal the mention's nickname. For "hello @Tom," with Tom mentioned,
            // '@' is at 6, substring(7, 10) is "Tom", and the text becomes "hello ".
            if (chatContent.endsWith(",")) {
                int atIndex = chatContent.lastIndexOf("@");
                if (atIndex == -1) {
                    return false;
                }
                CharSequence nickname = chatContent.substring(atIndex + 1, chatContent.length() - 1);
                if (TextUtils.equals(nickname, mentionUser.getNickname())) {
                    chatContent = chatContent.substring(0, atIndex);
                    inputEdit.setText(chatContent);
                    inputEdit.setSelection(chatContent.length());
                    mentionUser = null;
                    // Returning true consumes the key, so the field does not also delete a
                    // character.
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_chat_content_more: {//常用语添加
                AnchorChatAddDF df = new AnchorChatAddDF();
                df.showSafely(activity.getSupportFragmentManager());
                df.setListener(this::setInputContent);
                break;
            }
            case R.id.tv_barrage_room: {
                // A room click switches between 0 and 1, or goes from 2 to 1, and deselects the
                // other toggle, so at most one icon is selected. For example, mode 2 followed by a
                // room click gives mode 1 with only the room icon selected.
                if (barrageMode == 1) {
                    barrageMode = 0;
                } else {
                    barrageMode = 1;
                }
                barrageAllIcon.setSelected(false);
                barrageRoomIcon.setSelected(barrageMode == 1);
                // 切换选中状态后更新 Hint
                refreshHint();
                break;
            }
            case R.id.tv_barrage_all: {
                // Mirrors the room toggle, switching between 0 and 2.
                if (barrageMode == 2) {
                    barrageMode = 0;
                } else {
                    barrageMode = 2;
                }
                barrageRoomIcon.setSelected(false);
                barrageAllIcon.setSelected(barrageMode == 2);
                // 切换选中状态后更新 Hint
                refreshHint();
                break;
            }
            case R.id.bt_send: {
                EditText editInput = inputEdit;
                String chatContent = editInput.getText().toString();
                // The field is reset only after a successful send. It is emptied, or refilled from
                // public_chat_format with the mentioned nickname so the mention carries into the
                // next message. A failed send keeps the text for editing.
                if (sendMessage(chatContent, mentionUser)) {
                    editInput.setText(mentionUser == null ? "" : BaseApp.getInstance2().getString(R.string.public_chat_format, mentionUser.getNickname()));
                    editInput.setSelection(editInput.getText().length());
                }
                break;
            }
        }
    }

    private void setInputContent(String s) {
        inputEdit.setText(s);
        inputEdit.setSelection(s.length());
    }

    /**
     * Returns false without sending for empty or whitespace-only text, for text over 256
     * characters, or, in chat mode, when the watched anchor is not in the room user list. The last
     * two cases also show a toast.
     */
    public boolean sendMessage(String message, AppLiveUser toUser) {
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        if (message.trim().length() == 0) {
            return false;
        }
        if (barrageMode != 0) {
            // When the watched anchor is the current user, the text is reread from the input field
            // instead of taken from the argument.
            if (roomVM.getWatchAnchorId() == AppUser.get().getIdx()) {
                message = inputEdit.getText().toString();
            }
            // In barrage mode the limit counts the raw text in UTF-16 chars, without the
            // special-space removal done for chat.
            if (message.length() > 256) {
                ToastUtils.showResToast(R.string.msg_content);
                return false;
            }

            long anchorId;
            if (barrageMode == 1) {//房间弹幕
                // A room barrage goes to the mentioned user's id when one is set, and otherwise to
                // the watched anchor. getBytes() encodes the text with the platform default
                // charset.
                anchorId = toUser != null ? toUser.getIdx() : roomVM.getWatchAnchorId();
                AppSocketHelper.getInstance().shotBarrage(anchorId, message.getBytes());
            } else if (barrageMode == 2) {//全站弹幕
                AppSocketHelper.getInstance().sendWormhole(message.getBytes());
            }
        } else {
            // Special spaces are stripped before the length check, so the 256 limit applies to the
            // cleaned text that is sent.
            message = StringUtils.removeSpecialSpace(message);
            if (message.length() > 256) {
                ToastUtils.showResToast(R.string.msg_content);
                return false;
            }
            //聊天室人员查找
            if (roomVM.findRoomUserById(roomVM.getWatchAnchorId()) == null) {
                ToastUtils.showResToast(R.string.user_leave);
                return false;
            }
            long anchorId = roomVM.getWatchAnchorId();
            // The anchor id is sent as the room and the mention, if any, as the recipient; without
            // a mention the anchor is both. Only this chat path logs the analytics event.
            long toUserId = toUser != null ? toUser.getIdx() : anchorId;
            AppSocketHelper.getInstance().chat(toUserId, 0, message.getBytes(), anchorId, 0, BaseApp.getInstance2().getLanguageLabel());
            AnalyticsHelper.logPublicChatStatic();
        }
        return true;
    }

    public void setMentionUser(AppLiveUser mentionUser) {
        this.mentionUser = mentionUser;
    }

    public TextView getTranslateView() {
        return translateView;
    }

    public void setBarrageLimit(BarrageLimit barrageLimit) {
        this.barrageLimit = barrageLimit;
    }

    /**
     * Only mode 0 clears the toggle icons, with null checks so it can run before bindViews. A
     * nonzero mode changes neither the icons nor the hint, so call refreshHint afterwards.
     */
    public void setBarrageMode(int mode) {
        this.barrageMode = mode;
        if (mode == 0) {
            // 取消选择
            if (barrageAllIcon != null) barrageAllIcon.setSelected(false);
            if (barrageRoomIcon != null) barrageRoomIcon.setSelected(false);
        }
    }

    /**
     * Needs bindViews first, since inputEdit is used without a null check. Every mode sets the
     * same background and differs only in the hint.
     */
    public void refreshHint() {
        EditText edit = inputEdit;
        if(barrageMode == 0){
            edit.setBackgroundResource(R.drawable.shape_send_msg);
            edit.setHint(R.string.edt_hint);

        }else if (barrageMode == 1) {
            boolean isLimit = barrageLimit != null && barrageLimit.isLimit();

            edit.setBackgroundResource(R.drawable.shape_send_msg);

            String price = MusicManager.getInstance().getSwitchValue(SwitchId.BARRAGE_PRICE);
            VipInfo vipInfo = AppUser.get().getVipInfLiveData().getValue();
            // A VIP with free barrages left sees the free count, and the limit content is not
            // shown in that case. Otherwise the price hint is shown, replaced by the limit content
            // when limited.
            if (vipInfo != null && vipInfo.getDanmuNum() > 0) {
                edit.setHint(BaseApp.getInstance2().getString(R.string.barrage_free_num, vipInfo.getDanmuNum()));
            } else {
                edit.setHint(BaseApp.getInstance2().getString(R.string.barrage, price));
                if (isLimit) {
                    edit.setHint(barrageLimit.getContent());
                }
            }
        } else if (barrageMode == 2) {
            boolean isLimit = barrageLimit != null && barrageLimit.isLimit();
            edit.setBackgroundResource(R.drawable.shape_send_msg);

            // Full-site mode has no free-count path: it shows the price hint, replaced by the
            // limit content when limited.
            String price = MusicManager.getInstance().getSwitchValue(SwitchId.FULL_BARRAGE_PRICE);
            edit.setHint(BaseApp.getInstance2().getString(R.string.barrage_transfer, price));
            if (isLimit) {
                edit.setHint(barrageLimit.getContent());
            }
        }

    }
}
