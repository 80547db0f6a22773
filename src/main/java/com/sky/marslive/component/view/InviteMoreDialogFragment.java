/*
 * Shows a full-width menu at the bottom of the screen with actions on one live-room user. onCreate
 * reads the user and a type from the fragment arguments. onViewCreated finds the buttons and hides
 * some of them by type. onClick sends the chosen action through AppSocketHelper, or passes the
 * user to an OnLookLiveListener, and in most cases then dismisses.
 */
package com.sky.marslive.component.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sky.fmstar.R;
import com.sky.marslive.component.fragment.EndLiveTimeSelectDF;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.rehttp.security.MD5;

import app.util.ToastUtils;

public class InviteMoreDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView setMainLiveView;
    private TextView shotRoomView;
    private TextView lookLiveView;
    private TextView inviteLiveView;
    private TextView endLiveView;
    private View firstRow;
    private View secondRow;
    private View thirdRow;
    private View fourthRow;
    private int type = 0;
    private AppLiveUser liveUser;
    private int userId;
    private OnLookLiveListener lookLiveListener;

    /**
     * Only types 1 to 4 hide anything; 0, the default, and any other value leave every row
     * visible. Type 1 leaves set-main as the only action. Type 3 leaves shot-room and invite. Type
     * 2 drops invite, and type 4 drops invite and look. The method reads fields set in
     * onViewCreated, so it must not run earlier.
     */
    public void applyTypeVisibility(int type) {
        switch (type) {
            case 1:
                shotRoomView.setVisibility(View.GONE);
                inviteLiveView.setVisibility(View.GONE);
                endLiveView.setVisibility(View.GONE);
                lookLiveView.setVisibility(View.GONE);
                firstRow.setVisibility(View.GONE);
                secondRow.setVisibility(View.GONE);
                thirdRow.setVisibility(View.GONE);
                fourthRow.setVisibility(View.GONE);
                break;
            case 2:
                inviteLiveView.setVisibility(View.GONE);
                thirdRow.setVisibility(View.GONE);
                break;
            case 3:
                setMainLiveView.setVisibility(View.GONE);
                endLiveView.setVisibility(View.GONE);
                lookLiveView.setVisibility(View.GONE);
                firstRow.setVisibility(View.GONE);
                secondRow.setVisibility(View.GONE);
                fourthRow.setVisibility(View.GONE);
                break;
            case 4:
                inviteLiveView.setVisibility(View.GONE);
                lookLiveView.setVisibility(View.GONE);
                firstRow.setVisibility(View.GONE);
                thirdRow.setVisibility(View.GONE);
                break;
        }
    }

    public void setOnLookLiveListener(OnLookLiveListener listener) {
        this.lookLiveListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on rl_content or on close only dismisses.
        if (id == R.id.rl_content
                || id == R.id.tv_close) {
            dismiss();
        } else if (id == R.id.tv_end_live) {
            // Opens the end-time picker as a child fragment and leaves this dialog open.
            EndLiveTimeSelectDF.create(liveUser.getIdx()).showSafely(getChildFragmentManager());
        } else if (id == R.id.tv_invite_live) {
            // The key is the MD5 of the user's idx joined with the current millisecond time, so
            // invites in different milliseconds get different keys. Its string bytes are sent
            // along with the caller's rtmp and server ids.
            String key = MD5.encrypt("" + liveUser.getIdx() + System.currentTimeMillis());
            AppSocketHelper.getInstance().inviteUpPhone(liveUser.getIdx(), 1, AppUser.get().getRtmpId(), AppUser.get().getServerId(), key.getBytes());
            dismiss();
        } else if (id == R.id.tv_set_mainlive) {
            // A user already on the public mic gets a toast instead of a major-mic change.
            if (liveUser.isPublicMic()) {
                ToastUtils.showResToast(R.string.public_main);
                dismiss();
                return;
            }
            AppSocketHelper.getInstance().changeMajorMic(AppUser.get().getIdx(), liveUser.getIdx());
            dismiss();
        } else if (id == R.id.tv_shot_room) {
            AppSocketHelper.getInstance().kickOutUser(liveUser.getIdx());
            dismiss();
        } else if (id == R.id.tv_video_looklive) {
            if (lookLiveListener != null) {
                lookLiveListener.onLookLive(liveUser);
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set before the fragment is created. The click handlers dereference
        // liveUser, so it must be present.
        liveUser = (AppLiveUser) getArguments().getSerializable("peport_dialog_roomuser");
        type = getArguments().getInt("peport_dialog_type");
        userId = getArguments().getInt("peport_dialog_userid");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The translucent no-title theme and FLAG_TRANSLUCENT_STATUS give a see-through window
        // under a translucent status bar.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.invite_popup, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        root.findViewById(R.id.rl_content).setOnClickListener(this);
        root.findViewById(R.id.tv_close).setOnClickListener(this);
        shotRoomView = root.findViewById(R.id.tv_shot_room);
        shotRoomView.setOnClickListener(this);
        inviteLiveView = root.findViewById(R.id.tv_invite_live);
        inviteLiveView.setOnClickListener(this);

        setMainLiveView = root.findViewById(R.id.tv_set_mainlive);
        setMainLiveView.setOnClickListener(this);
        endLiveView = root.findViewById(R.id.tv_end_live);
        endLiveView.setOnClickListener(this);
        lookLiveView = root.findViewById(R.id.tv_video_looklive);
        lookLiveView.setOnClickListener(this);

        firstRow = root.findViewById(R.id.lin_1);
        secondRow = root.findViewById(R.id.lin_2);
        thirdRow = root.findViewById(R.id.lin_3);
        fourthRow = root.findViewById(R.id.lin_4);

        // Visibility can only be applied here, once the views exist.
        applyTypeVisibility(type);
    }

    public interface OnLookLiveListener {
        void onLookLive(AppLiveUser user);
    }
}
