/*
 * Sends the user to screens of the main page through static calls. Every method first tests one
 * bit of SwordSwitches.switches23 and, only when the array exists and the bit is set, offers its
 * arguments to SwordProxy with a fixed id; if the result reports isSupported, the method stops
 * there. Otherwise the to* methods log, drop the call on a null context, reuse or create a Bundle
 * and write page keys into it. They then either navigate through ARouter or hand an open*Tab call
 * to Modular's app service, which opens PageRoute.MainTab with that bundle.
 */
package app.jump;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class MainJumpUtil {
    private static final String TAG = "MainJumpUtil";

    public static void toMy(Context context, Bundle bdl) {
        byte[] bArr = SwordSwitches.switches23;
        // The || chain short-circuits: a missing array or a clear bit runs the body without asking
        // the proxy, and the proxy is consulted only when the bit is set.
        if (bArr == null || ((bArr[209] >> 7) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{context, bdl}, null, 54480).isSupported) {
            LogUtil.i(TAG, "toMy");
            if (context == null) {
                LogUtil.i(TAG, "context is null.");
                return;
            }
            // A caller's non-null bundle is written into directly, so the keys added below stay
            // visible in the caller's object.
            if (bdl == null) {
                bdl = new Bundle();
            }
            bdl.putString("action", "myprofile");
            // Unlike the other to* methods, this one navigates through ARouter itself rather than
            // the app service, carrying the bundle under extra_bundle with action set to
            // myprofile.
            ARouter.getInstance().build("/mainpage/main").withBundle("extra_bundle", bdl).navigation(context);
        }
    }

    public static void toFeed2(Context context, Bundle bdl) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr == null || ((bArr[204] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{context, bdl}, null, 54433).isSupported) {
            LogUtil.i(TAG, "toFeed");
            if (context == null) {
                LogUtil.i(TAG, "toFeed(), context is null.");
                return;
            }
            if (bdl == null) {
                bdl = new Bundle();
            }
            bdl.putInt("KEY_TAB_INDEX", 0);
            // bdl is reassigned above, so it is not effectively final; this copy is what lets the
            // lambda capture it.
            Bundle mainBundle = bdl;
            // The lambda captures the context and the bundle; openFeedTab then opens the main tab
            // page with KEY_TAB_INDEX 0.
            Modular.getAppService().execute(() -> MainJumpUtil.openFeedTab(context, mainBundle));
        }
    }

    public static void toFeedTab(Context context, Bundle bdl, int feedType) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr == null || ((bArr[205] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{context, bdl, Integer.valueOf(feedType)}, null, 54447).isSupported) {
            LogUtil.i(TAG, "toFeedTab feedType : " + feedType);
            if (context == null) {
                LogUtil.i(TAG, "toFeed(), context is null.");
                return;
            }
            if (bdl == null) {
                bdl = new Bundle();
            }
            // Both keys go into the one bundle that openFeedTabWithType passes to the main tab
            // page.
            bdl.putInt("FeedFragment.feedType", feedType);
            bdl.putInt("KEY_TAB_INDEX", 0);
            Bundle mainBundle = bdl;
            Modular.getAppService().execute(() -> MainJumpUtil.openFeedTabWithType(context, mainBundle));
        }
    }

    public static void toDiscovery(Context context, Bundle bdl) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr == null || ((bArr[207] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{context, bdl}, null, 54460).isSupported) {
            LogUtil.i(TAG, "toDiscovery");
            if (context == null) {
                LogUtil.i(TAG, "context is null.");
                return;
            }
            if (bdl == null) {
                bdl = new Bundle();
            }
            // Tab index 3 here, while toFeed2 and toFeedTab write 0 and toVod writes 2.
            bdl.putInt("KEY_TAB_INDEX", 3);
            Bundle mainBundle = bdl;
            Modular.getAppService().execute(() -> MainJumpUtil.openDiscoveryTab(context, mainBundle));
        }
    }

    public static void toVod(Context context, Bundle bdl) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr == null || ((bArr[210] >> 7) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{context, bdl}, null, 54488).isSupported) {
            LogUtil.i(TAG, "toVod");
            if (context == null) {
                LogUtil.i(TAG, "context is null.");
                return;
            }
            if (bdl == null) {
                bdl = new Bundle();
            }
            bdl.putInt("KEY_TAB_INDEX", 2);
            Bundle mainBundle = bdl;
            Modular.getAppService().execute(() -> MainJumpUtil.openVodTab(context, mainBundle));
        }
    }

    public static void openDiscoveryTab(Context context, Bundle mainBundle) {
        byte[] bArr = SwordSwitches.switches23;
        // The same gate as in the to* methods, written the other way round: return only when the
        // array exists, the bit is set and the proxy reports isSupported.
        if (bArr != null && ((bArr[213] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{context, mainBundle}, null, 54509).isSupported) {
            return;
        }
        // All four open*Tab methods open the same PageRoute.MainTab page and differ only in switch
        // bit and proxy id, so which tab shows depends on the KEY_TAB_INDEX the caller put in the
        // bundle.
        Modular.getPageRoute().openPage(context, PageRoute.MainTab, mainBundle);
    }

    public static void openFeedTab(Context context, Bundle mainBundle) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[214] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{context, mainBundle}, null, 54517).isSupported) {
            return;
        }
        Modular.getPageRoute().openPage(context, PageRoute.MainTab, mainBundle);
    }

    public static void openFeedTabWithType(Context context, Bundle mainBundle) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[214] >> 0) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{context, mainBundle}, null, 54513).isSupported) {
            return;
        }
        Modular.getPageRoute().openPage(context, PageRoute.MainTab, mainBundle);
    }

    public static void openVodTab(Context context, Bundle mainBundle) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[212] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{context, mainBundle}, null, 54498).isSupported) {
            return;
        }
        Modular.getPageRoute().openPage(context, PageRoute.MainTab, mainBundle);
    }
}
