/*
 * Immutable value holding a start time, a duration and an integer start and end pair, all set once
 * in the constructor and read through getters.
 */
package lyric2;

public class LyricCharacter {
    public final long mDuration;
    public final int mEnd;
    public final int mStart;
    public final long mStartTime;

    public LyricCharacter(long startTime, long duration, int start, int end) {
        this.mStartTime = startTime;
        this.mDuration = duration;
        this.mStart = start;
        this.mEnd = end;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getDuration() {
        return mDuration;
    }

    public int getStart() {
        return mStart;
    }

    public int getEnd() {
        return mEnd;
    }

    @Override
    public String toString() {
        // Lists the four fields in the order start time, duration, start, end, for logging.
        return "LyricCharacter -> " + ("mStartTime:" + this.mStartTime) + (", mDuration:" + this.mDuration) + (", mStart:" + this.mStart) + (", mEnd:" + this.mEnd);
    }
}
