// Stand-in for the lyric SDK's scroll callbacks of a lyric view that seeks by dragging.
package com.tencent.lyric.widget;

public class LyricScroll {
    public interface LyricScrollListener {
        void onScroll(long position);

        void onScrolling(long startPos, long endPos);
    }
}
