/*
 * Holds lyric display settings as public fields and fills them from a styled attribute array in
 * readAttributes. Each field comes from the array entry at a fixed index, or from a default when
 * that entry is not set. lineCount already starts at 1 before any read, the same as its read
 * default.
 */
package app.lyric;

import android.content.res.TypedArray;

import lyricconfig.LyricDefaults;

/**
 * 歌词属性，用于解析xml属性等。
 */

public class LyricStyle {
    /**
     * 歌词文字大小（像素）
     */
    public int fontSize;
    /**
     * 歌词每行高度（像素）
     */
    public int lineHeight;
    /**
     * 歌词每行间隔（像素）
     */
    public int lineGap;
    /**
     * 歌词左边距（像素）
     */
    public int leftPadding;
    /**
     * 歌词顶部距离离上一行的间距（像素）
     */
    public int topPadding;
    /**
     * 歌词描边alpha
     */
    public int strokeAlpha;
    /**
     * 歌词填充alpha
     */
    public int fillAlpha;
    /**
     * 是否加粗
     */
    public boolean boldEnabled;
    /**
     * 歌词底部距离下一行的间距（像素）
     */
    public int bottomPadding;
    /**
     * Read from index 29 with a default of 40 pixels, apart from lineHeight, which uses index 18
     * with a default of 20.
     */
    public int rowHeight;
    /**
     * 是否倾斜
     */
    public boolean italicEnabled;
    /**
     * 分割线高度
     */
    public int dividerHeight;
    /**
     * 歌词是否可以滚动
     */
    public boolean scrollEnabled;
    /**
     * 歌词是否有动画效果
     */
    public boolean animationEnabled;
    /**
     * 歌词是否换行
     */
    public boolean wrapEnabled;
    /**
     * 歌词高亮
     */
    public boolean highlightEnabled;
    /**
     * 已经播放歌词对应背景alpha
     */
    public int highlightAlpha;
    /**
     * 未播放歌词对应背景alpha
     */
    public int normalAlpha;
    /**
     * 歌词阴影模糊程度
     */
    public int blurRadius;
    /**
     * 歌词阴影模糊颜色alpha
     */
    public int blurAlpha;
    /**
     * 歌词阴影颜色alpha
     */
    public int maskAlpha;
    /**
     * 歌词与上一个视图的间距（像素）
     */
    public int extraTopMargin;
    /**
     * 歌词与下一个视图的间距（像素）
     */
    public int extraBottomMargin;
    /**
     * 歌词与左边视图的间距（像素）
     */
    public int extraLeftMargin;
    /**
     * 对齐方式
     */
    public int gravity;
    /**
     * 歌词行数
     */
    public int lineCount = 1;
    /**
     * 歌词类型
     */
    public int lyricType;
    /**
     * 点的半径
     */
    public int dotSize;
    /**
     * 点的水平边距
     */
    public int dotMargin;
    /**
     * 点的上边距
     */
    public int dotPadding;
    /**
     * 点的alpha
     */
    public int dotAlpha;
    /**
     * 是否有下划线
     */
    public boolean underlineEnabled;
    /**
     * 歌词是否可见
     */
    public boolean visible;
    /**
     * 歌词是否居中
     */
    public boolean centerAligned;
    /**
     * 歌词最大宽度
     */
    public int maxWidth;
    /**
     * 歌词是否阴影效果
     */
    public boolean shadowEnabled;
    /**
     * 是否允许自动滚动
     */
    public boolean autoScrollEnabled;

    /**
     * The indices are positions in the TypedArray, so they must match the order of the styleable
     * attribute array the caller obtained it with; a wrong index reads a different attribute.
     * Dimension defaults are raw pixel counts, not dp, so fontSize falls back to 16 px at any
     * screen density.
     */
    public void readAttributes(TypedArray array) {
        fontSize = array.getDimensionPixelSize(46, 16);
        highlightEnabled = array.getBoolean(45, false);
        // Alpha values default to 255, fully opaque, except dotAlpha, which defaults to 128.
        normalAlpha = array.getInt(44, 255);
        highlightAlpha = array.getInt(47, 255);
        lineHeight = array.getDimensionPixelSize(18, 20);
        lineGap = array.getDimensionPixelSize(19, 20);
        leftPadding = array.getDimensionPixelSize(6, 15);
        topPadding = array.getDimensionPixelSize(12, 20);
        strokeAlpha = array.getInt(8, 255);
        fillAlpha = array.getInt(13, 255);
        boldEnabled = array.getBoolean(14, false);
        bottomPadding = array.getDimensionPixelSize(10, 20);
        rowHeight = array.getDimensionPixelSize(29, 40);
        italicEnabled = array.getBoolean(21, false);
        dividerHeight = array.getDimensionPixelSize(16, 10);
        scrollEnabled = array.getBoolean(43, false);
        animationEnabled = array.getBoolean(9, false);
        wrapEnabled = array.getBoolean(1, false);
        blurAlpha = array.getInt(23, 255);
        blurRadius = array.getDimensionPixelSize(24, 20);
        maskAlpha = array.getInt(22, 255);
        extraTopMargin = array.getDimensionPixelSize(48, 0);
        extraBottomMargin = array.getDimensionPixelSize(11, 0);
        extraLeftMargin = array.getDimensionPixelSize(27, 0);
        gravity = array.getInt(28, 0);
        // Falls back to 1, the same value as the field initializer, when index 26 is unset.
        lineCount = array.getInt(26, 1);
        // The default type comes from LyricDefaults rather than from a literal.
        lyricType = array.getInt(2, LyricDefaults.defaultType);
        dotSize = array.getDimensionPixelSize(39, 3);
        dotMargin = array.getDimensionPixelSize(40, 1);
        dotPadding = array.getDimensionPixelSize(41, 1);
        dotAlpha = array.getInt(35, 128);
        underlineEnabled = array.getBoolean(17, false);
        // visible defaults to false when index 0 is not set.
        visible = array.getBoolean(0, false);
        centerAligned = array.getBoolean(25, false);
        // maxWidth defaults to 0 pixels when index 7 is not set.
        maxWidth = array.getDimensionPixelSize(7, 0);
        shadowEnabled = array.getBoolean(34, false);
        // This is the only boolean here whose default is true.
        autoScrollEnabled = array.getBoolean(33, true);
    }
}
