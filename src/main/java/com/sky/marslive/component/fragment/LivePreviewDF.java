/*
 * Builds the full-screen pre-broadcast preview dialog and routes each tap in onClick to a small
 * action. Starting and closing go to the LivePreviewCallback, which must be set with
 * setLiveListener before those buttons are tapped. Camera switching and HD changes are sent as
 * EventLive posts on the default EventBus. The HD choice is saved under "high_rate" and read back
 * in onCreateView. The agreement checkbox's selected state is the only gate on starting.
 */
package com.sky.marslive.component.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.video.SenseTimeBeautyView;
import com.sky.marslive.databinding.LivePreviewBinding;
import com.sky.marslive.model.busevent.EventLive;

import live.LivePreviewCallback;

import org.greenrobot.eventbus.EventBus;

import app.util2.MmkvStore;
import app.util2.WindowUtils;

import app.util.ToastUtils;

public class LivePreviewDF extends AppBaseDF implements View.OnClickListener {

    /**
     * Receives close and start requests. It is called without a null check, so it must be set
     * before the exit or start buttons can be tapped.
     */
    private LivePreviewCallback liveListener;

    private LivePreviewBinding binding;

    /**
     * Stays null until the first beauty tap, which is when the panel is shown and its close
     * listener is installed.
     */
    private SenseTimeBeautyView beautyView;

    // 是否允许获取位置信息（默认允许定位）
    private boolean locationEnabled = true;

    // 是否为高清模式
    private boolean hdHighRate = false;

    /**
     * Set by switchCamera and cleared 500 ms later, so repeated taps in that window post no extra
     * switch events.
     */
    private boolean clickLocked;

    private void unlockClick() {
        this.clickLocked = false;
    }

    private void switchCamera() {
        if (this.clickLocked) return;
        // 500ms 内忽略重复点击
        this.clickLocked = true;
        // The delayed unlock is posted on the camera view, so it runs on the main thread alongside
        // the click handler.
        binding.camera.postDelayed(this::unlockClick, 500);
        postEvent(new EventLive(272));
    }

    private void exitLive() {
        liveListener.onPreviewClose();
    }

    private void startLive() {
        liveListener.onStartLive(binding.getShareType(), locationEnabled);
    }

    private void onBeautyClosed() {
        this.showBottomBar();
    }

    /**
     * Keeps the two HD labels mutually exclusive: exactly one is selected and shows the check
     * drawable on its right, and the other has its drawables cleared.
     */
    private void updateHdButtons() {
        // 同步UI选中状态
        binding.tvHdS.setSelected(!hdHighRate);
        binding.tvHdH.setSelected(hdHighRate);
        if (hdHighRate) {
            binding.tvHdH.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_live_preview_selected, 0);
            binding.tvHdS.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            binding.tvHdS.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_live_preview_selected, 0);
            binding.tvHdH.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Order is persist, then redraw, then broadcast. Listeners therefore see the same value that
     * is stored and shown.
     */
    private void applyHdRate() {
        MmkvStore.putBoolean2("high_rate", hdHighRate);
        updateHdButtons();
        postEvent(new EventLive(278, hdHighRate));
    }

    /**
     * The agreement checkbox's selected state is the consent flag. If it is unticked, a toast is
     * shown and starting is refused.
     */
    private boolean checkAgreed() {
        if (!binding.ivLoginAgree.isSelected()) {
            ToastUtils.showResToast(R.string.live_agree_check);
            return false;
        }
        return true;
    }

    /**
     * Tapping the active option clears it to 0, and tapping another switches to it. For example,
     * if shareType is 6, tapping line gives 0 and tapping facebook gives 5.
     */
    private void toggleShareType(int type) {
        int shareType = this.binding.getShareType() == type ? 0 : type;
        this.binding.setShareType(shareType);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit:
                exitLive();
                break;
            case R.id.camera:
                switchCamera();
                break;
            case R.id.local:
                locationEnabled = !locationEnabled;
                binding.local.setImageResource(locationEnabled ? R.drawable.preview_position_on : R.drawable.preview_position_off);
                break;
            case R.id.tv_hd_h:
                hdHighRate = true;
                applyHdRate();
                ToastUtils.showResToast(R.string.hd_tip);
                break;
            case R.id.tv_hd_s:
                hdHighRate = false;
                applyHdRate();
                break;
            case R.id.bt_start:
                if (!checkAgreed()) return;
                startLive();
                break;
            case R.id.bt_beauty:
                // INVISIBLE rather than GONE keeps the bottom bar's layout space while the beauty
                // panel covers it. onBeautyClosed restores it.
                binding.groupLiveBtm.setVisibility(View.INVISIBLE);
                if (this.beautyView == null) {
                    this.beautyView = binding.stBeautyView;
                    this.beautyView.show();
                    this.beautyView.setListener(this::onBeautyClosed);
                } else {
                    this.beautyView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_login_agree:
            case R.id.tv_live_agree:
                binding.ivLoginAgree.setSelected(!binding.ivLoginAgree.isSelected());
                break;
            case R.id.line:
                toggleShareType(6);
                break;
            case R.id.facebook:
                toggleShareType(5);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.live_preview, container, false);
        binding.tvLiveAgree.setHtmlText(BaseApp.getInstance2().getString(R.string.live_agree));
        binding.setClick(this);

        // 默认同意改协议
        binding.ivLoginAgree.setSelected(true);

        hdHighRate = MmkvStore.getBoolean2("high_rate", false);
        updateHdButtons();
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.ActivityDialog_Transparent) {
            @Override
            public void onBackPressed() {
                getActivity().finish();
                super.onBackPressed();
            }
        };
        Window window = dialog.getWindow();
        // The light status bar is applied only on SDK levels below VANILLA_ICE_CREAM.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM)
            WindowUtils.setLightStatusBar(window);
        return dialog;
    }

    public void setLiveListener(LivePreviewCallback liveListener) {
        this.liveListener = liveListener;
    }

    public void showBottomBar() {
        binding.groupLiveBtm.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the share row, start button and beauty button. None of them are hidden again
     * anywhere in this class.
     */
    public void showLiveControls() {
        binding.llShareWay.setVisibility(View.VISIBLE);
        binding.btStart.setVisibility(View.VISIBLE);
        binding.btBeauty.setVisibility(View.VISIBLE);
    }

    public void postEvent(EventLive live) {
        EventBus.getDefault().post(live);
    }

}
