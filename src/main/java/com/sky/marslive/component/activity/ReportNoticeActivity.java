/*
 * Shows a static report notice screen by inflating report_notice_activity and setting the matching
 * title, with no further logic.
 */
package com.sky.marslive.component.activity;

import android.os.Bundle;

import com.sky.fmstar.R;

public final class ReportNoticeActivity extends AppRootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_notice_activity);
        setTitle(R.string.report_notice);
    }
}
