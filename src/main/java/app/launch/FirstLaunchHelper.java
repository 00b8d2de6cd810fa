/*
 * Adds a home-screen shortcut on first launch, unless the flavor check rules it out; a stored
 * preference flag records that the shortcut step has run.
 */
package app.launch;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ShortcutUtils;
import com.belrinor.singpal.R;

import app.audio.PrefsUtil;
import injector.AdapterHolder;

public class FirstLaunchHelper {

    public static void createShortcut(Context context) {
        byte[] switches20 = SwordSwitches.switches20;
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns at once and skips everything below.
        if (switches20 != null && (switches20[148] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(context, null, 46786).isSupported) {
            return;
        }

        SharedPreferences mPreferences = PrefsUtil.getDefaultPrefs();
        boolean isAppFirstLaunch = mPreferences.getBoolean("app_first_launch", true);
        // A missing key reads as true, so a fresh install counts as a first launch.
        if (isAppFirstLaunch && !CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_LAUNCH_SNAPSHOT_CREATE)) {
            if (AdapterHolder.INSTANCE.getListener() != null) {
                // The flag is cleared only when a listener exists, so a launch without one leaves
                // it true and the next launch tries again.
                mPreferences.edit().putBoolean("app_first_launch", false).apply();
                ShortcutUtils.installShortcut(context, AdapterHolder.INSTANCE.getListener().getShortcutTarget(), R.string.app_name, R.drawable.app_icon);
            }
        }
    }
}
