/*
 * Keeps two process-wide sets of Long ids, one for follows and one for dismissals, behind a single
 * shared instance. The instance is created when SingletonHolder is first initialized, which the
 * JVM does once on the first getInstance call. Each getter is synchronized on that instance and
 * creates its set on first use, so every caller receives the same set. The lock covers only the
 * getter, so changes callers make to a returned HashSet happen outside it.
 */
package com.tencent.karaoke.module.searchUser.ui;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashSet;

public class RecommendFollowAndDismissData {

    public static final String TAG = "RecommendFollowData";

    public static RecommendFollowAndDismissData getInstance() {
        return SingletonHolder.data;
    }

    public static class SingletonHolder {
        public static RecommendFollowAndDismissData data = new RecommendFollowAndDismissData();

        private SingletonHolder() {}
    }

    /**
     * Stays null until getFollowSet first runs.
     */
    private HashSet<Long> mFollowSet = null;

    /**
     * Stays null until getDismissSet first runs.
     */
    private HashSet<Long> mDismissSet = null;

    public synchronized HashSet<Long> getFollowSet() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[226] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 52212);
            if (proxyResult.isSupported) {
                return (HashSet<Long>) proxyResult.result;
            }
        }
        if (mFollowSet == null) {
            mFollowSet = new HashSet<>();
        }
        return mFollowSet;
    }

    public synchronized HashSet<Long> getDismissSet() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[226] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 52215);
            if (proxyResult.isSupported) {
                return (HashSet<Long>) proxyResult.result;
            }
        }
        if (mDismissSet == null) {
            mDismissSet = new HashSet<>();
        }
        return mDismissSet;
    }
}
