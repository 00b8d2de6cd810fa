/*
 * Lets the service process end itself after a long run while the device is in power-save mode.
 * setEnabled restarts a clock that fires every 30 seconds. On each tick, once the process has run
 * longer than the timespan, the clock sends event 4 with its pid, and the process exits only if no
 * client accepted the event and the registered handler did not veto. rescueClient separately sends
 * a rebirth broadcast after a delay, on a daemon thread.
 */
package com.tencent.wns.service;

import android.os.RemoteException;

import com.tencent.wns.ipc.RemoteData;

import logging.WnsLog;

import ipc.callback.RemoteCallback2;

import clock.DatingMessageCallback;
import clock.ActivityRouter;
import clock.CaptionScenes;

public class WnsSuicide {
    private static final long INTERVAL_CHECK_SUICIDE = 30000;
    private static boolean SUICIDE_ENABLED;
    /**
     * The default of 43200000 ms is 12 hours of uptime before suicide is considered; setTimespan
     * replaces it.
     */
    private static long SUICIDE_TIMESPAN = 43200000;
    private static RemoteCallback2 SUICIDE_HANDLER;
    /**
     * Reset to false before each handler call; a veto counts only if vetoCurSuicide has set it by
     * the time isVetoCurSuicide reads it back after that call.
     */
    private static boolean SUICIDE_CUR_VETO;
    private static CaptionScenes SUICIDE_CLOCK;
    private static ActivityRouter SUICIDE_CLOCK_LISTENER = new ActivityRouter() {
        @Override
        public boolean onClockArrived(DatingMessageCallback ev) {
            if (isSuicideTime()) {
                boolean hasActiveReceiver = WnsNotify.sendEvent(4, android.os.Process.myPid());
                if (!hasActiveReceiver && !isVetoCurSuicide()) {
                    System.exit(0);
                }
            }
            return true;
        }
    };

    public static boolean isSuicideTime() {
        if (!SUICIDE_ENABLED) return false;
        if (WnsGlobal.startupTimespan() > SUICIDE_TIMESPAN
                && WnsGlobal.isPowerSave()) {
            return true;
        }
        return false;
    }

    /**
     * Asks the handler with a SuicideResult of 0. Having no handler, or a RemoteException from the
     * call, counts as no veto.
     */
    private static boolean isVetoCurSuicide() {
        SUICIDE_CUR_VETO = false;
        if (SUICIDE_HANDLER != null) {
            try {
                RemoteData.SuicideResult result = new RemoteData.SuicideResult();
                result.setResult(0);
                SUICIDE_HANDLER.onRemoteCallback(result.toBundle());
            } catch (RemoteException e) {
            }
        }
        return SUICIDE_CUR_VETO;
    }

    public static void rescueClient(long intervalMs) {
        final long value = intervalMs;
        // A zero or negative interval falls back to 10000 ms, while the log line still prints the
        // raw value, for example -5.
        final long delay = (value > 0) ? value : 10000;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                WnsLog.info("WnsBinder", "Client will be Restored in " + value + " ms");
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                }
                WnsNotify.sendReborn();
            }
        }, "Wns.Client.Rescuer");
        // Daemon so that a pending rescue does not keep the JVM alive; an interrupt cuts the wait
        // short and the broadcast goes out at once.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Cancels the previous clock before scheduling a new one, so calling this again replaces the
     * clock rather than adding a second one; disabling only cancels.
     */
    public static final void setEnabled(boolean enable) {
        SUICIDE_ENABLED = enable;
        if (SUICIDE_CLOCK != null) {
            CaptionScenes.cancel(SUICIDE_CLOCK);
        }
        if (enable) {
            SUICIDE_CLOCK = CaptionScenes.schedule(INTERVAL_CHECK_SUICIDE,
                    INTERVAL_CHECK_SUICIDE, SUICIDE_CLOCK_LISTENER);
            WnsLog.verbose("WnsBinder", "Suicide Clock Enabled :) ");
        }
    }

    public static void setSuicideHandler(RemoteCallback2 handler) {
        SUICIDE_HANDLER = handler;
    }

    public static final void setTimespan(long timespan) {
        SUICIDE_TIMESPAN = timespan;
    }

    public static void vetoCurSuicide() {
        SUICIDE_CUR_VETO = true;
    }
}
