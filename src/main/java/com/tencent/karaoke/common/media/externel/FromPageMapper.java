/*
 * Translates a source-type integer into a from-page code, mostly in the 379xxxxxx range.
 * PlaySongInfoCreator stores that code on each OpusInfo through setQuality, and FromPageNames
 * turns it into a display label. The single static method first checks a SwordSwitches bit and may
 * return a SwordProxy result instead of running its own mapping. Otherwise it walks a chain of
 * equality checks and falls back to 379100000 for unlisted values. Source type 1 is the only case
 * that depends on outside state, because it reads FeedBaseConstants.getCurrentType().
 */
package com.tencent.karaoke.common.media.externel;

import app.feed2.FeedBaseConstants;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class FromPageMapper {
    /**
     * Several inputs share an output: 1099, 1199 and 1299 give the same codes as source type 1
     * with feed types 64, 128 and 8. Likewise 10 and 13 both give 379042000, 50 and 60 both give
     * 379048000, and 59 and 5609 both give 379010000. A caller cannot tell those inputs apart from
     * the result.
     */
    public static int getFromPage(int fromSourceType) {
        byte[] switches22 = SwordSwitches.switches22;
        // Bit 3 of switches22[187] gates the proxy. When the bit is set and the proxy reports
        // isSupported, its Integer result is returned unchanged and none of the mapping below
        // runs. A null switches22 array skips the proxy entirely.
        if (switches22 != null && (switches22[187] >> 3 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(fromSourceType, null, 51900);
            if (proxy.isSupported) {
                return (Integer) proxy.result;
            }
        }
        // Stays 0 only on the source-type-1 path, when the feed type matches none of 64, 128 or 8;
        // every other path assigns a non-zero code.
        int from = 0;
        LogUtil.d(OpusInfo.TAG, "getFromPage -> fromSourceType = " + fromSourceType);
        // The feed type is read afresh for each comparison, so the result depends on
        // FeedBaseConstants state at call time; for example, feed type 128 yields 379002000.
        if (1 == fromSourceType) {
            int type = FeedBaseConstants.getCurrentType();
            if (64 == type) {
                from = 379001000;
            } else {
                int type2 = FeedBaseConstants.getCurrentType();
                if (128 == type2) {
                    from = 379002000;
                } else {
                    int type3 = FeedBaseConstants.getCurrentType();
                    if (8 == type3) {
                        from = 379003000;
                    }
                }
            }
        } else if (1099 == fromSourceType) {
            from = 379001000;
        } else if (1199 == fromSourceType) {
            from = 379002000;
        } else if (1299 == fromSourceType) {
            from = 379003000;
        } else if (3 == fromSourceType) {
            from = 379028000;
        } else if (6 == fromSourceType) {
            from = 379007000;
        } else if (7 == fromSourceType) {
            from = 379004000;
        } else if (8 == fromSourceType) {
            from = 379005000;
        } else if (9 == fromSourceType) {
            from = 379006000;
        } else if (11 == fromSourceType) {
            from = 379024000;
        } else if (12 == fromSourceType) {
            from = 379025000;
        } else if (14 == fromSourceType) {
            from = 379022000;
        } else if (15 == fromSourceType) {
            from = 379023000;
        } else if (16 == fromSourceType) {
            from = 379017000;
        } else if (17 == fromSourceType) {
            from = 379016000;
        } else if (18 == fromSourceType) {
            from = 379018000;
        } else if (19 == fromSourceType) {
            from = 379019000;
        } else if (20 == fromSourceType) {
            from = 379020000;
        } else if (21 == fromSourceType) {
            from = 379021000;
        } else if (23 == fromSourceType) {
            from = 379011000;
        } else if (24 == fromSourceType) {
            from = 379012000;
        } else if (25 == fromSourceType) {
            from = 379009000;
        } else if (26 == fromSourceType) {
            from = 379008000;
        } else if (48 == fromSourceType) {
            from = 379046000;
        } else if (39 == fromSourceType) {
            from = 379027000;
        } else if (40 == fromSourceType) {
            from = 379030000;
        } else if (41 == fromSourceType) {
            from = 379031000;
        } else if (42 == fromSourceType) {
            from = 379035000;
        } else if (43 == fromSourceType) {
            from = 379040000;
        } else if (44 == fromSourceType) {
            from = 379041000;
        } else if (45 == fromSourceType) {
            from = 379045000;
        } else if (10 == fromSourceType || 13 == fromSourceType) {
            from = 379042000;
        } else if (47 == fromSourceType) {
            from = 379044000;
        } else if (46 == fromSourceType) {
            from = 379043000;
        } else if (50 == fromSourceType) {
            from = 379048000;
        } else if (49 == fromSourceType) {
            from = 379047000;
        } else if (51 == fromSourceType) {
            from = 379026000;
        } else if (52 == fromSourceType) {
            from = 379050000;
        } else if (53 == fromSourceType) {
            from = 379049000;
        } else if (54 == fromSourceType) {
            // Source types 54 and 55 map outside the usual thousand-step pattern, to 379500001 and
            // 379500002, which FromPageNames checks before its switch.
            from = 379500001;
        } else if (55 == fromSourceType) {
            from = 379500002;
        } else if (56 == fromSourceType) {
            from = 379051000;
        } else if (57 == fromSourceType) {
            from = 379053000;
        } else if (58 == fromSourceType) {
            from = 379052000;
        } else if (59 == fromSourceType) {
            from = 379010000;
        } else if (60 == fromSourceType) {
            from = 379048000;
        } else if (5611 == fromSourceType) {
            from = 379055001;
        } else if (5609 == fromSourceType) {
            from = 379010000;
        } else if (5610 == fromSourceType) {
            from = 379056001;
        } else if (5612 == fromSourceType) {
            from = 379057001;
        } else if (62 == fromSourceType) {
            from = 379036001;
        } else {
            // Any unlisted source type lands here, including 0 and negative values; for example, 2
            // or 4 both return 379100000.
            from = 379100000;
        }
        return from;
    }
}
