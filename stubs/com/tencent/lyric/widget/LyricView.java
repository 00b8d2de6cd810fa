// Stand-in for the lyric SDK's lyric view: a frame holding the drawing view (and a scroll view where a layout gives one).
package com.tencent.lyric.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import lyric2.LyricContent;

public class LyricView extends FrameLayout {
    protected LyricViewAttribute attribute;
    protected LyricViewScroll scrollView;
    protected LyricViewInternalBase internalView;
    protected boolean lowDevice;
    protected boolean autoScroll = true;

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attribute = new LyricViewAttribute(context, attrs, defaultLineCount());
    }

    protected int defaultLineCount() {
        return 3;
    }

    public boolean isScrollEnable() {
        return attribute.scrollEnable;
    }

    public LyricViewScroll getScrollView() {
        return scrollView;
    }

    /** The drawing view; a plain one is added when no layout gave one. */
    public LyricViewInternalBase getLyricViewInternal() {
        if (internalView == null) {
            internalView = new LyricViewInternalBase(getContext(), null);
            internalView.init(attribute);
            addView(internalView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return internalView;
    }

    public void setLyric(LyricContent lyric, LyricContent translation) {
        getLyricViewInternal().setLyric(lyric, translation);
    }

    public void setSegment(int start, int end) {
        getLyricViewInternal().setSegment(start, end);
    }

    /** Moves the highlight to time (ms) and, with a scroll view, keeps the current line in sight. */
    public void updateTime(int time) {
        LyricViewInternalBase internal = getLyricViewInternal();
        internal.updateTime(time);
        if (scrollView != null && autoScroll) {
            final int line = internal.getCurrentLine();
            if (line >= 0) {
                final int y = line * internal.getLineHeight();
                scrollView.post(() -> scrollView.smoothScrollTo(0, y));
            }
        }
    }

    public void setMode(int mode) {
        getLyricViewInternal().setMode(mode);
    }

    public void setLowDevice(boolean lowDevice) {
        this.lowDevice = lowDevice;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void setShowLineNumber(int lineCount) {
        getLyricViewInternal().setShowLineNumber(lineCount);
    }

    public int getShowLineNumber() {
        return getLyricViewInternal().getShowLineNumber();
    }

    public void setLineSpacing(int spacing) {
        getLyricViewInternal().setLineSpacing(spacing);
    }
}
