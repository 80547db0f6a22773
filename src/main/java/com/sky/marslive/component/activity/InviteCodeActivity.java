/*
 * Lets the user type a family invitation code and ask the socket helper to look that family up.
 * Replies arrive later on EventBus on the main thread. A found family opens its detail screen with
 * the code still in the field, and a successful join closes this screen. Registration happens in
 * onCreate and is undone in onDestroy, so events are handled only while this activity exists.
 */
package com.sky.marslive.component.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.sky.fmstar.R;
import com.sky.marslive.databinding.InviteCodeActivityBinding;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.JoinFamilyResult;
import com.sky.marslive.model.RoomAnchor;

import app.util.ToastUtils;

import listener.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util2.KeyboardUtils;

import org.greenrobot.eventbus.ThreadMode;

public class InviteCodeActivity extends AppRootActivity implements View.OnClickListener {
    private InviteCodeActivityBinding binding;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            // The button is only enabled when text is present; the code is sent exactly as typed.
            String invitationCode = binding.etCodeInput.getText().toString();
            AppSocketHelper.getInstance().getFamilyByCode(invitationCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (InviteCodeActivityBinding) bindContentView(R.layout.invite_code_activity);
        binding.setClick(this);
        setTitle(this.getString(R.string.join_family));
        binding.etCodeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Enabled state and text colour change together, so a disabled button also looks
                // dimmed.
                if (binding.etCodeInput.getText().length() > 0) {
                    binding.tvNext.setEnabled(true);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvNext.setEnabled(false);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white_70));
                }
            }
        });
        EventBus.getDefault().register(this);
        // Focus is set first so the delayed keyboard opens for the code field.
        binding.etCodeInput.requestFocus();
        KeyboardUtils.showKeyboardDelayed(binding.etCodeInput, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomAnchor res) {
        // ret 1 opens the family detail with the result and the current field text, -1 and -2 show
        // toasts, and any other value is ignored.
        if (res.getRet() == 1) {
            startActivity(FamilyDetailActivity.newIntent(this, res, binding.etCodeInput.getText().toString()));
        } else if (res.getRet() == -1) {
            ToastUtils.showTextToast("查找家族失败");
        } else if (res.getRet() == -2) {
            ToastUtils.showTextToast("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JoinFamilyResult res) {
        // Only ret 1 closes the screen; other join results leave it open.
        if (res.getRet() == 1) {
            finish();
        }
    }
}
