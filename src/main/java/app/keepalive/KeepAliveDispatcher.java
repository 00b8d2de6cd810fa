/*
 * Static relay that forwards keep-alive events, log lines and exceptions to one listener held in a
 * public static field. Each method first checks a bit in switches16 and lets SwordProxy take the
 * call when it reports support. Otherwise it calls the listener only if the weak reference is set
 * and not yet cleared, so with no reachable listener every call does nothing. Every event method
 * except reportException first logs through the same listener and then fires its callback.
 */
package app.keepalive;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

public class KeepAliveDispatcher {
    // Receives the keep-alive events; held weakly so the dispatcher never keeps it alive.
    public static WeakReference<KeepAliveListener> listener;

    /**
     * Shorthand for logMessage with the flag false. Within this class only onUserTouchOffScreen
     * uses it.
     */
    public static void log(String tag, String msg) {
        // When switches16 exists and bit 4 of entry 18 is set, SwordProxy is offered the arguments
        // with a null receiver, as the method is static. A supported result ends the call before
        // logMessage.
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[18] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{tag, msg}, null, 36149).isSupported) {
            return;
        }
        logMessage(tag, msg, false);
    }

    public static void logMessage(String tag, String msg, boolean b) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[19] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{tag, msg, Boolean.valueOf(b)}, null, 36157).isSupported) {
            return;
        }
        // Reading the static field once into a local means another thread reassigning listener
        // between the null check and the call cannot cause a null dereference. The referent is
        // checked too, because the weak reference may already be cleared. Every forwarding method
        // repeats this pattern.
        WeakReference<KeepAliveListener> ref = listener;
        KeepAliveListener target = ref != null ? ref.get() : null;
        if (target != null) {
            target.logMessage(tag, msg, b);
        }
    }

    /**
     * Unlike the event methods, this forwards the exception without logging it first.
     */
    public static void reportException(Exception e) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[14] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(e, null, 36120).isSupported) {
            return;
        }
        WeakReference<KeepAliveListener> ref = listener;
        KeepAliveListener target = ref != null ? ref.get() : null;
        if (target != null) {
            target.reportException(e);
        }
    }

    /**
     * The two-argument form passes false as the flag. screenBroadcastReceived and checkState log
     * through it.
     */
    public static void logDetail(String tag, String msg) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[16] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{tag, msg}, null, 36132).isSupported) {
            return;
        }
        logDetail(tag, msg, false);
    }

    public static void logDetail(String tag, String msg, boolean b) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[17] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{tag, msg, Boolean.valueOf(b)}, null, 36140).isSupported) {
            return;
        }
        WeakReference<KeepAliveListener> ref = listener;
        KeepAliveListener target = ref != null ? ref.get() : null;
        if (target != null) {
            target.logDetail(tag, msg, b);
        }
    }

    /**
     * The tag goes both into the log line and, unchanged, to onScreenBroadcast. For example, tag
     * "X" logs "onReceiveScreenBroadcast [X]".
     */
    public static void screenBroadcastReceived(String tag) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[8] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(tag, null, 36070).isSupported) {
            return;
        }
        logDetail("KeepAlive", "onReceiveScreenBroadcast [" + tag + "]");
        WeakReference<KeepAliveListener> ref = listener;
        KeepAliveListener target = ref != null ? ref.get() : null;
        if (target != null) {
            target.onScreenBroadcast(tag);
        }
    }

    public static void closeOffScreenActivity() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[5] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 36042).isSupported) {
            return;
        }
        // Passes true as the flag, as do the other off-screen activity events and
        // checkPushImportance. screenBroadcastReceived and checkState log with false.
        logDetail("KeepAlive", "onCloseOffScreenActivity", true);
        WeakReference<KeepAliveListener> ref = listener;
        KeepAliveListener target = ref != null ? ref.get() : null;
        if (target != null) {
            target.onCloseOffScreenActivity();
        }
    }

    public static void showOffScreenActivity() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[3] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 36029).isSupported) {
            return;
        }
        logDetail("KeepAlive", "onShowOffScreenActivity", true);
        WeakReference<KeepAliveListener> ref = listener;
        KeepAliveListener target = ref != null ? ref.get() : null;
        if (target != null) {
            target.onShowOffScreenActivity();
        }
    }

    /**
     * timesToday is not checked or changed here. It only appears in the log text and is passed to
     * onUserTouch.
     */
    public static void onUserTouchOffScreen(int timesToday) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[12] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(timesToday), null, 36104).isSupported) {
            return;
        }
        // Logs via log, and so through the listener's logMessage rather than logDetail, unlike
        // every other event here.
        log("KeepAlive", "User Touch OffScreenActivity!!! TimesToday:" + timesToday);
        WeakReference<KeepAliveListener> ref = listener;
        KeepAliveListener target = ref != null ? ref.get() : null;
        if (target != null) {
            target.onUserTouch(timesToday);
        }
    }

    public static void offScreenActivityShown() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[6] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 36053).isSupported) {
            return;
        }
        logDetail("KeepAlive", "onOffScreenActivityShown", true);
        WeakReference<KeepAliveListener> ref = listener;
        KeepAliveListener target = ref != null ? ref.get() : null;
        if (target != null) {
            target.onOffScreenActivityShown();
        }
    }

    public static void offScreenActivityFinished() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[7] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 36062).isSupported) {
            return;
        }
        logDetail("KeepAlive", "onOffScreenActivityFinished", true);
        WeakReference<KeepAliveListener> ref = listener;
        KeepAliveListener target = ref != null ? ref.get() : null;
        if (target != null) {
            target.onOffScreenActivityFinished();
        }
    }

    /**
     * Logs with flag false, then asks the listener to check its state. With no reachable listener
     * both steps are dropped.
     */
    public static void checkState() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[9] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 36080).isSupported) {
            return;
        }
        logDetail("KeepAlive", "onCheckState");
        WeakReference<KeepAliveListener> ref = listener;
        KeepAliveListener target = ref != null ? ref.get() : null;
        if (target != null) {
            target.checkState();
        }
    }

    public static void checkPushImportance(int importance) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[10] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(importance), null, 36086).isSupported) {
            return;
        }
        // canShowHollow is evaluated only to build the log text after "isFocus". The listener
        // receives the raw importance; for example, 100 yields "Check Push Process Importance
        // [100], isFocus [...]" followed by checkPushImportance(100).
        logDetail("KeepAlive", "Check Push Process Importance [" + importance + "], isFocus [" + ScreenStateMonitor.canShowHollow(importance) + "].", true);
        WeakReference<KeepAliveListener> ref = listener;
        KeepAliveListener target = ref != null ? ref.get() : null;
        if (target != null) {
            target.checkPushImportance(importance);
        }
    }

    /**
     * Eleven callbacks the dispatcher forwards to: two log forms, exception reports and the
     * events. One implementation receives both the log lines and the events, and for each event
     * except onUserTouch its logDetail is called just before the event callback.
     */
    public interface KeepAliveListener {
        void checkPushImportance(int importance);

        void checkState();

        void logDetail(String tag, String msg, boolean b);

        void logMessage(String tag, String msg, boolean b);

        void onCloseOffScreenActivity();

        void onOffScreenActivityFinished();

        void onOffScreenActivityShown();

        void onScreenBroadcast(String tag);

        void onShowOffScreenActivity();

        void onUserTouch(int timesToday);

        void reportException(Exception e);
    }
}
