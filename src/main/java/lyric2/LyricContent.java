package lyric2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lyric.PaintConfig;

/**
 * A song's parsed lyric: its sentences in time order, the tags of the file and the offset that the
 * song's record gives. Sentence times are kept as parsed; the lookups here take times on the same
 * scale, and callers that show absolute times add offset themselves.
 */
public class LyricContent {
    public static final int TYPE_LRC = 1;
    public static final int TYPE_QRC = 2;

    public int type;
    public int offset;
    public List<LyricSentence> sentences;
    public boolean enabled;
    public boolean rtl;
    public Map<String, String> metadata = new HashMap<>();
    public PaintConfig layout;

    public LyricContent(int type, int offset, ArrayList<LyricSentence> sentences, boolean enabled) {
        this.type = type;
        this.offset = offset;
        this.sentences = sentences != null ? sentences : new ArrayList<>();
        this.enabled = enabled;
    }

    public boolean isEmpty() {
        return sentences == null || sentences.isEmpty();
    }

    public int getLineCount() {
        return sentences == null ? 0 : sentences.size();
    }

    public List<LyricSentence> getSentenceList() {
        return sentences;
    }

    /**
     * End of the last sentence.
     */
    public long getEndTime() {
        if (isEmpty()) {
            return 0;
        }
        return sentences.get(sentences.size() - 1).getEndTime();
    }

    /**
     * Start of the first sentence; 0 when there are none.
     */
    public long getStartTime() {
        if (isEmpty()) {
            return 0;
        }
        return sentences.get(0).startTime;
    }

    public int getDuration() {
        return (int) getEndTime();
    }

    /**
     * Time from the start of line startLine to the end of line endLine, both clamped to the
     * lines there are; 0 when there are none or endLine comes before startLine.
     */
    public int getLineValue(int startLine, int endLine) {
        if (isEmpty()) {
            return 0;
        }
        int last = sentences.size() - 1;
        int from = Math.max(0, Math.min(startLine, last));
        int to = Math.max(0, Math.min(endLine, last));
        if (to < from) {
            return 0;
        }
        return (int) (sentences.get(to).getEndTime() - sentences.get(from).startTime);
    }

    /**
     * Start and end of each sentence, two entries a sentence.
     */
    public int[] getTimeline() {
        int count = getLineCount();
        int[] timeline = new int[count * 2];
        for (int i = 0; i < count; i++) {
            LyricSentence sentence = sentences.get(i);
            timeline[i * 2] = (int) sentence.startTime;
            timeline[i * 2 + 1] = (int) sentence.getEndTime();
        }
        return timeline;
    }

    public int[] qrcTimeArray() {
        return getTimeline();
    }

    /**
     * Index of the sentence sung at time: the last one that has started, 0 before the first.
     */
    public int findLineNo(long time) {
        if (isEmpty()) {
            return 0;
        }
        int low = 0;
        int high = sentences.size() - 1;
        int found = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (sentences.get(mid).startTime <= time) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return found;
    }

    /** Index of the sentence sung at time (ms), as findLineNo gives it. */
    public int findSentenceIndex(int time) {
        return findLineNo(time);
    }

    /** The sentence at index, null outside the list. */
    public LyricSentence getSentence(int index) {
        return sentences == null || index < 0 || index >= sentences.size() ? null : sentences.get(index);
    }

    public boolean isRtl() {
        return rtl;
    }

    public int getTimeAt(long time) {
        return findLineNo(time);
    }

    /**
     * First line of a cut that starts at time: the sentence sung then, or the next one when time
     * falls after its end.
     */
    public int h(int time) {
        int index = findLineNo(time);
        if (!isEmpty() && index < sentences.size() - 1 && sentences.get(index).getEndTime() <= time) {
            index++;
        }
        return index;
    }

    /**
     * Last line of a cut that ends at time: the last sentence that starts before it.
     */
    public int g(int time) {
        if (isEmpty()) {
            return 0;
        }
        int index = findLineNo(time);
        if (index > 0 && sentences.get(index).startTime >= time) {
            index--;
        }
        return index;
    }

    /** First and last line of a cut (h and g) under the names that the score rules call. */
    public int findStartIndex(int time) {
        return h(time);
    }

    public int findEndIndex(int time) {
        return g(time);
    }

    public int getStartLineIndex(int time) {
        return h(time);
    }

    public int getEndLineIndex(int time) {
        return g(time);
    }

    public int getStartSentenceIndex(int time) {
        return h(time);
    }

    public int getEndSentenceIndex(int time) {
        return g(time);
    }

    public int startLineOf(int time) {
        return h(time);
    }

    public int endLineOf(int time) {
        return g(time);
    }

    /**
     * Takes the other content's type, offset, flags and tags, and a copy of its sentences.
     */
    public void copyFrom(LyricContent other) {
        type = other.type;
        offset = other.offset;
        enabled = other.enabled;
        rtl = other.rtl;
        metadata = other.metadata;
        layout = other.layout;
        sentences = new ArrayList<>();
        if (other.sentences != null) {
            for (LyricSentence sentence : other.sentences) {
                LyricSentence copy = new LyricSentence(sentence.text, sentence.startTime, sentence.duration,
                        sentence.characters == null ? null : new ArrayList<>(sentence.characters));
                copy.words = new ArrayList<>(sentence.words);
                copy.pronounce = sentence.pronounce;
                sentences.add(copy);
            }
        }
    }

    /**
     * Measures every word with the layout's main paint; a null layout leaves the widths as they
     * are.
     */
    public void applyLayout(PaintConfig layout) {
        if (layout == null || layout.mainPaint == null) {
            return;
        }
        this.layout = layout;
        for (LyricSentence sentence : sentences) {
            if (sentence != null) {
                sentence.layout(layout.mainPaint);
            }
        }
    }

    // The names below are the ones that some callers read the same values under.

    public List<LyricSentence> getB() {
        return sentences;
    }

    public int getG() {
        return offset;
    }

    public boolean getJ() {
        return rtl;
    }

    public int A() {
        return getLineCount();
    }

    public List<LyricSentence> s() {
        return sentences;
    }
}
