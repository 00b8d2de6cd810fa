/*
 * Holds per-item exposure settings chosen by level, with factories for levels 2, 3 and 4. Level 2
 * answers 1 for area ratio and dwell, levels 3 and 4 return the caller-set fields, and any other
 * level returns 0. Setters clamp to at least 1 and return this for chaining. remaining starts at
 * 1, or Integer.MAX_VALUE for level 4, and consumeRemaining counts it down.
 */
package app.exposure4;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ExposureConfig {
    /**
     * These defaults only show through the getters for levels 3 and 4.
     */
    public int dwell = 1;
    public int areaRatio = 1;
    public int remaining = 1;
    public int level;

    public ExposureConfig(final int level) {
        this.level = level;
        // Level 4 needs 2^31 - 1 decrements to reach 0; every other level starts at 1.
        if (level == 4) {
            this.remaining = Integer.MAX_VALUE;
        }
    }

    /**
     * A config whose area ratio and dwell the caller sets, reported once (level 3).
     */
    @NonNull
    public static ExposureConfig create() {
        // Same result as ofLevel3, including its proxy path.
        return ofLevel3();
    }

    @NonNull
    public static ExposureConfig ofLevel4() {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[235] >> 5 & 1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 52286);
            if (proxyOneArg.isSupported) {
                return (ExposureConfig) proxyOneArg.result;
            }
        }
        return new ExposureConfig(4);
    }

    @NonNull
    public static ExposureConfig ofLevel3() {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[235] >> 4 & 1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 52285);
            if (proxyOneArg.isSupported) {
                return (ExposureConfig) proxyOneArg.result;
            }
        }
        return new ExposureConfig(3);
    }

    /**
     * Level 2 ignores setAreaRatio and setDwell, since its getters return 1 regardless.
     */
    @NonNull
    public static ExposureConfig ofLevel2() {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[235] >> 3 & 1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 52284);
            if (proxyOneArg.isSupported) {
                return (ExposureConfig) proxyOneArg.result;
            }
        }
        return new ExposureConfig(2);
    }

    public int consumeRemaining() {
        // The pre-decrement returns the new value: a level 3 config goes from 1 to 0 on the first
        // call, and further calls go negative.
        return --this.remaining;
    }

    public int getRemaining() {
        return this.remaining;
    }

    public int getAreaRatio() {
        final int level = this.level;
        // Example: after setAreaRatio(50), a level 3 or 4 config returns 50, level 2 still returns
        // 1, and an unknown level returns 0. A ratio of 0 lets any non-empty visible area pass the
        // check in ExposureChecker.
        if (level == 2) {
            return 1;
        }
        if (level == 3 || level == 4) {
            return this.areaRatio;
        }
        return 0;
    }

    public int getDwell() {
        final int level = this.level;
        if (level == 2) {
            return 1;
        }
        if (level == 3 || level == 4) {
            return this.dwell;
        }
        return 0;
    }

    /** setAreaRatio and setDwell under the names the party finish page chains them by. */
    public ExposureConfig areaRatio(final int n) {
        return setAreaRatio(n);
    }

    public ExposureConfig dwell(final int n) {
        return setDwell(n);
    }

    public ExposureConfig setAreaRatio(final int n) {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[235] >> 7 & 1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(n, this, 52288);
            if (proxyOneArg.isSupported) {
                return (ExposureConfig) proxyOneArg.result;
            }
        }
        // Clamped so that 0 or negatives become 1: setAreaRatio(0) stores 1, meaning at least one
        // percent of the view must show.
        this.areaRatio = Math.max(n, 1);
        return this;
    }

    public ExposureConfig setDwell(final int n) {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[235] >> 6 & 1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(n, this, 52287);
            if (proxyOneArg.isSupported) {
                return (ExposureConfig) proxyOneArg.result;
            }
        }
        // Same clamp: setDwell(-3) stores 1.
        this.dwell = Math.max(n, 1);
        return this;
    }
}
