package lyric2;

import android.graphics.Paint;

import java.util.ArrayList;

/**
 * One timed lyric line. characters hold the QRC word timings as ranges of text (null for LRC);
 * words hold the same words as text, the whole line for LRC.
 */
public class LyricSentence {
    public String text;
    public long startTime;
    public long duration;
    public ArrayList<LyricCharacter> characters;
    public ArrayList<LyricWord> words = new ArrayList<>();
    public LyricSentence pronounce;
    /** The singer's head image drawn before this line in a chorus; null without one. */
    public ActivityRouter lyricHead;

    /**
     * words are cut from text along the characters' ranges; without characters the whole text is
     * one word.
     */
    public LyricSentence(String text, long startTime, long duration, ArrayList<LyricCharacter> characters) {
        this.text = text;
        this.startTime = startTime;
        this.duration = duration;
        this.characters = characters;
        if (characters == null || characters.isEmpty()) {
            words.add(new LyricWord(text, startTime, duration));
        } else {
            for (LyricCharacter c : characters) {
                words.add(new LyricWord(text.substring(c.mStart, c.mEnd), c.mStartTime, c.mDuration));
            }
        }
    }

    /**
     * A sentence made of one word, timed as one character over its whole text.
     */
    public LyricSentence(LyricWord word) {
        this(word.text, word.startTime, word.duration, null);
        characters = new ArrayList<>();
        characters.add(new LyricCharacter(word.startTime, word.duration, 0, word.text.length()));
        words.clear();
        words.add(word);
    }

    /** lyricHead, under the name the party lyric controller clears it by. */
    public ActivityRouter getHeadImage() {
        return lyricHead;
    }

    public void setHeadImage(ActivityRouter headImage) {
        lyricHead = headImage;
    }

    public long getStartTimeMs() {
        return startTime;
    }

    public long getDurationMs() {
        return duration;
    }

    public long getEndTime() {
        return startTime + duration;
    }

    public ArrayList<LyricCharacter> getCharacters() {
        return characters;
    }

    public void setCharacters(ArrayList<LyricCharacter> characters) {
        this.characters = characters;
    }

    /**
     * Sum of the measured widths of the words; 0 before a layout.
     */
    public int getWidth() {
        int width = 0;
        for (LyricWord word : words) {
            width += word.width;
        }
        return width;
    }

    /**
     * Measures every word with paint.
     */
    void layout(Paint paint) {
        for (LyricWord word : words) {
            word.width = (int) paint.measureText(word.text);
        }
    }

    // The names below are the ones that some callers read the same values under.

    public String getA() {
        return text;
    }

    public long getB() {
        return startTime;
    }

    public long getC() {
        return duration;
    }
}
