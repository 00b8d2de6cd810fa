/*
 * Stub helpers for a routing-center service: every service reports as enabled, and preparing one
 * does nothing.
 */
package app.activity.result;

import android.content.Context;

import com.tencent.karaoke.common.routingcenter.BaseService;

public final class LiveServiceHelper {
    public static Boolean isServiceEnabled(BaseService service) {
        return true;
    }

    public static void prepareService(BaseService service, Context context) {
    }
}
