/*
 * Mutable interval of longs, treated as half-open by the strict comparisons below. Intersections
 * are written into a caller-supplied LongRange instead of a new object. A range with end ≤ start
 * overlaps nothing and has length 0.
 */
package karaoke.scoring;

/**
 * 区间
 */
public class LongRange {
    public long start;
    public long end;

    public static boolean overlaps(long start1, long end1, long start2, long end2) {
        // Strict comparisons: [0,5) and [5,9) do not overlap, but [0,5) and [4,9) do.
        return start1 < end1 && start2 < end2 && end1 > start2 && end2 > start1;
    }

    public long length() {
        return isNonEmpty()
                ? end - start
                : 0;
    }

    /**
     * 计算2个区间的交集
     *
     * @param otherStart 区间开始数值
     * @param otherEnd   区间结束数值
     * @param taker      交集
     * @return 是否有交集
     */
    public boolean intersectRangeInto(long otherStart, long otherEnd, LongRange taker) {
        // Example: [2,8) with [5,12) writes [5,8) into taker. With no overlap, taker is left
        // unchanged and false is returned.
        if (overlapsRange(otherStart, otherEnd)) {
            taker.start = Math.max(start, otherStart);
            taker.end = Math.min(end, otherEnd);
            return true;
        }
        return false;
    }

    public boolean intersectInto(LongRange other, LongRange taker) {
        if (overlapsWith(other)) {
            taker.start = Math.max(start, other.start);
            taker.end = Math.min(end, other.end);
            return true;
        }
        return false;
    }

    public boolean overlapsRange(long start, long end) {
        return LongRange.overlaps(this.start, this.end, start, end);
    }

    public boolean overlapsWith(LongRange intRange) {
        return overlapsRange(intRange.start, intRange.end);
    }

    public boolean isNonEmpty() {
        return this.end > this.start; // (r.start == r.end) is empty.
    }

    public void setRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "[Left: " + start + ", Right: " + end + "]";
    }
}
