/*
 * Turns phone call-state broadcasts into EventBus posts. It posts Action(1) when a call starts
 * ringing or goes off-hook and Action(2) when the line returns to idle. A static flag, shared by
 * all broadcasts in the process, records whether ringing was already reported, so answering a
 * ringing call does not post a second start event.
 */
package com.sky.marslive.framework.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.sky.marslive.model.Action;

import org.greenrobot.eventbus.EventBus;

/**
 * 来电监听
 */

public class PhoneReceiver extends BroadcastReceiver {
    private static boolean inCall = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The state comes from TelephonyManager, not from the intent extras. Any state other than
        // the three handled falls out of the switch without posting anything.
        switch (tm.getCallState()) {
            //电话等待接听 RINGING
            case TelephonyManager.CALL_STATE_RINGING:
                inCall = true;
                EventBus.getDefault().post(new Action(1));
                break;
            //电话接听 OFFHOOK
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // 未经响铃直接接通时也发出通知
                if (!inCall) {
                    EventBus.getDefault().post(new Action(1));
                }
                break;
            //电话挂机 IDLE
            case TelephonyManager.CALL_STATE_IDLE:
                inCall = false;
                EventBus.getDefault().post(new Action(2));
                break;
        }

    }

}
