/*
 * Hosts a PK video session. It joins a channel when its view is created, shows the local camera on
 * the left and the first decoded remote video on the right, and pushes a transcoded two-slot
 * layout over RTMP. Engine callbacks are posted to the UI thread, where they edit the shared
 * pkUserIds list and selfUid, and then rebuild the layout through updateTranscoding().
 * Streaming-state callbacks set a live-time flag on the main fragment and restart the push on one
 * state. Destroying the view stops the push, clears the ids and leaves the channel.
 */
package com.sky.marslive.component.pk;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.beauty.VideoCameraFragment;
import com.sky.marslive.component.fragment.MainFt;
import com.sky.marslive.component.fragment.RoomFragment;
import com.sky.marslive.databinding.FragmentPkBinding;
import com.sky.marslive.model.SwitchId;

import app.util.ToastUtils;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.live.LiveTranscoding;
import io.agora.rtc2.video.AgoraImage;
import io.agora.rtc2.video.VideoCanvas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import agora.callback.RtcStatsListener;

import app.gift.mount.RtmpConfig;
import app.gift.mount.MusicManager;

import app.util2.DensityUtil;

public class PkFragment extends VideoCameraFragment implements RtcStatsListener {
    private FragmentPkBinding binding;
    /**
     * Created lazily by updateTranscoding() and reused for the first push and for every later
     * layout update.
     */
    protected LiveTranscoding transcoding;
    protected int selfUid = 0;
    protected List pkUserIds = new ArrayList<>();

    /**
     * Arguments go under fixed keys that onCreate() reads back: role under "uid" and audioEnabled
     * under "frontCamera", so a key change must be made in both places.
     */
    public static PkFragment newInstance(String channelId, int role, boolean audioEnabled) {
        PkFragment fragment = new PkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putInt("uid", role);
        bundle.putBoolean("frontCamera", audioEnabled);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void joinPk(int uid) {
        selfUid = uid;
        pkUserIds.add(uid);
        // The layout must exist before startRtmpStream() sends transcoding.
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
        // Only two ids are kept; later joiners are ignored.
        if (pkUserIds.size() < 2) {
            pkUserIds.add(uid);
            updateTranscoding();
            //更新转码布局,自定义用户位置
            getRtcEngine().updateRtmpTranscoding(transcoding);
        }
    }

    /**
     * 退出PK
     */
    private void removePkUser(int reason, int uid) {
        if (reason != 0) {
            ToastUtils.showResToast(selfUid == uid ? R.string.self_anchor_exit_pk : R.string.other_anchor_exit_pk);
        }
        if (pkUserIds.contains(uid)) {
            // The cast removes by value; as an int, uid would be taken as a list index.
            pkUserIds.remove((Integer) uid);
            updateTranscoding();
            //更新转码布局,自定义用户位置
            getRtcEngine().updateRtmpTranscoding(transcoding);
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
        transcoding = new LiveTranscoding();
        transcoding.width = 720;
        transcoding.height = 1280;
        transcoding.videoFramerate = 20;
        transcoding.videoBitrate = 1200;
        transcoding.audioBitrate = 96;
        transcoding.audioChannels = 2;
        AgoraImage backgroundImage = new AgoraImage();
        backgroundImage.url = MusicManager.getInstance().getSwitchValue(SwitchId.PK_BG);
        backgroundImage.x = 0;
        backgroundImage.y = 0;
        backgroundImage.width = DensityUtil.getScreenWidth(BaseApp.getInstance2());
        backgroundImage.height = DensityUtil.getScreenHeight(BaseApp.getInstance2());
        transcoding.addBackgroundImage(backgroundImage);
        return transcoding;
    }

    /**
     * 启动rtmp推流
     */
    public void startRtmpStream() {
        getRtcEngine().startRtmpStreamWithTranscoding(RtmpConfig.pushUrl, transcoding);
    }

    public void stopRtmpStream() {
        getRtcEngine().stopRtmpStream(RtmpConfig.pushUrl);
    }

    /**
     * Empties the id list before leaving, so a later join starts from an empty list; selfUid and
     * transcoding keep their values.
     */
    public void clearPkUsers() {
        pkUserIds.clear();
        leaveChannel();
    }

    @Override
    public void onUserJoined(int uid) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> addRemoteUser(uid));
        }
    }

    public void updateTranscoding() {
        if (transcoding == null) {
            transcoding = createTranscoding();
        }
        if (transcoding != null) {
            transcoding.setUsers(buildTranscodingUsers(selfUid, pkUserIds));
            transcoding.userCount = pkUserIds.size();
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
        // The local uid goes first in the left slot, and other ids go to the right slot at x 360,
        // skipping uid; for example, 7 with [7, 12] gives 7 at (10, 205) and 12 at (360, 205).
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
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> joinPk(uid));
            // Assumes the host is an AppRoomLiveActivity; the mute state is set on the callback's
            // own thread, while joinPk() is only queued.
            RoomFragment fragment = ((AppRoomLiveActivity) getActivity()).getRoomFragment();
            if (fragment != null) {
                setLocalAudioMuted(fragment.isLightOn()); //开关相关
            }
        }
    }

    @Override
    protected void onLayoutChanged(int width, int height) {

    }

    @Override
    public void onRtmpStreamingState(String url, int state, int errCode) {
        if (getActivity() != null) {
            // Dropped when the fragment has no activity, and handled on the UI thread otherwise.
            getActivity().runOnUiThread(() -> onPkStatus(state));
         }
    }

    private void onPkStatus(int state) {
        if (getActivity() != null) {
            RoomFragment roomFragment = ((AppRoomLiveActivity) getActivity()).getRoomFragment();
            if (roomFragment != null) {
                MainFt mainFt = roomFragment.getMainFragment();
                if (mainFt != null) {
                    // The flag is true only for state 2 and false for every other state.
                    mainFt.setLiveTimeSelectedAsync(state == 2);
                }
            }
        }
        // State 4 restarts the push with the current layout, and no retry count is kept here.
        if (state == 4) {
            startRtmpStream();
        }

    }

    @Override
    protected void onRemoteVideoDecoded(int uid) {
        // Only the first decoded remote is shown: once layoutRight has a child, later uids return
        // early, and nothing in this class removes that view.
        if (binding.layoutRight.getChildCount() > 0) {
            return;
        }
        TextureView remote = new TextureView(getContext());
        binding.layoutRight.addView(remote);
        VideoCanvas videoCanvas = new VideoCanvas(remote, 1, uid);
        videoCanvas.mirrorMode = 2;
        getRtcEngine().setupRemoteVideo(videoCanvas);
        // The tag records which remote uid this view renders.
        remote.setTag(uid);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> removePkUser(reason, uid));
        }
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        Log.d("onUserMuteVideo", uid + "" + muted);
    }

    @Override
    public void onRemoteVideoMuted(int uid, boolean muted) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channelId = getArguments().getString("channelId");
            // The role stored under "uid" lands in sceneType.
            sceneType = getArguments().getInt("uid");
            audioEnabled = getArguments().getBoolean("frontCamera");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pk, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The push is stopped before clearPkUsers() leaves the channel.
        stopRtmpStream();
        clearPkUsers();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("VideoCameraFragment", "onPause");
        // Pausing marks the stream muted and stops the preview; onResume() only logs, so neither
        // of these is undone here.
        muted = true;
        stopLocalPreview();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("VideoCameraFragment", "onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("VideoCameraFragment", "onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // textureView comes from the base class, and the listener is set before joinChannel() is
        // called.
        binding.layoutLeft.addView(textureView);
        setListener(this);
        joinChannel();
        // role is assigned from audioEnabled only after joinChannel() has been called.
        role = audioEnabled ? 1 : 0;
    }
}
