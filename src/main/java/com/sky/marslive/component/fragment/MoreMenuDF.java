/*
 * A centered 300 dp action menu for a user in a live room. Which items appear depends on the
 * viewer's rank and level from AppUser, the target's rank from the AppLiveUser argument, and
 * whether the target is the room's owner. Any tap is forwarded to the action listener, which tells
 * items apart by view id, and then the menu closes.
 */
package com.sky.marslive.component.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.databinding.MoreMenuDfBinding;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;

import app.util2.DensityUtil;

/**
 * 更多彈窗
 */
public class MoreMenuDF extends AppBaseDF implements View.OnClickListener {

    private MoreMenuDfBinding binding;
    // 点击监听器
    private View.OnClickListener actionListener;

    /**
     * The target user's idx, read from the "userIdx" argument. Compared with the viewer's idx and
     * the room user idx.
     */
    private long userIdx;
    private AppLiveUser liveUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were supplied. The live user is looked up under
        // AppLiveUser's simple class name and may be absent.
        Bundle bundle = requireArguments();
        userIdx = bundle.getLong("userIdx");
        liveUser = (AppLiveUser) bundle.getSerializable(AppLiveUser.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.more_menu_df, container, false);

        binding.setClick(this);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUser appUser = AppUser.get();

        int myLevel = appUser.getLevel();
        int myRank = appUser.getLed();
        // A missing live user counts as rank 0, which none of the rank exclusions below match.
        int targetRank = liveUser != null ? liveUser.getLed() : 0;

        // 按自己与对方的等级判断能否踢出和拉黑
        if (myRank == 130
                || (myRank == 120 && userIdx != appUser.getIdx())
                || (myRank == 110 && targetRank != 120 && targetRank != 110)
                || (myRank == 100 && targetRank != 120 && targetRank != 110 && targetRank != 100)
                || (myRank == 50 && targetRank != 120 && targetRank != 110 && targetRank != 100 && targetRank != 50)) {
            binding.tvKickOut.setVisibility(View.VISIBLE);
            binding.tvBlock.setVisibility(View.VISIBLE);
        }

        if (myRank == 120 || myRank == 110) {

            // myLevel comes from getLevel, which is separate from the rank value read with getLed.
            if (myLevel != 130) {
                binding.tvInvite.setVisibility(View.VISIBLE);
            }
        }

        long streamerId = BaseApp.getInstance2().getRoomUserIdx();
        // These tools appear only for level 130 viewers looking at the room owner, whose idx comes
        // from BaseApp.
        if (myLevel == 130 && userIdx == streamerId) {
            binding.tvSuperTubeKit.setVisibility(View.VISIBLE);
            binding.tvReconnect.setVisibility(View.VISIBLE);
            binding.tvSuperWarning.setVisibility(View.VISIBLE);
            binding.tvCdnChange.setVisibility(View.VISIBLE);
        }

        if (myRank == 120 || myRank == 110) {
            binding.tvSeal.setVisibility(View.VISIBLE);
        }

        if (myRank == 120 && targetRank != 110) {
            binding.tvRoomManage.setVisibility(View.VISIBLE);
            binding.tvRoomOperator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every item both reports the tap and closes the menu. Without a listener, taps only dismiss.
     */
    @Override
    public void onClick(View v) {
        if (actionListener != null) {
            actionListener.onClick(v);
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        setWindowLayout(Gravity.CENTER, DensityUtil.dp2px(300f), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }
}
