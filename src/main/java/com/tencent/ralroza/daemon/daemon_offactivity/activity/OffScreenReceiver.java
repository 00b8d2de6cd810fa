/*
 * Receives screen and phone-state broadcasts and turns them into delayed work on a Handler. On
 * screen-off it posts the HollowActivity show after 200 ms and a keep-alive check after 2000 ms.
 * On screen-on or user-present it removes both pending tasks and closes the activity. The
 * isPhoning flag is set from ringing or off-hook states and cleared on idle. While it is set,
 * screen-off events schedule nothing.
 */
package com.tencent.ralroza.daemon.daemon_offactivity.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.keepalive.KeepAliveDispatcher;
import app.keepalive.ScreenStateMonitor;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class OffScreenReceiver extends BroadcastReceiver {

    public String logTag = "OffScreenReceiver";
    /**
     * A Handler built with no argument uses the looper of the thread that constructs this
     * receiver. Both tasks run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * The tasks are kept as fields because removeCallbacks matches them by object identity. A new
     * Runnable made at cancel time would not remove the posted ones.
     */
    public final Runnable showActivityTask = new Runnable() {
        @Override
        public void run() {
            HollowActivity.doShow();
        }
    };

    public final Runnable hideActivityTask = new Runnable() {
        @Override
        public void run() {
            ScreenStateMonitor.getInstance().checkKeepAlive();
        }
    };

    /**
     * This is per-instance state. It only spans broadcasts that reach this same receiver object.
     */
    public boolean isPhoning = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[6] >> 0 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 36049).isSupported) {
                return;
            }
        }
        try {
            String action = intent.getAction();
            // Every action is reported first, including ones this method then ignores.
            KeepAliveDispatcher.screenBroadcastReceived(action);

            if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
                // If the intent has no extras bundle, this line throws, and the catch below
                // reports the exception.
                String state = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
                // A null or empty state returns early. A phone-state intent is never a screen
                // action, so nothing else is skipped.
                if (TextUtils.isEmpty(state)) {
                    return;
                }
                if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    KeepAliveDispatcher.logDetail("KeepAlive", "Phone Ringing, user is phoning.", true);
                    isPhoning = true;
                }
                else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    KeepAliveDispatcher.logDetail("KeepAlive", "Phone OffHook, user is phoning.", true);
                    isPhoning = true;
                }
                else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    KeepAliveDispatcher.logDetail("KeepAlive", "Phone Idle, user completes using phone.", true);
                    isPhoning = false;
                }
            }

            // Checked independently of the phone-state branch above. Only the screen-off,
            // screen-on and user-present actions reach the handler.
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                this.scheduleShow();
            }
            else if (Intent.ACTION_USER_PRESENT.equals(action) || Intent.ACTION_SCREEN_ON.equals(action)) {
                this.cancelPendingShow();
            }
        }
        catch (Exception e) {
            KeepAliveDispatcher.reportException(e);
        }
    }

    public final void scheduleShow() {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[9] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 36075).isSupported) {
                return;
            }
        }
        LogUtil.d(logTag, "showOffActivityDelay");

        if (! ScreenStateMonitor.keepAliveEnabled) {
            LogUtil.d(logTag, "Screen Off, ALLOW_OFFSCREEN_ACTIVITY is false, skip showing off activity.");
            return;
        }
        // The flag is read only at the moment of screen-off. A call that starts after scheduling
        // does not cancel tasks already posted.
        if (isPhoning) {
            LogUtil.d(logTag, "Screen Off, but user is phoning, skip showing off activity.");
            return;
        }

        // Example: screen-off at t=0 posts the show at t=200 ms and the keep-alive check at t=2000
        // ms. Repeated screen-offs without a screen-on post duplicate pairs.
        handler.postDelayed(showActivityTask, 200);
        handler.postDelayed(hideActivityTask, 2000);
    }

    public final void cancelPendingShow() {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[8] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 36067).isSupported) {
                return;
            }
        }
        if (! ScreenStateMonitor.keepAliveEnabled)
            return;

        //if HollowActivity is displaying, it will be closed now.
        handler.removeCallbacks(showActivityTask);
        // removeCallbacks drops every pending post of each Runnable, including duplicates from
        // repeated screen-offs.
        handler.removeCallbacks(hideActivityTask);
        // If the show task already ran, this finishes the shown activity. That only happens when
        // ScreenStateMonitor.supported is true.
        HollowActivity.doClose();
    }
}
