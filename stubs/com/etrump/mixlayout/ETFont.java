// Stand-in for the Hanyi text engine's font description (com.etrump.mixlayout), as its callers use it.
package com.etrump.mixlayout;

/**
 * A font file at a size, with colour, letter spacing, an optional shadow and an optional outline
 * ("crochet"). Sizes, offsets and widths are in pixels.
 */
public class ETFont {
    public final int id;
    public final String path;
    public int size;
    public int color = 0xFF000000;
    public int textSpacing;
    public boolean mShadow;
    public int mShadowColor;
    public int mShadowOffsetX;
    public int mShadowOffsetY;
    public int mShadowBlur;
    public boolean mCrochet;
    public int mCrochetColor;
    public int mCrochetWidth;

    public ETFont(int id, String path, int size) {
        this.id = id;
        this.path = path;
        this.size = size;
    }

    /** A size in fractional pixels is rounded to whole pixels. */
    public ETFont(int id, String path, float size) {
        this(id, path, Math.round(size));
    }

    /** A copy of the font, so that one text run can change it without touching the other. */
    public static ETFont createFont(ETFont font) {
        ETFont copy = new ETFont(font.id, font.path, font.size);
        copy.color = font.color;
        copy.textSpacing = font.textSpacing;
        copy.setShadow(font.mShadow, font.mShadowColor, font.mShadowOffsetX, font.mShadowOffsetY, font.mShadowBlur);
        copy.setCrochet(font.mCrochet, font.mCrochetColor, font.mCrochetWidth);
        return copy;
    }

    public void setShadow(boolean enabled, int color, int offsetX, int offsetY, int blur) {
        mShadow = enabled;
        mShadowColor = color;
        mShadowOffsetX = offsetX;
        mShadowOffsetY = offsetY;
        mShadowBlur = blur;
    }

    public void setCrochet(boolean enabled, int color, int width) {
        mCrochet = enabled;
        mCrochetColor = color;
        mCrochetWidth = width;
    }

    public boolean hasCrochet() {
        return mCrochet && mCrochetWidth > 0;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** The size, under the name the caption parser logs it by. */
    public int getMFontSize() {
        return size;
    }

    public int getCrochetWidth() {
        return hasCrochet() ? mCrochetWidth : 0;
    }

    public int getShadowOffsetX() {
        return mShadow ? mShadowOffsetX : 0;
    }

    public int getShadowOffsetY() {
        return mShadow ? mShadowOffsetY : 0;
    }
}
