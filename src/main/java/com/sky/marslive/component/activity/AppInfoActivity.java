/*
 * About screen that shows a fixed version label and hands every tap on that label to
 * DebugLauncher.
 */
package com.sky.marslive.component.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sky.fmstar.R;

import app.room.DebugLauncher;

public class AppInfoActivity extends AppRootActivity implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.version) {
			DebugLauncher.openDebugOnTripleTap(this,1);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_info);
		setTitle(R.string.about);
		((TextView)findViewById(R.id.version)).setText("V2.7.2");
		// The label is both display and click target, so onClick only reacts to R.id.version.
		findViewById(R.id.version).setOnClickListener(this);
	}
}
