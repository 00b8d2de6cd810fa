/*
 * Static entry points that take a bind-info view updater, one of them also a bind info.
 */
package app.cysatia;

import RENLARO.BindInfo;

public final class BindInfoUtil {


    public static void onIdleWithInfo(BindInfoViewUpdater view, BindInfo info) {
    }

    public static void onIdle(BindInfoViewUpdater view) {
    }
}
