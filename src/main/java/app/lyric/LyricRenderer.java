/*
 * Contract for a lyric view. It takes a main lyric and a second lyric, is given its viewport,
 * scroll range, line count, mode and padding, and maps a scroll offset to a sentence index and a
 * sentence index to a line index.
 */
package app.lyric;

import lyric2.LyricContent;

/**
 * 歌词渲染接口
 */

public interface LyricRenderer {
    void clearLyric();

    void setLyric(LyricContent lyricContent, LyricContent lyricContent2);

    LyricContent getLyricPronounce();

    LyricContent getMeasuredLyric();

    int getShowLineNumber();

    int getTopScroll();

    void setViewport(int top, int bottom);

    void setLowDevice(boolean isLowDevice);

    void setShowLineNumber(int lineNumber);

    void setMode(int mode);

    void setScrollRange(int rowHeight, int topPadding);

    void setFoldLineUpdateTop(boolean updateTopEnable);

    void reset();

    void invalidateView();

    int getSentenceIndex(int scrollY);

    int getLineIndex(int index);

    void setLyricPadding(int padding);

    void setTranslationVisible(boolean visible);
}
