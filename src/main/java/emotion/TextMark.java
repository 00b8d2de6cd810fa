package emotion;

/**
 * Where an emotion stands while its image loads: its id and its range, in characters of a text or
 * in pixels of a drawn line (left, right, height), with the size it is drawn at.
 */
public class TextMark {
    public final String text;
    public final String emotionId;
    public final int start;
    public final int end;
    public final int size;
    public final int left;
    public final int right;
    public final int height;

    public TextMark(String text, int start, int end, int size) {
        this.text = text;
        this.emotionId = text;
        this.start = start;
        this.end = end;
        this.size = size;
        this.left = start;
        this.right = end;
        this.height = size;
    }
}
