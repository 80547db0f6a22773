/*
 * Keeps an RTMP push with a transcoded two-slot layout in step with who is in the channel.
 * Callbacks for join success, remote join and remote leave are posted to the UI thread. There they
 * edit the shared pkUserIds list and selfUid, and then rebuild the LiveTranscoding users through
 * updateTranscoding(), which creates the transcoding on first use. Joining starts the push, and
 * later changes send the revised layout to the engine.
 */
package com.sky.marslive.component.pk;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.beauty.VideoCameraFragment;
import com.sky.marslive.component.fragment.RoomFragment;
import com.sky.marslive.model.SwitchId;

import app.util.ToastUtils;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.live.LiveTranscoding;
import io.agora.rtc2.video.AgoraImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import agora.callback.RtcStatsListener;

import app.gift.mount.RtmpConfig;
import app.gift.mount.MusicManager;

import app.util2.DensityUtil;

public abstract class BasePkFragment extends VideoCameraFragment implements RtcStatsListener {
    /**
     * Created on the first updateTranscoding() call and then reused, so the initial push and every
     * layout update send this same object.
     */
    protected LiveTranscoding liveTranscoding;
    protected int selfUid = 0;
    /**
     * Raw list of boxed Integer uids. The local uid is added on join, and remote uids are added
     * only while the list holds fewer than two.
     */
    protected List pkUserIds = new ArrayList<>();

    private void joinPk(int uid) {
        selfUid = uid;
        // The layout must be built first, because startRtmpStream() sends liveTranscoding as it
        // stands, and it is null until updateTranscoding() creates it.
        pkUserIds.add(uid);
        updateTranscoding();
        //启动rtmp推流
        startRtmpStream();
    }

    @Override
    public void onError(int err) {

    }

    /**
     * 添加主播连麦
     *
     * @param uid 远程用户id
     */
    private void addRemoteUser(int uid) {
        // Caps the list at two ids, so a third joiner is ignored and never appears in the layout;
        // with [self] already present, one remote fits.
        if (pkUserIds.size() < 2) {
            pkUserIds.add(uid);
            updateTranscoding();
            //更新转码布局,自定义用户位置
            getRtcEngine().updateRtmpTranscoding(liveTranscoding);
        }
    }

    @Override
    public void onRemoteVideoMuted(int uid, boolean muted) {

    }

    /**
     * 退出PK
     */
    private void removePkUser(int reason, int uid) {
        // Any nonzero reason shows a toast, chosen by whether the leaving uid is this client's
        // own; reason 0 removes the user silently.
        if (reason != 0) {
            ToastUtils.showResToast(selfUid == uid ? R.string.self_anchor_exit_pk : R.string.other_anchor_exit_pk);
        }
        if (pkUserIds.contains(uid)) {
            // The Integer cast makes this remove the value uid rather than the element at index
            // uid; with [1001, 42], remove(42) as an int would throw.
            pkUserIds.remove((Integer) uid);
            updateTranscoding();
            //更新转码布局,自定义用户位置
            getRtcEngine().updateRtmpTranscoding(liveTranscoding);
        }
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {

    }

    /**
     * 创建转码布局
     *
     * @return 转码中控制
     */
    protected LiveTranscoding createTranscoding() {
        liveTranscoding = new LiveTranscoding();
        liveTranscoding.width = 720;
        liveTranscoding.height = 1280;
        liveTranscoding.videoFramerate = 20;
        liveTranscoding.videoBitrate = 1200;
        liveTranscoding.audioBitrate = 96;
        liveTranscoding.audioChannels = 2;
        AgoraImage backgroundImage = new AgoraImage();
        // The background URL is the PK_BG switch value, and the image is sized to the device
        // screen width and height from DensityUtil.
        backgroundImage.url = MusicManager.getInstance().getSwitchValue(SwitchId.PK_BG);
        backgroundImage.x = 0;
        backgroundImage.y = 0;
        backgroundImage.width = DensityUtil.getScreenWidth(BaseApp.getInstance2());
        backgroundImage.height = DensityUtil.getScreenHeight(BaseApp.getInstance2());
        liveTranscoding.addBackgroundImage(backgroundImage);
        return liveTranscoding;
    }

    /**
     * 启动rtmp推流
     */
    public void startRtmpStream() {
        getRtcEngine().startRtmpStreamWithTranscoding(RtmpConfig.pushUrl, liveTranscoding);
    }

    @Override
    public void onUserJoined(int uid) {
        // The event is dropped when the fragment has no activity; otherwise the list change runs
        // on the UI thread, like every other pkUserIds edit in this class.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> addRemoteUser(uid));
        }
    }

    public void updateTranscoding() {
        if (liveTranscoding == null) {
            liveTranscoding = createTranscoding();
        }
        if (liveTranscoding != null) {
            liveTranscoding.setUsers(buildTranscodingUsers(selfUid, pkUserIds));
            // userCount follows the size of the id list, not the size of the built users list.
            liveTranscoding.userCount = pkUserIds.size();
        }
    }

    /**
     * 构建合流中所有的用户
     *
     * @param uid 本地用户id
     * @param userIds 主播uid
     * @return 合流中用户集合
     */
    protected ArrayList buildTranscodingUsers(int uid, List userIds) {
        // The local uid always goes first, in the left slot, even when it is absent from userIds,
        // and each other id gets the right slot at x 360. Ids equal to uid are skipped. For
        // example, uid 7 with [7, 12] gives 7 at (10, 205) and 12 at (360, 205), both 350x490.
        List<LiveTranscoding.TranscodingUser> users = new ArrayList(userIds.size());
        LiveTranscoding.TranscodingUser transcodingUser = new LiveTranscoding.TranscodingUser();
        transcodingUser.uid = uid;
        transcodingUser.x = 10;
        transcodingUser.y = 205;
        transcodingUser.width = 350;
        transcodingUser.height = 490;
        transcodingUser.zOrder = 1;
        transcodingUser.alpha = 1.0F;
        users.add(transcodingUser);
        Iterator iterator = userIds.iterator();

        while(true) {
            int hostId;
            do {
                if (!iterator.hasNext()) {
                    return (ArrayList)users;
                }

                hostId = (Integer)iterator.next();
            } while(hostId == uid);

            transcodingUser = new LiveTranscoding.TranscodingUser();
            transcodingUser.uid = hostId;
            transcodingUser.x = 360;
            transcodingUser.y = 205;
            transcodingUser.width = 350;
            transcodingUser.height = 490;
            transcodingUser.zOrder = 1;
            transcodingUser.alpha = 1.0F;
            users.add(transcodingUser);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> removePkUser(reason, uid));
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> joinPk(uid));
            // Assumes the host is an AppRoomLiveActivity. The mute state is set at once on the
            // callback's thread, while joinPk() is only queued.
            RoomFragment fragment = ((AppRoomLiveActivity) getActivity()).getRoomFragment();
            if (fragment != null) {
                setLocalAudioMuted(fragment.isLightOn());
            }
        }
    }
}
