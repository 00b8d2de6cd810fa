/*
 * Turns the window's keep-screen-on flag on or off for an Activity, or for the Activity that holds
 * a Fragment.
 */
package com.tencent.karaoke.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class WindowUtil {

    public static void setKeepScreenOn(Activity activity, boolean keepScreenOn) {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[238] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{activity, Boolean.valueOf(keepScreenOn)}, null, 54710);
            if (result.isSupported) {
                return;
            }
        }
        // Any exception, including the NullPointerException from a null activity, is logged and
        // swallowed, so callers never see a failure.
        try {
            Window window = activity.getWindow();
            // setFlags with the same flag as mask sets only that bit and leaves the other window
            // flags unchanged.
            if (keepScreenOn)
                window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            else
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            LogUtil.e("WindowUtil", String.format("keepScreenOn -> exception [%s]", e.getMessage()));
        }
    }

    public static void setKeepScreenOn(Fragment fragment, boolean keepScreenOn) {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[237] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{fragment, Boolean.valueOf(keepScreenOn)}, null, 54700);
            if (result.isSupported) {
                return;
            }
        }
        if (null == fragment) {
            return;
        }
        // getActivity is null once the fragment is detached; the Activity overload then catches
        // the resulting exception and only logs it.
        setKeepScreenOn(fragment.getActivity(), keepScreenOn);
    }
}
