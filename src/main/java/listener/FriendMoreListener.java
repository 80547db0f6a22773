package listener;

import com.sky.marslive.model.FriendInfo;

/** Actions of a moment's "more" menu (FriendToolsMoreDF). */
public interface FriendMoreListener {
    void onDelete(FriendInfo info);

    void onShield(FriendInfo info);

    void onCommentSwitch(FriendInfo info);
}
