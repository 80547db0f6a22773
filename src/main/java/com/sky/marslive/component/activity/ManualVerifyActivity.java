/*
 * First step of manual verification: collects a real name and an ID number. It then opens
 * ManMadeAuthActivity with those two values, the localized China string as nation, and the current
 * user's phone number. It stays subscribed on EventBus and finishes when a HuManAuthSuccessInfo
 * with a true flag arrives, so the whole flow closes once the photo step completes.
 */
package com.sky.marslive.component.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.sky.fmstar.R;
import com.sky.marslive.databinding.ManualVerifyActivityBinding;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.HuManAuthSuccessInfo;

import listener.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util2.KeyboardUtils;

import org.greenrobot.eventbus.ThreadMode;

public class ManualVerifyActivity extends AppRootActivity implements View.OnClickListener {
    private ManualVerifyActivityBinding binding;

    private void updateSubmitState() {
        // Next is enabled only with a non-empty name and an ID of exactly 18 characters; a 17- or
        // 19-character ID keeps it disabled. Both watchers call this, so editing either field
        // checks both.
        binding.tvNext.setEnabled(binding.etName.getText().length() > 0 &&
                binding.etId.getText().length() == 18);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            Intent intent = new Intent(this, ManMadeAuthActivity.class);
            // Nation is always the localized China string on this path.
            intent.putExtra("nation", this.getString(R.string.china));
            intent.putExtra("realName", binding.etName.getText().toString());
            intent.putExtra("phoneNum", AppUser.get().getPhoneNum());
            intent.putExtra("idCardNum", binding.etId.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ManualVerifyActivityBinding) bindContentView(R.layout.manual_verify_activity);
        binding.setClick(this);
        setTitle(this.getString(R.string.manual_verify));
        binding.etName.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        binding.etId.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        binding.etName.requestFocus();
        KeyboardUtils.showKeyboardDelayed(binding.etName, 100);
        // Registered in onCreate and unregistered in onDestroy, so the success event is still
        // received while ManMadeAuthActivity is on top.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HuManAuthSuccessInfo result) {
        if (result.isFlag()) {
            finish();
        }
    }
}
