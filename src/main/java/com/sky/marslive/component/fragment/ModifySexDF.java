/*
 * Lets a logged-in user change their sex through a two-option radio dialog. onViewCreated
 * preselects the current value, onSexChecked tracks changes, and OK sends the request with
 * AppSocketHelper.changeUserGender. The dialog closes only when an EventEditSex arrives on the
 * EventBus. That handler updates AppUser, notifies the optional SexChangeListener and dismisses.
 * Registration runs from onCreate to onDestroy so the reply can be received.
 */
package com.sky.marslive.component.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.sky.fmstar.R;
import com.sky.marslive.databinding.ModifySexDfBinding;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.busevent.EventEditSex;

import app.util.NetworkUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util2.ClickThrottle;
import app.util2.DensityUtil;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改性别弹窗
 */
public class ModifySexDF extends AppBaseDF implements View.OnClickListener {

    private ModifySexDfBinding binding;
    private SexChangeListener sexListener;

    /**
     * -1 means nothing chosen, 1 is male and 0 is female.
     */
    private int selectedSex = -1;
    /**
     * The sex at open time. OK compares against it so an unchanged choice sends nothing.
     */
    private int originalSex = -1;

    /**
     * Any checked id other than the male button is treated as female.
     */
    private void onSexChecked(RadioGroup group, int checkedId) {
        if (binding.radioMale.getId() == checkedId) {
            binding.radioMale.setChecked(true);
            binding.radioFemale.setChecked(false);
            selectedSex = 1;
        } else {
            binding.radioMale.setChecked(false);
            binding.radioFemale.setChecked(true);
            selectedSex = 0;
        }
    }


    @Override
    public void onClick(View v) {
        // Throttles rapid taps so OK cannot send duplicate requests.
        if (ClickThrottle.isRapidClick()) return;
        switch (v.getId()) {
            case R.id.cancel:
                this.dismissAllowingStateLoss();
                break;
            case R.id.ok:
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    ToastUtils.showResToast(R.string.network_error);
                    return;
                }
                // With no choice made, no request is sent. This also happens when the user is not
                // logged in, since selectedSex then stays -1.
                if (selectedSex == -1) {
                    ToastUtils.showTextToast(getActivity().getString(R.string.choose_sex));
                } else if (originalSex == selectedSex) {
                    ToastUtils.showTextToast(getActivity().getString(selectedSex == 1 ?
                            R.string.current_sex_boy :
                            R.string.current_sex_girl));
                } else {
                    // The dialog stays open after sending. It closes in onEvent when the result
                    // arrives.
                    AppSocketHelper.getInstance().changeUserGender(selectedSex);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.modify_sex_df, container, false);
        binding.setClick(this);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Not logged in leaves both radios unchecked and installs no listener, so OK can only show
        // the choose-sex toast.
        if (!AppUser.get().isLogin()) return;

        originalSex = AppUser.get().getSex();

        if (originalSex == 1) {
            binding.radioMale.setChecked(true);
            binding.radioFemale.setChecked(false);
            selectedSex = 1;
        } else if (originalSex == 0) {
            binding.radioMale.setChecked(false);
            binding.radioFemale.setChecked(true);
            selectedSex = 0;
        } else {
            binding.radioMale.setChecked(false);
            binding.radioFemale.setChecked(false);
            selectedSex = -1;
        }

        // The listener is attached after the initial check state is set, so preselection does not
        // run onSexChecked.
        binding.radioGroup.setOnCheckedChangeListener(this::onSexChecked);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window != null) {
            // 295 dp wide with content height, on the rounded dialog background.
            window.setLayout(DensityUtil.dp2px(295f), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.shape_user_dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The user model is updated before the listener is called, so the
     * listener sees the new value in AppUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventEditSex event) {
        ToastUtils.showTextToast(getActivity().getString(R.string.modify_success));

        AppUser.get().setnSex(event.getSex());
        if (sexListener != null) {
            sexListener.onSexChanged(event.getSex());
        }

        dismissAllowingStateLoss();
    }

    public void setSexListener(SexChangeListener sexListener) {
        this.sexListener = sexListener;
    }


    public interface SexChangeListener {
        void onSexChanged(int newSex);
    }
}
