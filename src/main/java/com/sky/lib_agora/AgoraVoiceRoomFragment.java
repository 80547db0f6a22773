/*
 * Creates a private RtcEngine in onCreate and joins a live-broadcasting channel, using the role,
 * channel and uid taken from the arguments. Engine callbacks are forwarded to roomView. Join and
 * offline events for remote users are posted to the UI thread, while mute and volume events are
 * passed on at once on the thread the engine calls back on. On destroy, release leaves the channel
 * and destroys the engine, and it does this at most once.
 */
package com.sky.lib_agora;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import agora.callback.RtcStatsListener;
import agora.callback.ResourceIdB;

/**
 * Owns its own RtcEngine, unlike AgoraBaseFragment; reads "isAnchor", "channelId" and "uid" from
 * the arguments and leaves the channel when it is destroyed, as it joins when it is created.
 */
public class AgoraVoiceRoomFragment extends Fragment {

    /**
     * Nothing in this class assigns it, and every callback reads it fresh and drops the event
     * while it is null.
     */
    protected RtcStatsListener roomView;

    private boolean anchor=false;

    private boolean released = false;

    private RtcEngine rtcEngine;

    private final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

        }

        /**
         * 远端用户加入频道回调，uid 小于 10000 的用户被忽略
         * @param uid 新加入频道的用户ID
         * @param elapsed 加入频道到回调触发的延迟，单位为毫秒
         */
        @Override
        public void onUserJoined(final int uid, int elapsed) {
            if (uid < 10000) {
                return;
            }

            Activity activity = getActivity();

            // Checked before posting and again inside the Runnable, because roomView may be
            // cleared between posting and running. onUserOffline checks only inside.
            if (activity != null && roomView != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Copied to a local so the null check and the call use the same reference.
                        RtcStatsListener view = roomView;
                        if (view == null) {
                            return;
                        }
                        view.onUserJoined(uid);
                    }
                });
            }
        }

        /**
         * 远端用户离线回调，uid 小于 10000 的用户被忽略
         * @param uid 离线的用户ID
         * @param reason 离线原因
         */
        @Override
        public void onUserOffline(final int uid, final int reason) {
            if (uid < 10000) {
                return;
            }
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RtcStatsListener view = roomView;
                    if (view == null) {
                        return;
                    }
                    view.onUserOffline(uid, reason);
                }
            });
        }

        /**
         * 远端用户停止/重新发送音频回调
         * @param uid 用户ID
         * @param muted 用户是否停止发送音频
         */
        @Override
        public void onUserMuteAudio(final int uid, final boolean muted) {
            // Not posted to the UI thread, so the listener receives it on the engine's callback
            // thread; the same goes for the volume callback below.
            RtcStatsListener view = roomView;
            if (view == null) {
                return;
            }
            view.onRemoteVideoMuted(uid, muted);
        }

        /**
         * 说话者音量提示回调
         *
         * @param volumeInfos 每个说话者的信息
         * @param totalVolume 混音后的总音量
         */
        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfos, int totalVolume) {
            RtcStatsListener view = roomView;
            if (view == null) {
                return;
            }
            view.onAudioVolumeIndication(volumeInfos);
        }

    };


    private void initEngine(){
        try {
            // Any failure to create the engine, such as a bad app id string, is rethrown unchecked
            // with its stack trace, so onCreate fails rather than leaving rtcEngine null.
            rtcEngine = RtcEngine.create(getActivity().getApplicationContext(), getString(ResourceIdB.agoraAppIdResId), eventHandler);
        } catch (Exception e) {
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }

        rtcEngine.setAudioProfile(4, 3);
        // Broadcasting profile is what lets the broadcaster/audience roles in joinChannel take
        // effect.
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        //启用说话者音量提示
        rtcEngine.enableAudioVolumeIndication(1000, 3, false);

        //主播
        if(anchor){
            //关闭回音消除（AEC）
            rtcEngine.setParameters("{\"che.audio.enable.aec\":false}");
            //关闭噪声抑制（ANS）
            rtcEngine.setParameters("{\"che.audio.enable.ns\":false}");
            //关闭自动增益（AGC）
            rtcEngine.setParameters("{\"che.audio.enable.agc\":false}");
            //启用立体声采集
            rtcEngine.setParameters("{\"che.audio.stereo.capture\":true}");
        }

    }

    /**
     * With no arguments, nothing is done here, not even setting a role, so the engine stays
     * created but out of any channel.
     */
    private void joinChannel(){
        Bundle arguments = getArguments();
        if(arguments!=null){
            // The client role is set to broadcaster for the anchor and to audience otherwise before
            // joining.
            if (anchor) {
                rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            } else {
                setAudienceRole();
            }
            String channelId = arguments.getString("channelId");
            // getInt yields 0 when "uid" is absent.
            int uid = arguments.getInt("uid");
            // The token is null, so joining depends on the project accepting token-less joins.
            rtcEngine.joinChannel(null, channelId, "Extra Optional Data", uid);
        }

    }
    /**
     * Only release calls this, and only while rtcEngine is non-null.
     */
    private void leaveChannel() {
        rtcEngine.leaveChannel();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            // anchor must be read before initEngine and joinChannel, since both branch on it;
            // without arguments it stays false, which means an audience member.
            anchor = getArguments().getBoolean("isAnchor");
        }
        // The engine must exist before joinChannel, which calls rtcEngine directly.
        initEngine();
        joinChannel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also public and synchronized, so it can be called earlier; the call from onDestroy then
        // does nothing.
        release();
    }

    public synchronized void release() {
        // The released flag makes this run at most once; it leaves the channel and destroys
        // rtcEngine.
        if (rtcEngine != null && !released) {
            released = true;
            leaveChannel();
            // Static destroy acts on the SDK's engine as a whole, not on a reference held by this
            // instance.
            RtcEngine.destroy();
            // Cleared so that later calls skip the block even apart from the released flag.
            rtcEngine = null;
        }
    }

    //设置为观众角色
    private void setAudienceRole(){
        rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
    }

}
