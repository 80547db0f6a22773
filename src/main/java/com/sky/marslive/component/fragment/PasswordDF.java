/*
 * Collects a numeric room password. onClick validates the input and hands it to
 * PasswordListener.onPasswordEntered. onDismiss always reports onResult, with cancel set to false
 * only if a password was accepted. The listener is called without null checks on confirm and
 * consult, so setListener must be called first. setConsultHidden takes effect only if called
 * before the view is created.
 */
package com.sky.marslive.component.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sky.fmstar.R;
import com.sky.marslive.databinding.PasswordDfBinding;

import app.util.ToastUtils;

/**
 * 密码弹窗
 */
public class PasswordDF extends AppBaseDF implements View.OnClickListener {

    private PasswordDfBinding binding;
    private PasswordListener listener;

    /**
     * Read only in onCreateView, so it must be set before the dialog is shown.
     */
    private boolean consultHidden = false;
    /**
     * Set just before dismissing on success, so the onDismiss that follows reports
     * onResult(false).
     */
    private boolean passwordSet = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                CharSequence input = binding.etInput.getText();
                if (input == null || input.length() == 0) break;
                String text = input.toString();
                // Leading zeros are rejected because the password travels as an int, which would
                // drop them.
                if (text.startsWith("0")) {
                    ToastUtils.showTextToast("密码不能以0开头");
                    break;
                }
                int password = -1;
                try {
                    // Anything that does not fit an int fails to parse and leaves -1. For example,
                    // 12345678 is accepted but 99999999999 overflows and shows the too-long toast.
                    password = Integer.parseInt(text);
                } catch (Exception ignore) {
                }
                if (password == -1) {
                    ToastUtils.showTextToast("密码设置过长,建议设置8位数密码");
                    break;
                }
                listener.onPasswordEntered(password);
                passwordSet = true;
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;

            case R.id.tv_consult:
                listener.onConsult();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.password_df, container, false);
        binding.setClick(this);
        binding.tvConsult.setVisibility(consultHidden ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // Runs on every dismissal, including close and outside taps. Without an accepted
            // password it reports cancel as true.
            listener.onResult(!passwordSet);
        }
    }

    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }

    public void setConsultHidden(boolean consultHidden) {
        this.consultHidden = consultHidden;
    }

    public interface PasswordListener {
        void onPasswordEntered(int password);
        void onConsult();
        void onResult(boolean cancel);
    }
}
