/*
 * A timed lyric sentence with optional per-character spans. It lays itself out into UI lines, or
 * into segments on the deprecated path. Text that fits the line width becomes one line, offset by
 * gravity. Wider text is either split into several lines, with its spans shared out and re-indexed
 * per line, or kept as one line when single-line is set. Without spans, each wrapped line gets a
 * share of the sentence's time in proportion to its character count.
 */
package lyric;

import android.graphics.Paint;
import android.view.Gravity;

import com.bribetro.ui.base.LyricSentenceUI;
import com.bribetro.ui.base.RenderSegment;

import util.Logger2;
import util.TextSplitter;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class Sentence {
    public long startTime;
    public long duration;
    public String text;
    public ArrayList<CharSpan> charSpans;
    public ArrayList<LyricSegment> segments = new ArrayList<>();
    public CopyOnWriteArrayList<LyricSentenceUI> uiLines = new CopyOnWriteArrayList<>();

    /**
     * firstLineIndex is the index given to the first produced line, and each further wrapped line
     * takes the next index. Previous lines are cleared on each valid call. A bad config returns
     * false and leaves them in place.
     */
    public boolean layoutUi(PaintConfig paintConfig, int firstLineIndex) {
        if (paintConfig == null || paintConfig.lineWidth <= 0) {
            Logger2.warn("Sentence", " [generateUILyricLineList] width <= 0, return.");
            return false;
        }
        uiLines.clear();
        Paint paint = paintConfig.mainPaint;
        // Whether to wrap is decided with mainPaint, but the offsets use the stroke and fill paint
        // widths separately.
        int textWidth = (int) paint.measureText(text);
        int lineWidth = paintConfig.lineWidth;
        if (textWidth <= lineWidth) {
            int rightSpace = 0, leftSpace = 0;
            // Subtraction binds tighter than the shift, so the offset is half the free width.
            // Example: lineWidth 300 and a stroke width of 201 give 99 >> 1 = 49. Gravities other
            // than CENTER and RIGHT leave both offsets at 0.
            if (paintConfig.gravity == Gravity.CENTER) {
                leftSpace = lineWidth - (int) paintConfig.strokePaint.measureText(text) >> 1;
                rightSpace = paintConfig.lineWidth - (int) paintConfig.fillPaint.measureText(text) >> 1;
            } else if (paintConfig.gravity == Gravity.RIGHT) {
                leftSpace = lineWidth - (int) paintConfig.strokePaint.measureText(text);
                rightSpace = paintConfig.lineWidth - (int) paintConfig.fillPaint.measureText(text);
            }
            LyricSentenceUI lyricSentenceUI;
            // Spans become render segments with unchanged times and indices. Without spans, the
            // line carries the sentence's own start time and duration.
            if (charSpans != null) {
                ArrayList<RenderSegment> segments = new ArrayList();
                for (int i = 0; i < charSpans.size(); i++) {
                    CharSpan charSpan = charSpans.get(i);
                    segments.add(new RenderSegment(charSpan.start, charSpan.duration, charSpan.startIndex, charSpan.endIndex));
                }
                lyricSentenceUI = new LyricSentenceUI(text, leftSpace, rightSpace, firstLineIndex, segments);
            } else {
                lyricSentenceUI = new LyricSentenceUI(text, leftSpace, rightSpace, firstLineIndex, startTime, duration);
            }
            uiLines.add(lyricSentenceUI);
        } else {
            if (!paintConfig.singleLine) {
                int lengthBefore = 0;
                int lengthBeforeWithNextStart = 0;
                int nextStart = 0;
                int startIndex = 0;
                int offset = 0;
                // lengthBefore adds up the piece lengths, so the span math treats the pieces as
                // consecutive slices of text. If the splitter returns no pieces, no lines are
                // added and the method still returns true.
                String[] splitTexts = TextSplitter.split(text, paint, lineWidth, lineWidth);
                int lineCount = splitTexts.length;
                if (lineCount > 0) {
                    for (int k = 0; k < lineCount; k++) {
                        int leftSpace = 0, rightSpace = 0;
                        if (paintConfig.gravity == Gravity.CENTER) {
                            leftSpace = paintConfig.lineWidth - (int) paintConfig.strokePaint.measureText(splitTexts[k]) >> 1;
                            rightSpace = paintConfig.lineWidth - (int) paintConfig.fillPaint.measureText(splitTexts[k]) >> 1;
                        } else if (paintConfig.gravity == Gravity.RIGHT) {
                            leftSpace = paintConfig.lineWidth - (int) paintConfig.strokePaint.measureText(splitTexts[k]);
                            rightSpace = paintConfig.lineWidth - (int) paintConfig.fillPaint.measureText(splitTexts[k]);
                        }
                        if (charSpans != null) {
                            // lengthBefore is now the end index of line k in the full text.
                            lengthBefore += splitTexts[k].length();
                            ArrayList<RenderSegment> segments = new ArrayList<>();
                            // hand out the char spans to the wrapped lines, indices made relative to each line
                            for (; startIndex < charSpans.size(); startIndex++) {
                                CharSpan charSpan = charSpans.get(startIndex);
                                // On a later line's first span, offset is chosen so that this span
                                // starts at index 0 of the line, and the spans after it shift by
                                // the same amount.
                                if (k != 0 && nextStart == startIndex) {
                                    lengthBeforeWithNextStart = lengthBefore - splitTexts[k].length();
                                    offset = charSpan.startIndex - lengthBeforeWithNextStart;
                                }
                                if (charSpan.startIndex <= lengthBefore && charSpan.endIndex >= lengthBefore) {
                                    if (k == 0) {
                                        segments.add(new RenderSegment(charSpan.start, charSpan.duration, charSpan.startIndex, splitTexts[k].length()));
                                    } else {
                                        segments.add(new RenderSegment(charSpan.start, charSpan.duration, charSpan.startIndex - lengthBeforeWithNextStart - offset, splitTexts[k].length()));
                                    }
                                    startIndex++;
                                    nextStart = startIndex;
                                    break;
                                } else if (k == 0) {
                                    segments.add(new RenderSegment(charSpan.start, charSpan.duration, charSpan.startIndex, charSpan.endIndex));
                                } else {
                                    segments.add(new RenderSegment(charSpan.start, charSpan.duration, charSpan.startIndex - lengthBeforeWithNextStart - offset, charSpan.endIndex - lengthBeforeWithNextStart - offset));
                                }
                            }
                            LyricSentenceUI lyricSentenceUI = new LyricSentenceUI(splitTexts[k], leftSpace, rightSpace, firstLineIndex++, segments);
                            uiLines.add(lyricSentenceUI);
                        } else {
                            long lineStartTime = (long) ((float) duration * lengthBefore / text.length()) + startTime;
                            long lineDuration = (long) ((float) duration * splitTexts[k].length() / text.length());
                            LyricSentenceUI lyricSentenceUI = new LyricSentenceUI(splitTexts[k], leftSpace, rightSpace, firstLineIndex++, lineStartTime, lineDuration);
                            uiLines.add(lyricSentenceUI);
                            lengthBefore += splitTexts[k].length();
                        }
                    }
                }
            } else {
                // In single-line mode, over-wide text stays one line with zero offsets whatever
                // the gravity is.
                LyricSentenceUI lyricSentenceUI;
                if (charSpans != null) {
                    ArrayList<RenderSegment> segments = new ArrayList();
                    for (int i = 0; i < charSpans.size(); i++) {
                        CharSpan charSpan = charSpans.get(i);
                        segments.add(new RenderSegment(charSpan.start, charSpan.duration, charSpan.startIndex, charSpan.endIndex));
                    }
                    lyricSentenceUI = new LyricSentenceUI(text, 0, 0, firstLineIndex, segments);
                } else {
                    lyricSentenceUI = new LyricSentenceUI(text, 0, 0, firstLineIndex, startTime, duration);
                }
                uiLines.add(lyricSentenceUI);
            }
        }
        return true;
    }

    /**
     * Marked deprecated. It is the segment counterpart of layoutUi: it fills segments instead of
     * UI lines and takes its paints, width and gravity as arguments. The offsets, splitting and
     * span clipping follow the same rules as there.
     */
    @Deprecated
    public boolean layoutSegments(Paint fillPaint, Paint strokePaint, int lineWidth, boolean singleLine, int gravity) {
        if (lineWidth <= 0) {
            Logger2.warn("Sentence", " [generateUILyricLineList] width <= 0, return.");
            return false;
        }
        segments.clear();
        int textWidth = (int) fillPaint.measureText(text);
        if (textWidth <= lineWidth) {
            int rightSpace = 0, leftSpace = 0;
            if (gravity == Gravity.CENTER) {
                leftSpace = lineWidth - (int) strokePaint.measureText(text) >> 1;
                rightSpace = lineWidth - (int) fillPaint.measureText(text) >> 1;
            } else if (gravity == Gravity.RIGHT) {
                leftSpace = lineWidth - (int) strokePaint.measureText(text);
                rightSpace = lineWidth - (int) fillPaint.measureText(text);
            }
            // The sentence's span list itself goes into the segment, not a copy.
            LyricSegment segment = new LyricSegment(text, leftSpace, rightSpace, charSpans);
            segments.add(segment);
        } else {
            if (singleLine) {
                LyricSegment segment = new LyricSegment(text, 0, 0, charSpans);
                segments.add(segment);
            } else {
                int lengthBefore = 0;
                int lengthBeforeWithNextStart = 0;
                int nextStart = 0;
                int startIndex = 0;
                int offset = 0;
                String[] lines = TextSplitter.split(text, fillPaint, lineWidth, lineWidth);
                int lineCount = lines.length;
                if (lineCount > 0) {
                    for (int j = 0; j < lineCount; j++) {
                        int leftSpace = 0, rightSpace = 0;
                        if (gravity == Gravity.CENTER) {
                            leftSpace = lineWidth - (int) strokePaint.measureText(lines[j]) >> 1;
                            rightSpace = lineWidth - (int) fillPaint.measureText(lines[j]) >> 1;
                        } else if (gravity == Gravity.RIGHT) {
                            leftSpace = lineWidth - (int) strokePaint.measureText(lines[j]);
                            rightSpace = lineWidth - (int) fillPaint.measureText(lines[j]);
                        }
                        // Without spans, the wrapped segments get null span lists, so their start
                        // and end times read as 0.
                        ArrayList<CharSpan> charSpansSplitted = null;

                        if (charSpans != null) {
                            lengthBefore += lines[j].length();
                            charSpansSplitted = new ArrayList<>();
                            // hand out the char spans to the wrapped lines, indices made relative to each line
                            for (; startIndex < charSpans.size(); startIndex++) {
                                CharSpan charSpan = charSpans.get(startIndex);
                                if (j != 0 && nextStart == startIndex) {
                                    lengthBeforeWithNextStart = lengthBefore - lines[j].length();
                                    offset = charSpan.startIndex - lengthBeforeWithNextStart;
                                }
                                if (charSpan.startIndex <= lengthBefore && charSpan.endIndex >= lengthBefore) {
                                    if (j == 0) {
                                        charSpansSplitted.add(new CharSpan(charSpan.start, charSpan.duration, charSpan.startIndex, lines[j].length()));
                                    } else {
                                        charSpansSplitted.add(new CharSpan(charSpan.start, charSpan.duration, charSpan.startIndex - lengthBeforeWithNextStart - offset, lines[j].length()));
                                    }
                                    startIndex++;
                                    nextStart = startIndex;
                                    break;
                                } else if (j == 0) {
                                    // Unclipped spans on the first line are reused as the same
                                    // objects; spans on later lines are new objects with shifted
                                    // indices.
                                    charSpansSplitted.add(charSpan);
                                } else {
                                    charSpansSplitted.add(new CharSpan(charSpan.start, charSpan.duration, charSpan.startIndex - lengthBeforeWithNextStart - offset, charSpan.endIndex - lengthBeforeWithNextStart - offset));
                                }
                            }
                        }

                        LyricSegment segment = new LyricSegment(lines[j], leftSpace, rightSpace, charSpansSplitted);
                        segments.add(segment);
                    }
                }
            }
        }
        return true;
    }

    /**
     * The lists are new, but the spans, segments and UI lines in them are the same objects as in
     * this sentence.
     */
    public Sentence copy() {
        Sentence st = new Sentence();
        st.text = this.text;
        st.duration = this.duration;
        st.startTime = this.startTime;
        if (charSpans != null) {
            st.charSpans = new ArrayList<>();
            st.charSpans.addAll(charSpans);
        }
        st.segments.addAll(this.segments);
        st.uiLines.addAll(this.uiLines);
        return st;
    }

    public int getSegmentCount() {
        return segments.size();
    }

    public CopyOnWriteArrayList<LyricSentenceUI> getUiLines() {
        return uiLines;
    }

    public int getUiLineCount() {
        return uiLines.size();
    }

    public ArrayList<LyricSegment> getSegments() {
        return segments;
    }
}
