/*
 * Turns an old filter index into a filter id by looking it up in a fixed table, after first
 * offering the call to SwordProxy.
 */
package app.report2;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * Maps an old filter index to its filter id.
 */

public class MvTemplateFilterMapper {
    /**
     * Entry i is the id for old index i, and there are 13 entries, so valid old indexes are 0 to
     * 12.
     */
    public static final int[] filterIds = {
            342001001,
            342001002,
            342001003,
            342001004,
            342001005,
            342001006,
            342001007,
            342001008,
            342001009,
            342001010,
            342001011,
            342001012,
            342001013,
    };

    public static int mapFilterId(int oldFilterID) {
        // Patch hook: returns the proxied result when SwordProxy handles the call.
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[124] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(oldFilterID, null, 53796);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Old index 0 gives 342001001 and 12 gives 342001013; -1 or 13 fail this test, are logged,
        // and come back unchanged.
        if (oldFilterID >= 0 && oldFilterID < filterIds.length) {
            return filterIds[oldFilterID];
        }
        LogUtil.w("MVTemplateManager", "switchFilterID() >>> invalid oldFilterID:" + oldFilterID);
        return oldFilterID;
    }
}
