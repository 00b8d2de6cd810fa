/*
 * Reports whether the default locale lays text out right to left. The result is cached in a static
 * field until resetCachedRtl clears it. RTL_HEURISTIC answers from that layout direction and
 * ignores the text it is given. The bidi flag is cached the same way and, without the proxy, is
 * always true.
 */
package com.tencent.ralroza.lib_common_ui.utils;

import android.text.TextDirectionHeuristic;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Locale;

public class RtlUtil {

    /**
     * Null means not yet computed. It is set lazily under the class lock in isLayoutRtl.
     */
    public static Boolean cachedIsRtl = null;
    public static Boolean cachedBidiEnabled = null;

    /**
     * Resets the cached RTL state.
     */
    public static synchronized void resetCachedRtl() {
        // Call this after the default locale changes so the next isLayoutRtl recomputes. It does
        // not clear cachedBidiEnabled.
        cachedIsRtl = null;
    }

    /**
     * Returns {@code true} if the system layout is RTL.
     */
    public static synchronized boolean isLayoutRtl() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[250] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54805);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Computed only on the first call after a reset, from the locale default at that moment.
        if (cachedIsRtl == null) {
            cachedIsRtl =
                    TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                            == ViewCompat.LAYOUT_DIRECTION_RTL;
        }
        return cachedIsRtl;
    }

    public static boolean isBidiEnabled() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[252] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54817);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (cachedBidiEnabled == null) {
            // Without the proxy the body can only store true, and once stored it stays true.
            cachedBidiEnabled = true;
        }
        return cachedBidiEnabled;
    }

    /**
     * A {@link TextDirectionHeuristic} that infers the text direction based on the layout direction
     * of the device.
     */
    public static final TextDirectionHeuristic RTL_HEURISTIC = new TextDirectionHeuristic() {
        // The characters and range are ignored, so every input gives the current layout direction.
        public boolean isRtl(char[] array, int start, int count) {
            return isLayoutRtl();
        }

        public boolean isRtl(CharSequence seq, int start, int end) {
            return isLayoutRtl();
        }
    };

}
