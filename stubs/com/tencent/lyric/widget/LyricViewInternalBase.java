// Stand-in for the lyric SDK's drawing view: draws the lyric it is given with Canvas, the line sung at the current time highlighted.
package com.tencent.lyric.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import lyric2.LyricContent;
import lyric2.LyricSentence;

public class LyricViewInternalBase extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected LyricViewAttribute attribute;
    protected LyricContent lyric;
    protected LyricContent translation;
    protected volatile int currentTime;
    protected int segmentStart = -1;
    protected int segmentEnd = -1;
    protected int effectType;
    protected int mode;

    public LyricViewInternalBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(new LyricViewAttribute(context, attrs, 3));
    }

    public void init(LyricViewAttribute attribute) {
        this.attribute = attribute;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(attribute.textSize);
        paint.setColor(attribute.color);
        highlightPaint.setTextAlign(Paint.Align.CENTER);
        highlightPaint.setTextSize(attribute.textSize);
        highlightPaint.setColor(attribute.highlightColor);
        highlightPaint.setFakeBoldText(true);
        requestLayout();
    }

    public void setLyric(LyricContent lyric, LyricContent translation) {
        this.lyric = lyric;
        this.translation = translation;
        requestLayout();
        postInvalidate();
    }

    public LyricContent getLyric() {
        return lyric;
    }

    public void setSegment(int start, int end) {
        segmentStart = start;
        segmentEnd = end;
        postInvalidate();
    }

    public void updateTime(int time) {
        currentTime = time;
        postInvalidate();
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public int getEffectType() {
        return effectType;
    }

    /**
     * The text colours: the lines not being sung (ordinary) and the line being sung (highlight).
     * The thin highlight colour is kept for callers; this stand-in draws the whole sung line in the
     * highlight colour.
     */
    public int getOrdinaryTextColor() {
        return paint.getColor();
    }

    public void setOrdinaryTextColor(int color) {
        paint.setColor(color);
        postInvalidate();
    }

    public int getHilightTextColor() {
        return highlightPaint.getColor();
    }

    public void setHilightTextColor(int color) {
        highlightPaint.setColor(color);
        postInvalidate();
    }

    protected int hilightThinTextColor;

    public int getHilightThinTextColor() {
        return hilightThinTextColor;
    }

    public void setHilightThinTextColor(int color) {
        hilightThinTextColor = color;
    }

    /** A shadow under the text of every line. */
    public void setTextShadow(int radius, int dx, int dy, int color) {
        paint.setShadowLayer(radius, dx, dy, color);
        highlightPaint.setShadowLayer(radius, dx, dy, color);
        postInvalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        postInvalidate();
    }

    public void setShowLineNumber(int lineCount) {
        attribute.lineCount = lineCount;
        requestLayout();
        postInvalidate();
    }

    public int getShowLineNumber() {
        return attribute.lineCount;
    }

    public void setLineSpacing(int spacing) {
        attribute.lineSpacing = spacing;
        requestLayout();
        postInvalidate();
    }

    public int getLineHeight() {
        return (int) (paint.getFontSpacing() + attribute.lineSpacing);
    }

    /** Index of the line sung at the current time, -1 without lyric. */
    public int getCurrentLine() {
        if (lyric == null || lyric.isEmpty()) {
            return -1;
        }
        return lyric.findLineNo(currentTime);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int lines = attribute.lineCount > 0 ? attribute.lineCount : (lyric == null ? 1 : Math.max(1, lyric.getLineCount()));
        int height = lines * getLineHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int current = getCurrentLine();
        if (current < 0) {
            return;
        }
        List<LyricSentence> sentences = lyric.getSentenceList();
        int lineHeight = getLineHeight();
        int visible = attribute.lineCount > 0 ? attribute.lineCount : sentences.size();
        // The current line sits in the first third of the visible lines.
        int first = attribute.lineCount > 0 ? Math.max(0, current - (visible - 1) / 3) : 0;
        float x = getWidth() / 2f;
        float y = getPaddingTop() - paint.ascent();
        for (int i = first; i < sentences.size() && i < first + visible; i++) {
            LyricSentence sentence = sentences.get(i);
            if (segmentEnd > 0 && (sentence.getEndTime() <= segmentStart || sentence.startTime >= segmentEnd)) {
                continue;
            }
            String text = sentence.text == null ? "" : sentence.text;
            canvas.drawText(text, x, y, i == current ? highlightPaint : paint);
            y += lineHeight;
        }
    }
}
