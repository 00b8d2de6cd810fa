/*
 * One timed highlight piece of a lyric line: a character range of the text together with when its
 * highlight fill begins and how long it runs, plus mutable drawing state. renderState holds one of
 * the four RENDER_STATE constants and starts as NONE, and xOffset starts at -1 until a caller sets
 * it.
 */
package com.bribetro.ui.base;

public class RenderSegment
{
    public static final int RENDER_STATE_NONE           = 0;
    public static final int RENDER_STATE_NORMAL         = 1;
    public static final int RENDER_STATE_HIGHLIGHT      = 2;
    public static final int RENDER_STATE_CHANGING       = 3;

    public final long       mStartTime;                    // 开始高亮的时刻，单位是毫秒;
    public final long       mDuration;                     // 高亮填充的持续时长，单位是毫秒;
    public final int        mStart;                        // 分段歌词字符串的开始坐标;
    public final int        mEnd;                          // 分段歌词字符串的结束坐标(不包括本身);
    public int              renderState         = RENDER_STATE_NONE;
    public float            xOffset             = -1;
    public String           mText;

    public RenderSegment(long startTime, long duration, int start, int end)
    {
        mStartTime = startTime;
        mDuration = duration;
        mStart = start;
        mEnd = end;
    }

}
