/*
 * Specialises WebViewActivity for games. It supplies its own layout, shows a loading overlay when
 * gameId is not -1, and may force landscape from the URL's screenmode query parameter. It reloads
 * the page on configuration changes only for game 104, and asks the socket helper to update cash
 * when stopped. gameId, url and webView come from the parent class.
 */
package com.sky.marslive.component.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.sky.fmstar.R;
import com.sky.marslive.framework.http.AppSocketHelper;

public class WebGameActivity extends WebViewActivity {

    private FrameLayout loadingLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.web_game_activity;
    }

    public void onClose(View view) {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (gameId == 104) {
            webView.reload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingLayout = findViewById(R.id.fl_game_loading);
        if (gameId != -1) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        // Only screenmode "2" together with gameId -1 forces landscape. A missing parameter ends
        // onCreate here.
        String screenMode = Uri.parse(url).getQueryParameter("screenmode");
        if (screenMode == null) return;
        if (screenMode.equals("2")) {
            if (gameId == -1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppSocketHelper.getInstance().updateCash4Charge();
    }
}
