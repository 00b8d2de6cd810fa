/*
 * One laid-out line of a sentence's text, with the timed char spans that fall on it. drawSegment
 * draws the line plainly. drawHighlight draws sung progress: the text up to the current span in a
 * background paint, the current span with a gradient paint, and the rest in the plain paint. An
 * optional black outline uses a stroke paint that is created once and then reused.
 */
package lyric;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;

public class LyricSegment {

    public Paint strokePaint;

    public final ArrayList<CharSpan> spans;
    public final String text;
    /**
     * Sentence.layoutSegments derives leftOffset from the stroke paint's width and rightOffset
     * from the fill paint's width; drawSegment's rightCoordX chooses between them.
     */
    public final int leftOffset;
    public final int rightOffset;

    public LyricSegment(String text, int leftOffset, int rightOffset, ArrayList<CharSpan> charSpans) {
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.text = text;
        this.spans = charSpans;
    }

    /**
     * End of the last span. Example: a last span starting at 1200 with duration 300 gives 1500. It
     * is 0 when there are no spans.
     */
    public long getEndTime() {
        if (spans != null && spans.size() > 0) {
            CharSpan last = spans.get(spans.size() - 1);
            return last.start + last.duration;
        } else {
            return 0;
        }
    }

    public String getText() {
        return text;
    }

    public long getStartTime() {
        if (spans != null && spans.size() > 0) {
            return spans.get(0).start;
        } else {
            return 0;
        }
    }

    /**
     * Built from refPaint on the first call only; later calls return the cached paint even when a
     * different refPaint is passed.
     */
    public final Paint getStrokePaint(Paint refPaint) {
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setTextSize(refPaint.getTextSize());
            strokePaint.setTypeface(refPaint.getTypeface());
            strokePaint.setFlags(refPaint.getFlags());
            strokePaint.setAlpha(refPaint.getAlpha());
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(Color.BLACK);
            strokePaint.setStrokeWidth(1);
        }
        return strokePaint;
    }

    /**
     * The outline is drawn before the fill so that the fill paints over it.
     */
    public void drawSegment(Canvas c, int xFixed, int yFixed, Paint paint, boolean rightCoordX, boolean needStroke) {
        int left = xFixed + (rightCoordX ? rightOffset : leftOffset);
        if (needStroke) {
            c.drawText(text, left, yFixed, getStrokePaint(paint));
        }
        c.drawText(text, left, yFixed, paint);
    }


    /**
     * upLimit is the index of the current span and must lie within spans. Text before the current
     * span is placed from xFixed plus rightOffset. The current span and the text after it are
     * placed from offsetLeft plus rightOffset. The gradient runs across upWidth pixels from that
     * point.
     */
    public void drawHighlight(Canvas c, int xFixed, int yFixed, Paint paint, Paint paintBackground, Paint paintUpper,
                              int upLimit, float upWidth, float offsetLeft, int[] gradientColor, float[] gradientPosition, boolean needStroke) {
        int left = xFixed + rightOffset;
        float left2 = offsetLeft + rightOffset;
        LinearGradient gradient = new LinearGradient(left2, yFixed, left2 + upWidth, yFixed, gradientColor, gradientPosition, Shader.TileMode.CLAMP);
        paintUpper.setShader(gradient);

        if (needStroke) {
            c.drawText(text, left, yFixed, getStrokePaint(paint));
        }

        // The current span's text; the last span runs to the end of the text. Out-of-range indices
        // fall back to the whole text.
        CharSpan c1 = spans.get(upLimit);
        String upper;
        try {
            if (upLimit == spans.size() - 1) {
                upper = text.substring(c1.startIndex, text.length());
            } else {
                upper = text.substring(c1.startIndex, c1.endIndex);
            }
        } catch (StringIndexOutOfBoundsException e) {
            upper = text.substring(0, text.length());
        }

        // Example: text "abcdef" with spans [0,2), [2,4) and [4,6), and upLimit 1. The background
        // draws "abcd", the gradient paint draws "cd", and "ef" is drawn upWidth pixels to the
        // right of the gradient's start.
        if (upLimit > 0) {
            CharSpan c0 = spans.get(upLimit - 1);
            String down;
            try {
                down = text.substring(0, c0.endIndex);
            } catch (StringIndexOutOfBoundsException e) {
                down = text.substring(0, text.length());
            }
            c.drawText(down + upper, left, yFixed, paintBackground);
        } else {
            c.drawText(upper, left2, yFixed, paintBackground);
        }
        c.drawText(upper, left2, yFixed, paintUpper);


        if (upLimit < spans.size() - 1) {
            CharSpan c2 = spans.get(upLimit + 1);
            String down;
            try {
                down = text.substring(c2.startIndex, text.length());
            } catch (StringIndexOutOfBoundsException e) {
                down = text.substring(0, text.length());
            }
            c.drawText(down, left2 + upWidth, yFixed, paint);
        }
    }
}
