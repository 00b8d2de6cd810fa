/*
 * Shows and hides a 1x1 activity pinned to the top-left corner while the screen is off, when
 * keep-alive is enabled in ScreenStateMonitor. doShow starts it as a new task from the monitor's
 * context. onCreate stores a weak static reference and shrinks the window. doClose uses that
 * reference to finish it. The activity also finishes itself when it resumes with the screen
 * already on. Any touch on it turns keep-alive off for good, through disableOffScreen, and then
 * finishes it. Each step reports to KeepAliveDispatcher.
 */
package com.tencent.ralroza.daemon.daemon_offactivity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import app.keepalive.KeepAliveDispatcher;
import app.keepalive.KeepAliveHelper;
import app.keepalive.ScreenStateMonitor;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

public class HollowActivity extends Activity {

    /**
     * Weak so this static field does not keep a destroyed activity alive. It can be null, or its
     * get() can return null, when no instance exists or the instance has been collected.
     */
    public static WeakReference<HollowActivity> activityRef;
    /**
     * Counts onResume calls on this instance only. It starts at zero for every new activity.
     */
    public int resumeCount = 0;

    public static void doShow() {
        // Each method in this class opens with this guard. When switches16 is non-null, the bit is
        // set, and the proxy reports support, the method returns at once and the normal body is
        // skipped.
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[8] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, null, 36066).isSupported) {
                return;
            }
        }
        // After a user touch, disableOffScreen sets this flag to false, so later screen-off events
        // start nothing.
        if (!ScreenStateMonitor.keepAliveEnabled) {
            return;
        }
        // The dispatcher is told before the start is tried, so it hears about the show even if
        // startActivity throws below.
        KeepAliveDispatcher.showOffScreenActivity();

        try {
            Context context = ScreenStateMonitor.getInstance().getContext();
            Intent intent = new Intent(context, HollowActivity.class);
            // Starting an activity from a non-Activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        catch (Exception e) {
            KeepAliveDispatcher.reportException(e);
        }
    }

    public static void doClose() {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[9] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, null, 36079).isSupported) {
                return;
            }
        }
        if (!ScreenStateMonitor.keepAliveEnabled)
            return;
        // Unlike doShow, closing also requires ScreenStateMonitor.supported. When that flag is
        // false, doClose does nothing.
        if (!ScreenStateMonitor.supported) {
            return;
        }
        KeepAliveDispatcher.closeOffScreenActivity();
        try {
            // The null checks cover two cases: the activity was never created, or it was already
            // destroyed or collected.
            HollowActivity act = activityRef != null ? activityRef.get() : null;
            if (act != null && !act.isFinishing()) {
                act.finish();
            }
        }
        catch (Exception e) {
            KeepAliveDispatcher.reportException(e);
        }
    }

    //make window size to 1x1
    public final void shrinkWindow() {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[4] >> 4 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 36037).isSupported) {
                return;
            }
        }
        try {
            Window window = getWindow();
            // Gravity at top-left together with x and y of zero pins the window to the corner. The
            // height and width of 1 then make it one pixel.
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            WindowManager.LayoutParams attrParams = window.getAttributes();
            attrParams.x = 0;
            attrParams.y = 0;
            attrParams.height = 1;
            attrParams.width = 1;
            window.setAttributes(attrParams);
        }
        catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[2] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(savedInstanceState, this, 36023).isSupported) {
                return;
            }
        }
        super.onCreate(savedInstanceState);
        // Recorded before shrinking. A newer instance overwrites this reference, which is why
        // onDestroy checks identity before clearing it.
        activityRef = new WeakReference<HollowActivity>(this);
        this.shrinkWindow();
    }

    @Override
    public void onResume() {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[11] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 36091).isSupported) {
                return;
            }
        }
        super.onResume();
        // Incremented after super.onResume, so the first resume leaves it at 1.
        resumeCount += 1;

        // close right away when the screen is not off anymore
        if (ScreenStateMonitor.supported && ! ScreenStateMonitor.getInstance().isScreenOff()) {
            if ( ! isFinishing() ) {
                finish();
            }
        }
        // This is reported even when finish was just called above.
        KeepAliveDispatcher.offScreenActivityShown();
    }

    @Override
    public void onDestroy() {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[12] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 36103).isSupported) {
                return;
            }
        }
        super.onDestroy();
        // Clears the reference only if it still points to this instance, so a newer instance's
        // reference survives an older instance being destroyed.
        if (activityRef != null && activityRef.get() == this) {
            activityRef = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent evt) {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[15] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(evt, this, 36126);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        // dispatchTouchEvent sees every touch before any view does. The first touch calls
        // closeActivity, which finishes the activity. Because isFinishing is then true,
        // onTouchEvent skips its own closeActivity call for the same event.
        if (!isFinishing()) {
            closeActivity();
        }
        return super.dispatchTouchEvent(evt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[16] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(event, this, 36135);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        if (!isFinishing()) {
            closeActivity();
        }
        return super.onTouchEvent(event);
    }

    public final void disableOffScreen() {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[7] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 36059).isSupported) {
                return;
            }
        }
        ScreenStateMonitor.keepAliveEnabled = false;
        // Keep-alive is turned off in two places: the shared static flag used by doShow and
        // OffScreenReceiver, and the helper, which is given this context.
        KeepAliveHelper.disableKeepAlive(this);
    }

    public final void closeActivity() {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[5] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 36046).isSupported) {
                return;
            }
        }
        // Keep-alive is disabled before finishing, so nothing reads the flag as still enabled
        // during finish. The touch count is reported last.
        this.disableOffScreen();
        if (!isFinishing()) {
            finish();
        }
        KeepAliveDispatcher.onUserTouchOffScreen(KeepAliveHelper.getUserTouchCount(this));
    }

    @Override
    public void finish() {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[14] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 36114).isSupported) {
                return;
            }
        }
        super.finish();
        // Passing zero for both animations removes the exit transition, so closing the 1x1 window
        // shows no animation.
        overridePendingTransition(0, 0);
        KeepAliveDispatcher.offScreenActivityFinished();
    }

}
