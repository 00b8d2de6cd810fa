/*
 * Represents a span of long values from mLeft to mRight and offers length, validity and overlap
 * tests. A range is valid only when mRight is greater than mLeft, so an empty or reversed range
 * has length 0 and overlaps nothing. Overlap tests use strict comparisons, so spans that only
 * share an endpoint do not intersect. The instance overlap methods funnel into the static
 * four-argument isIntersect, and intersect writes the overlap into a Range the caller supplies.
 */
package com.tencent.karaoke.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class Range {

    /**
     * Fields are public and set without checks, so a Range may hold left greater than or equal to
     * right. isValidate tells such ranges apart.
     */
    public long mLeft;
    public long mRight;

    public Range() {

    }

    public Range(long Left, long Right) {
        mLeft = Left;
        mRight = Right;
    }

    public static boolean isValidate(long left, long right) {
        return right > left;
    }

    public void reset(long Left, long Right) {
        mLeft = Left;
        mRight = Right;
    }

    public long getLength() {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[231] >> 1 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 54650);
            if (swordProxyResult.isSupported) {
                return (long) swordProxyResult.result;
            }
        }
        // A reversed range, such as left 10 and right 5, gives 0 rather than -5.
        if (isValidate()) {
            return (mRight - mLeft);
        }
        return 0;
    }

    public boolean isValidate() {
        return (mRight > mLeft);
    }

    public static boolean isIntersect(long a, long b, long c, long d) {
        // Both spans must be non-empty and each must end after the other starts. For example, 0 to
        // 10 against 10 to 20 gives false because b > c fails, while 0 to 10 against 5 to 20 gives
        // true.
        return a < b && c < d && b > c && d > a;
    }

    public boolean isIntersect(long x, long y) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[232] >> 5 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{x,y}, this, 54662);
            if (swordProxyResult.isSupported) {
                return (boolean) swordProxyResult.result;
            }
        }
        return isIntersect(mLeft, mRight, x, y);
    }

    public boolean isIntersect(Range range) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[233] >> 7 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(range, this, 54672);
            if (swordProxyResult.isSupported) {
                return (boolean) swordProxyResult.result;
            }
        }
        // range must be non-null, since its fields are read directly.
        return isIntersect(range.mLeft, range.mRight);
    }

    public boolean intersect(Range range, Range dst) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[235] >> 4 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{range,dst}, this, 54685);
            if (swordProxyResult.isSupported) {
                return (boolean) swordProxyResult.result;
            }
        }
        // dst is written only when the ranges overlap and otherwise keeps its old values. For
        // example, this 0 to 10 with 5 to 20 sets dst to 5 to 10. Passing this or range as dst
        // still works, because the second assignment reads only right bounds.
        if (isIntersect(range)) {
            dst.mLeft = Math.max(mLeft, range.mLeft);
            dst.mRight = Math.min(mRight, range.mRight);
            return true;
        }
        return false;
    }
}
