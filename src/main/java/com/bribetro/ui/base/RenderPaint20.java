package com.bribetro.ui.base;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Text paint of one kind of lyric text, with the outline paint drawn under it. The outline is
 * transparent until setEnableStroke(true), so drawing it always is harmless.
 */
public class RenderPaint20 extends Paint {
    private static final int STROKE_COLOR = 0x66000000;

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean enableStroke;

    public RenderPaint20(int color, float textSize) {
        super(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.TRANSPARENT);
        setColor(color);
        setTextSize(textSize);
    }

    public boolean isEnableStroke() {
        return enableStroke;
    }

    public void setEnableStroke(boolean enable) {
        enableStroke = enable;
        strokePaint.setColor(enable ? STROKE_COLOR : Color.TRANSPARENT);
    }

    public Paint getStrokePaint() {
        return strokePaint;
    }

    /** Height of one line of this paint's text, ascent to descent. */
    public int getLineHeight() {
        FontMetricsInt fm = getFontMetricsInt();
        return fm.descent - fm.ascent;
    }

    @Override
    public void setTextSize(float textSize) {
        super.setTextSize(textSize);
        strokePaint.setTextSize(textSize);
        strokePaint.setStrokeWidth(Math.max(1f, textSize / 16f));
    }

    @Override
    public void setFakeBoldText(boolean fakeBoldText) {
        super.setFakeBoldText(fakeBoldText);
        strokePaint.setFakeBoldText(fakeBoldText);
    }

    @Override
    public Typeface setTypeface(Typeface typeface) {
        strokePaint.setTypeface(typeface);
        return super.setTypeface(typeface);
    }

    @Override
    public void setTextAlign(Align align) {
        super.setTextAlign(align);
        strokePaint.setTextAlign(align);
    }
}
