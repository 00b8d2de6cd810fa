/*
 * Watches screen and process state to show or close HollowActivity while keep-alive is allowed.
 * init stores the Context, registers an OffScreenReceiver for screen, unlock and phone-state
 * broadcasts, and seeds the static keepAliveEnabled flag from KeepAliveHelper.shouldKeepAlive;
 * init must run before the methods that read context. checkKeepAlive refreshes that flag and posts
 * updateHollowState to the handler. updateHollowState shows HollowActivity when all displays are
 * off and canShowHollow is false, and closes it when the screen is on. As in KeepAliveHelper, the
 * SwordSwitches-guarded methods can be replaced by a SwordProxy result.
 */
package app.keepalive;

import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.view.Display;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.daemon.daemon_offactivity.activity.HollowActivity;
import com.tencent.ralroza.daemon.daemon_offactivity.activity.OffScreenReceiver;

import java.util.List;

public class ScreenStateMonitor {

    public static ScreenStateMonitor instance;

    // should be enable keep alive activty
    // 1. user turn on that config. (from setting)
    // 2. user turn off that config before >= 2 hours.
    // 3. user didn't care the config after he turn off that >= 4 hours.
    public static boolean keepAliveEnabled = true;

    public static boolean displayOn = false;

    public static boolean supported = true;

    public Context context;

    /**
     * Created with the instance, so it binds to the Looper of the thread that first calls
     * getInstance; that thread must have a Looper.
     */
    public Handler handler = new Handler();

    public OffScreenReceiver receiver;

    public static synchronized ScreenStateMonitor getInstance() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[0] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 36006);
            if (result.isSupported) {
                return (ScreenStateMonitor) result.result;
            }
        }
        if (instance == null) {
            instance = new ScreenStateMonitor();
        }
        return instance;
    }

    /**
     * On API 23 and later the answer is the static displayOn flag and importance is ignored. Below
     * that it is true when importance is at most IMPORTANCE_FOREGROUND (100). Example: before API
     * 23, importance 400 gives false, so updateHollowState shows HollowActivity; the -1 from a
     * failed lookup gives true.
     */
    public static boolean canShowHollow(int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return displayOn;
        } else {
            return importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }
    }

    public void updateHollowState() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[5] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36043).isSupported) {
            return;
        }
        // While keepAliveEnabled is false this returns before either branch, so an activity that
        // is already shown is not closed here.
        if (!keepAliveEnabled) {
            return;
        }
        int importance = getProcessImportance();
        if (isScreenOff()) {
            if (!canShowHollow(importance)) {
                HollowActivity.doShow();
            }
        } else {
            HollowActivity.doClose();
        }
    }

    public void checkKeepAlive() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[4] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36035).isSupported) {
            return;
        }
        KeepAliveDispatcher.checkState();
        // shouldKeepAlive may itself write the stored flag back to true once the wait has passed,
        // so this call can change preferences.
        keepAliveEnabled = KeepAliveHelper.shouldKeepAlive(context);
        if (keepAliveEnabled) {
            // Runs updateHollowState on the handler's thread rather than the caller's; when
            // keep-alive is off, nothing is posted.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    updateHollowState();
                }
            });
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns -1 when the process list is null, this pid is absent, or the lookup throws,
     * including before init while context is still null. A found importance is also passed to
     * checkPushImportance.
     */
    public int getProcessImportance() {
        int n = -1;
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[7] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 36057);
            if (result.isSupported) {
                return (int) result.result;
            }
        }
        try {
            List runningAppProcessInfos = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            if (runningAppProcessInfos == null) {
                return -1;
            }
            int pid = android.os.Process.myPid();
            for (Object obj : runningAppProcessInfos) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) obj;
                if (info.pid == pid) {
                    n = info.importance;
                    KeepAliveDispatcher.checkPushImportance(n);
                    break;
                }
            }
        } catch (Exception ex) {
            KeepAliveDispatcher.reportException(ex);
        }
        return n;
    }

    public void init(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[2] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(context, this, 36022).isSupported) {
            return;
        }
        this.context = context;
        registerScreenReceiver(context);
        keepAliveEnabled = KeepAliveHelper.shouldKeepAlive(context);
    }

    /**
     * State 1 is Display.STATE_OFF. A null or empty display list, or any failure, counts as the
     * screen being on.
     */
    public boolean isScreenOff() {
        boolean screenOff = false;
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[8] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 36072);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        try {
            Display[] displays = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays();
            if (displays != null) {
                if (displays.length > 0) {
                    screenOff = true;
                    // the screen counts as off only when every display is off
                    for (Display d : displays) {
                        screenOff = (d.getState() == 1) ? screenOff : false;
                    }
                    if (screenOff) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception ex) {
            KeepAliveDispatcher.reportException(ex);
            return false;
        }
    }


    public final void registerScreenReceiver(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[11] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 36092).isSupported) {
            return;
        }
        // The null check prevents a second registration on repeated init calls; screen on and off
        // broadcasts reach only receivers registered at runtime like this one.
        if (receiver == null) {
            try {
                receiver = new OffScreenReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SCREEN_OFF");
                filter.addAction("android.intent.action.SCREEN_ON");
                filter.addAction("android.intent.action.USER_PRESENT");
                filter.addAction("android.intent.action.PHONE_STATE");
                context.registerReceiver(receiver, filter);
            } catch (Exception e) {
                KeepAliveDispatcher.reportException(e);
            }
        }
    }
}
