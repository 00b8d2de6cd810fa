package lyric;

/**
 * One timed piece of a QRC lyric sentence: highlighted from start for duration ms, covering the
 * characters startIndex (inclusive) to endIndex (exclusive) of the sentence text.
 */
public class CharSpan {
    public final long start;
    public final long duration;
    public final int startIndex;
    public final int endIndex;

    public CharSpan(long start, long duration, int startIndex, int endIndex) {
        this.start = start;
        this.duration = duration;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
