package com.tencent.karaoke.util;

import android.text.TextUtils;

import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class CallbackHub {
    public PairCallback listener;
    public static volatile CallbackHub instance;

    public static CallbackHub getInstance() {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[104] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 56035);
            if (proxyResult.isSupported) {
                return (CallbackHub) proxyResult.result;
            }
        }
        // Double-checked locking. Because instance is volatile, another thread never sees a
        // half-built object.
        if (instance == null) {
            synchronized (CallbackHub.class) {
                if (instance == null) {
                    instance = new CallbackHub();
                }
            }
        }
        return instance;
    }

    public static boolean isJooxFlavor(FlavorAlienationPoint alienationPoint) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[102] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(alienationPoint, null, 56021);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Two constant literals are compared, so without the proxy this is always false.
        return TextUtils.equals("singpal", "joox");
    }

    /** Whether the flavor's alienation point is on: isJooxFlavor under the name the pay-token manager uses. */
    public static boolean isEnabled(FlavorAlienationPoint alienationPoint) {
        return isJooxFlavor(alienationPoint);
    }

    /** Whether the flavor's alienation point is on, under the name the room and web callers use. */
    public static boolean isFlavorEnabled(FlavorAlienationPoint alienationPoint) {
        return isJooxFlavor(alienationPoint);
    }

    /** Whether the flavor's alienation point is on, under the name the web router uses. */
    public static boolean isFlavorPointEnabled(FlavorAlienationPoint alienationPoint) {
        return isJooxFlavor(alienationPoint);
    }

    /** Whether the flavor's alienation point is on, under the name the party info page uses. */
    public static boolean isAlienated(FlavorAlienationPoint alienationPoint) {
        return isJooxFlavor(alienationPoint);
    }

    /** Whether the party room's family part is hidden (its flavor point is on), as the room's top bar checks it. */
    public static boolean isFamilyHidden() {
        return isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_FAMILY);
    }

    /** Whether the flavor's alienation point is on, under the name the party room's creation page uses. */
    public static boolean isFlavorHit(FlavorAlienationPoint alienationPoint) {
        return isJooxFlavor(alienationPoint);
    }

    /** Whether this build is the other flavor, not SingPal, as the party's cash-out rule link checks it. */
    public static boolean isAltFlavor() {
        return AppVariantUtil.isVariantApp();
    }

    /** Whether the flavor's alienation point is on, under the name the room's IM dispatcher asks by. */
    public static boolean callBooleanBusiness(FlavorAlienationPoint alienationPoint) {
        return isJooxFlavor(alienationPoint);
    }

    /** Whether the privacy page hides its account-delete row: the account-logout flavor point is on. */
    public static boolean shouldHideAccountDelete() {
        return isJooxFlavor(FlavorAlienationPoint.BASE_ACCOUNT_LOGOUT);
    }

    public static boolean isSingpalFlavor() {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[103] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 56029);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Likewise, this is always true without the proxy.
        return TextUtils.equals("singpal", "singpal");
    }

    public int getVersionCode() {
        return 1000720;
    }

    public int getBackupVersionCode() {
        return 1000718;
    }

    public interface PairCallback {
        boolean accept(String first, String second);
    }

    public boolean dispatch(String first, String second) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[106] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{first, second}, this, 56054);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // The listener is read into a local once, so another thread clearing it between the check
        // and the call cannot cause a NullPointerException.
        PairCallback listener2 = this.listener;
        if (listener2 != null) {
            return listener2.accept(first, second);
        }
        // Returns false when no listener is set.
        return false;
    }

    /** Whether the message tab leaves out its social page; it never does. */
    public static boolean isSocialTabHidden() {
        return false;
    }
}
