/*
 * Shows a real-name verification prompt as a centered dialog and sends its verify button either to
 * phone login or to real-name verification. onCreateView sets the window animation and inflates
 * the layout, onStart sizes the window, and onViewCreated wires the button to onClick and sets the
 * description text.
 */
package com.sky.marslive.component.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;
import com.sky.marslive.component.activity.MobileLoginActivity;
import com.sky.marslive.component.activity.RealNameActivity;
import com.sky.marslive.model.AppUser;

import app.util2.DensityUtil;

/**
 * 实名验证引导对话框
 */
public class RealNameDF extends AppBaseDF implements View.OnClickListener {

    private TextView forceDescView;

    private void initViews() {
    }

    @Override
    public void onClick(View v) {
        // Users without a bound phone go to MobileLoginActivity with login_type 4 instead of
        // RealNameActivity, so a phone must be bound before verification can start from here.
        if (v.getId() == R.id.tv_go_verify) {
            if (!AppUser.get().isBindPhone()) {
                Intent intent = new Intent(requireActivity(), MobileLoginActivity.class);
                intent.putExtra("login_type", 4);
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), RealNameActivity.class));
            }
        }
        // Runs for every click handled here, so the dialog closes whether or not a screen was
        // started.
        dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            // The animation style is set on the window's attributes before the content view is
            // inflated.
            wlp.windowAnimations = R.style.RealNameDialog;
        }
        return inflater.inflate(R.layout.dialog_real_name, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is fixed at 270dp converted to pixels and height wraps the content, applied after
        // super.onStart().
        setWindowLayout(Gravity.CENTER, DensityUtil.dp2px(270.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.tv_go_verify).setOnClickListener(this);
        forceDescView = view.findViewById(R.id.tv_force_desc);

        TextView authDescView = view.findViewById(R.id.tv_auth_desc);
        authDescView.setText(R.string.real_name_desc);
        initViews();
    }
}
