/*
 * Full-screen splash dialog that ignores the back key and shows start-page ads in a banner. It
 * closes after a short countdown, on skip, or when an ad with a link or room is tapped.
 * onViewCreated builds the banner from the BannerInfo argument, then starts a one-second interval
 * whose ticks run updateCountdown on the main thread. Every exit goes through finishAndNotify,
 * which dismisses the dialog and posts an EventFlow on the bus. The countdown is tied to the
 * fragment lifecycle and is also disposed in onDestroyView.
 */
package com.sky.marslive.component.fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import app.util2.StringUtils2;

import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.adapter.HomeActiveBannerAdapter;
import com.sky.marslive.model.AdInfo;
import com.sky.marslive.model.BannerInfo;
import com.sky.marslive.model.busevent.EventFlow;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SplashDialogFragment extends DialogFragment {

    private BannerViewPager bannerView;
    private List adList;
    private Disposable countdownDisposable;
    /**
     * Last tick value recorded by updateCountdown; it stops changing once it reaches 3, and the
     * skip button reads it.
     */
    private long elapsedSeconds;
    private TextView skipText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
        startCountdown();
    }

    /**
     * 初始化视图
     */
    private void initViews(View view) {
        bannerView = view.findViewById(R.id.splash_ad);
        skipText = view.findViewById(R.id.skip);
        
        Bundle args = getArguments();
        // Without arguments the banner is never created and adList stays null.
        if (args != null) {
            BannerInfo bannerInfo = args.getParcelable("splash_ad_list");
            if (bannerInfo != null) {
                adList = bannerInfo.getStartPageList();
            }
            
            bannerView.setAutoPlay(false)
                    .setLifecycleRegistry(getLifecycle())
                    .setPageStyle(0)
                    .setIndicatorVisibility(View.GONE)
                    .setAdapter(new HomeActiveBannerAdapter())
                    .setOnPageClickListener((v, position) -> onAdClicked(v, position))
                    .create(adList);
        }

        view.findViewById(R.id.skip_layout)
                .setOnClickListener(this::onSkipClicked);
    }

    /**
     * 广告点击事件
     */
    private void onAdClicked(View view, int position) {
        if (getActivity() == null) return;
        
        AdInfo adInfo = (AdInfo) adList.get(position);
        // An ad with neither a link nor a room id is ignored and the splash stays open; otherwise
        // the ad is handed to the application object before closing.
        if (StringUtils2.isNotEmpty(adInfo.getLink()) || adInfo.getRoomId() != 0) {
            ((BaseApp) getActivity().getApplication()).setAdInfo(adInfo);
            finishAndNotify();
        }
    }

    /**
     * 跳过按钮点击事件
     */
    private void onSkipClicked(View view) {
        // Skip works only after tick 2 has been recorded, about two seconds after start.
        if (elapsedSeconds > 1) {
            finishAndNotify();
        }
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

        // Emits 0 through 4: the first value at once, then one per second.
        countdownDisposable = ((ObservableLife) Observable.intervalRange(0L, 5L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.asOnMain(this)))
                .subscribe(elapsed -> updateCountdown((Long) elapsed));
    }

    /**
     * 更新倒计时显示
     */
    private void updateCountdown(Long elapsed) {
        // Trace: ticks 0 and 1 show "2s" and "1s", tick 2 shows the skip label, tick 3 records 3,
        // and tick 4 closes the splash about four seconds after start.
        if (elapsedSeconds >= 3) {
            finishAndNotify();
        } else {
            elapsedSeconds = elapsed;
            if (elapsed < 2) {
                skipText.setText((2 - elapsed) + "s");
            } else {
                skipText.setText(BaseApp.getInstance2().getString(R.string.skip));
            }
        }
    }

    /**
     * 结束并通知
     */
    private void finishAndNotify() {
        dismissAllowingStateLoss();
        EventBus.getDefault().post(new EventFlow());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The empty onBackPressed keeps the back key from closing the splash.
        Dialog dialog = new Dialog(getActivity(), R.style.ActivityDialog_SplashDialog) {
            @Override
            public void onBackPressed() {
                // 不响应返回键
            }
        };
        
        setupWindow(dialog);
        return dialog;
    }

    /**
     * 设置窗口属性
     */
    private void setupWindow(Dialog dialog) {
        // This must be called before the dialog's content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        
        View decorView = window.getDecorView();
        // Lets the content draw under the status and navigation bars, which are made transparent
        // below.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE 
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(flags);
        
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}
