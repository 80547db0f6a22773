/*
 * Shows a user's live-streaming summary: profile, family, totals and a per-day list. The header is
 * first filled from the current AppUser. It then asks AppSocketHelper for liveIdx's info and
 * renders the MyLiveInfo that arrives later on EventBus. The remaining-hot value also follows
 * AppUser's LiveData. A successful family join triggers a refetch with index 0, and the arriving
 * info redraws the screen.
 */
package com.sky.marslive.component.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.DayLiveItemLayoutBinding;
import com.sky.marslive.databinding.MyLiveActivityBinding;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.DayLiveInfo;
import com.sky.marslive.model.JoinFamilyResult;
import com.sky.marslive.model.MyLiveInfo;

import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util2.StringUtils;

import org.greenrobot.eventbus.ThreadMode;

public class MyLiveActivity extends AppRootActivity implements View.OnClickListener {
    private MyLiveActivityBinding binding;
    private MyLiveInfo liveInfo;
    /**
     * Stays 0 when the intent has no liveIdx extra; 0 is sent to getMyUserInfo as is and treated
     * as the user's own page in onEvent.
     */
    private long liveIdx = 0;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_go_join) {
            Intent intent = new Intent(this, InviteCodeActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MyLiveActivityBinding) bindContentView(R.layout.my_live_activity);
        binding.setClick(this);
        setTitle(R.string.my_live);
        binding.sdUserHead.setImage(AppUser.get().getPhoto());
        binding.tvUserName.setText(AppUser.get().getNickname());
        binding.tvUserIdx.setText(String.valueOf(AppUser.get().getIdx()));
        // The observer is bound to this activity's lifecycle, so updates stop after it is
        // destroyed.
        AppUser.get().getLiveHot().observe(this, this::showRestHot);
        if (getIntent().hasExtra("liveIdx")) {
            liveIdx = getIntent().getLongExtra("liveIdx", 0L);
        }
        AppSocketHelper.getInstance().getMyUserInfo(liveIdx);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyLiveInfo liveInfo) {
        // liveInfo must be assigned before the adapter is built, because the adapter reads its day
        // list in the constructor.
        this.liveInfo = liveInfo;
        DayLiveAdapter dayAdapter = new DayLiveAdapter();
        binding.rvDayLive.setAdapter(dayAdapter);
        // For another user's page the title uses their nickname and the remaining-hot row and
        // separator are hidden.
        if (liveIdx != 0 && liveIdx != AppUser.get().getIdx()) {
            setTitle(this.liveInfo.getNickName() + "的直播");
            binding.clRestHot.setVisibility(View.GONE);
            binding.sepLine.setVisibility(View.GONE);
        }
        // A non-empty family name hides the join prompt; getFamilyName must not return null here.
        if (liveInfo.getFamilyName().length() > 0) {
            binding.llJoin.setVisibility(View.GONE);
        }
        if (liveInfo.getDayList() != null && liveInfo.getDayList().size() > 0) {
            binding.llDayInfo.setVisibility(View.VISIBLE);
            // The date range shows the last item's date, then 至, then the first item's date; with
            // dates [A, B, C] it reads C至A.
            DayLiveInfo startOne = liveInfo.getDayList().get(0);
            DayLiveInfo endOne = liveInfo.getDayList().get(liveInfo.getDayList().size() - 1);
            binding.tvLiveDate.setText(endOne.getDate() + "至" + startOne.getDate());
        } else {
            binding.llDayInfo.setVisibility(View.GONE);
        }
        if (liveInfo.getFamilyName().length() == 0) {
            binding.tvFamilyName.setVisibility(View.GONE);
        } else {
            binding.tvFamilyName.setVisibility(View.VISIBLE);
            binding.tvFamilyName.setText(liveInfo.getFamilyName());
        }
        binding.sdUserHead.setImageURI(Uri.parse(this.liveInfo.getHeadUrl()));
        binding.tvUserName.setText(this.liveInfo.getNickName());
        binding.tvUserIdx.setText(String.valueOf(this.liveInfo.getUserIdx()));
        // Hot values go through Double and are truncated toward zero, so 1234.9 shows as 1234.
        binding.tvZhipiaoValue.setText(String.valueOf(Double.valueOf(liveInfo.getHistoryHot()).longValue()));
        binding.tvLsValue.setText(String.valueOf(liveInfo.getLiushui()));
        // This overwrites the remaining-hot value set by the LiveData observer until that data
        // changes again.
        binding.tvRestZhipiaoValue.setText(String.valueOf(Double.valueOf(liveInfo.getHot()).longValue()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JoinFamilyResult res) {
        if (res.getRet() == 1) {
            // Index 0 requests the current user's info, whose arrival redraws the screen through
            // onEvent(MyLiveInfo).
            AppSocketHelper.getInstance().getMyUserInfo(0L);
            ToastUtils.showTextToast("加入家族成功");
        }
    }

    private void showRestHot(Long hot) {
        binding.tvRestZhipiaoValue.setText(String.valueOf(hot));
    }

    /**
     * Reads liveInfo when it is constructed, so it may only be created after liveInfo is set.
     */
    private class DayLiveAdapter extends AppBaseAdapter {
        DayLiveAdapter() {
            super(liveInfo.getDayList(), R.layout.day_live_item_layout);
        }

        @Override
        protected void bindItem(ViewDataBinding binding, Object bean, int position) {
            bindDayItem((DayLiveItemLayoutBinding) binding, (DayLiveInfo) bean, position);
        }

        protected void bindDayItem(DayLiveItemLayoutBinding binding, DayLiveInfo item, int position) {
            binding.tvDate.setText(item.getDate());
            binding.tvZhipiaoValue.setText(String.valueOf(Double.valueOf(item.getZhipiao()).longValue()));
            // Live time is formatted by formatMinutes before it fills the day_live_time template.
            binding.tvTime.setText(formatString(binding, R.string.day_live_time, StringUtils.formatMinutes(item.getLiveTime())));
            binding.tvLiushui.setText(formatString(binding, R.string.day_liushui, String.valueOf(item.getLiushui())));
            // Rows are reused, so the divider is set explicitly on every bind: hidden on the last
            // row, shown on all others.
            if (position == liveInfo.getDayList().size() - 1) {
                binding.dayLiveLine.setVisibility(View.GONE);
            } else {
                binding.dayLiveLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
