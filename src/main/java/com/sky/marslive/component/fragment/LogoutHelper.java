/*
 * Shows a logout confirmation dialog and, on confirmation, clears the signed-in session before
 * opening the login screen. showLogoutDialog builds a non-cancelable two-button dialog whose click
 * callback goes to handleLogoutResult. The positive button calls logout2, and logout2 can also be
 * called directly with any Activity. logout2 resets stored values and per-user managers, tells the
 * socket helper to exit the login, and then starts LoginActivity in a cleared task.
 */
package com.sky.marslive.component.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.LoginActivity;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppUser;

import app.analytics.AnalyticsHelper;
import app.gift.mount.BlackUserList;
import app.gift.mount.TaskManager;
import app.gift.mount.PrivateMessageManager;
import app.util2.MmkvStore;
import chat.store.ChatDatabase;

import kotlin.Unit;

public abstract class LogoutHelper
{
    public static void showLogoutDialog(FragmentActivity activity) {
        AppCommonDF commonDF = AppCommonDF.newInstanceWithButtons(activity.getString(R.string.logout_tip), R.string.logout_cancel, R.string.user_out);
        // Not cancelable, so the dialog closes only through one of its buttons.
        commonDF.setCancelable(false);
        commonDF.setOnClickCallback(which -> handleLogoutResult(activity, which));
        commonDF.showSafely(activity.getSupportFragmentManager());
    }

    /**
     * The positive button logs out and the negative one records a cancel; any other value does
     * nothing. Returns null for the callback.
     */
    private static Unit handleLogoutResult(FragmentActivity activity , Integer which) {
        if (which == DialogInterface.BUTTON_POSITIVE) { //退出
            logout2(activity);
        }
        if (which == DialogInterface.BUTTON_NEGATIVE) { //取消
            AnalyticsHelper.logCancelLoginOutStatic();
        }
        return  null;
    }
    /**
     * A null activity returns at once, so none of the cleanup runs.
     */
    public static void logout2(Activity activity) {
        if(null==activity){
            return;
        }
        try {
            MmkvStore.putString2("account_login_pwd_time", "");
            MmkvStore.putString2("lucky_draw_result", "");
            PrivateMessageManager.getInstance().clearAll();
            AnalyticsHelper.logClickLoginOutStatic();
            // The other keys are blanked, but the area id is reset to "0".
            MmkvStore.putString2("area_id", "0");
            // The id is read before AppUser.get().logout() is called below, so markLoggedOut
            // receives the id held at that point.
            long myUserId = AppUser.get().getIdx();
            ChatDatabase.getInstance(activity).markLoggedOut(myUserId);
            TaskManager.getInstance().clear();
            AppUser.get().logout();
            BlackUserList.getInstance().clearUsers();
            BaseApp.getInstance2().setVipExpired(null);
            AppSocketHelper.getInstance().exitLogin();
            Intent intent = new Intent(activity, LoginActivity.class);
            //清除栈数据
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // With NEW_TASK and CLEAR_TASK, the existing activities in the task are finished, so
            // Back cannot return to the signed-in screens.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
