package lyric2;

/**
 * One timed word of a sentence (an LRC sentence is one word). width is the word's measured width
 * after LyricContent.applyLayout, 0 before.
 */
public class LyricWord {
    public String text;
    public long startTime;
    public long duration;
    public int width;

    public LyricWord(String text, long startTime, long duration) {
        this.text = text;
        this.startTime = startTime;
        this.duration = duration;
    }
}
