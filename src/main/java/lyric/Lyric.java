/*
 * Holds a lyric's sentences and the layout totals built from them. layoutWithConfig lays each
 * sentence out into UI lines in order, so each sentence starts at the running line total, and
 * height ends as the total number of lines. relayoutLine redoes one sentence and corrects that
 * total by the change. needsRelayout compares the stored PaintConfig with the current width and
 * gravity. layoutLines is the older segment-based path, and there height counts segments instead.
 */
package lyric;

import android.graphics.Paint;
import androidx.annotation.Nullable;

import util.Logger2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class Lyric {
    /**
     * getTypeName maps 10, 11, 20, 30 and 40 to names; any other value is reported as DefaultType.
     */
    public int type;
    public String key = null;

    public boolean ready = false;

    public int width;
    public CopyOnWriteArrayList<Sentence> sentences;
    public PaintConfig paintConfig;

    /**
     * Counted in laid-out lines or segments, not pixels; it is 0 until a layout runs.
     */
    public int height = 0;

    /**
     * The list is copied into a CopyOnWriteArrayList, so later changes to the caller's list are
     * not seen. A null list stays null, so getSentenceCount returns -1 while countSentences
     * returns 0.
     */
    public Lyric(int type, int width, ArrayList<Sentence> sentences) {
        this.type = type;
        this.width = width;
        if (sentences != null) {
            this.sentences = new CopyOnWriteArrayList<>(sentences);
        } else {
            this.sentences = null;
        }
    }

    public Lyric(Lyric lyric) {
        if (lyric == null) {
            throw new RuntimeException("Cannot New Lyric From NULL.");
        }
        copyFrom(lyric);
    }

    public static boolean hasSentences(Lyric lyric) {
        return lyric != null && lyric.sentences != null && lyric.sentences.size() != 0;
    }

    public void clear() {
        this.height = 0;
        if (null != sentences) sentences.clear();
    }

    /**
     * The existing list object is cleared and refilled, not replaced, and each sentence is copied
     * through Sentence.copy. key, ready and paintConfig are left as they were.
     */
    public void copyFrom(Lyric lyric) {
        this.type = lyric.type;
        this.width = lyric.width;
        if (sentences == null) {
            sentences = new CopyOnWriteArrayList<>();
        } else {
            sentences.clear();
        }
        if (lyric.sentences != null) {
            for (Sentence sentence : lyric.sentences) {
                sentences.add(sentence.copy());
            }
        }
        height = lyric.getHeight();
    }

    /**
     * Example: sentences laid out into 1, 2 and 1 lines get first line indices 0, 1 and 3, and
     * height ends at 4. A null config or a width of 0 or less returns false and keeps the previous
     * layout and config.
     */
    public boolean layoutWithConfig(PaintConfig paintConfig) {
        if (paintConfig == null || paintConfig.lineWidth <= 0) {
            Logger2.warn("Lyric", " [generateUILyricLineList] width < 0, return.");
            return false;
        }
        this.paintConfig = paintConfig;
        this.height = 0;
        if (null != sentences) {
            for (Sentence sentence : sentences) {
                sentence.layoutUi(paintConfig, this.height);
                height += sentence.getUiLineCount();
            }
        }
        return true;
    }

    /**
     * fixedCount is passed to each sentence as its single-line flag. This path does not store a
     * PaintConfig, so needsRelayout is unaffected by it.
     */
    public boolean layoutLines(Paint fillPaint, Paint strokePaint, int width, boolean fixedCount, int gravity) {
        if (width <= 0) {
            Logger2.warn("Lyric", " [generateUILyricLineList] width < 0, return.");
            return false;
        }
        height = 0;
        if (null != sentences) {
            Logger2.debug("Lyric", "gravity : " + gravity);
            for (Sentence sentence : sentences) {
                sentence.layoutSegments(fillPaint, strokePaint, width, fixedCount, gravity);
                height += sentence.getSegmentCount();
            }
        }
        return true;
    }

    public String getKey() {
        return key;
    }

    public int getSentenceCount() {
        return sentences == null ? -1 : sentences.size();
    }

    public String getTypeName() {
        switch (type) {
            case 10:
                return "Lrc";
            case 11:
                return "Lrc_No_H";
            case 20:
                return "QRC";
            case 30:
                return "TextLyric";
            case 40:
                return "FakeLyric";
            default:
                return "DefaultType";
        }
    }

    public int getHeight() {
        return height;
    }

    /**
     * true when no config has been stored yet, or when the width, the gravity or either stored
     * text size no longer matches.
     */
    public boolean needsRelayout(int width, int gravity) {
        return paintConfig == null || paintConfig.isChanged(width, gravity);
    }

    public boolean isEmpty() {
        return (sentences == null || sentences.size() == 0);
    }

    public int countSentences() {
        if (sentences != null) {
            return sentences.size();
        } else {
            return 0;
        }
    }

    /**
     * Without a key, a lyric matches only itself; with a key, the key strings are compared.
     */
    public boolean isSameKey(@Nullable Lyric lyric) {
        if (lyric == null) {
            return false;
        }
        if (this.key == null) {
            return lyric == this;
        }
        return this.key.equals(lyric.getKey());
    }

    /**
     * Finds the sentence's first line by summing the line counts of the sentences before it. It
     * then lays the sentence out again and returns the change in line count. Example: a sentence
     * that grows from 1 to 3 lines adds 2 to height and returns 2. Sentences after it are not laid
     * out again here. A bad config or an out-of-range index returns 0 and changes nothing.
     */
    public int relayoutLine(PaintConfig config, int sentenceIndex) {
        if (config == null || config.lineWidth <= 0) {
            Logger2.warn("Lyric", " [reGenerateUIList20] width < 0, return.");
            return 0;
        }
        int preLineCount = 0;
        int lineCount = 0;
        if (sentences != null && sentenceIndex > -1 && sentenceIndex < sentences.size()) {
            Sentence sentence = sentences.get(sentenceIndex);
            if (sentence != null) {
                preLineCount = sentence.getUiLineCount();
                height -= preLineCount;
                int startLine = 0;
                for (int i = 0; i < sentenceIndex; i++) {
                    Sentence previous = sentences.get(i);
                    if (previous != null) {
                        startLine += previous.getUiLineCount();
                    }
                }
                sentence.layoutUi(config, startLine);
                lineCount = sentence.getUiLineCount();
                height += lineCount;
            }
        }
        return lineCount - preLineCount;
    }

    @Override
    public String toString() {
        return super.toString() + " " + getTypeName() + " " + getSentenceCount();
    }
}
