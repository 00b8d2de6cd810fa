// Stand-in for the lyric SDK's draggable lyric view of rooms.
package com.tencent.lyric.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LyricViewDrag extends LyricView {
    private boolean dealTouchEvent = true;

    public LyricViewDrag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsDealTouchEvent(boolean deal) {
        dealTouchEvent = deal;
    }

    /** Whether the lyric takes drags (its touch events), as the rooms switch it. */
    public void setDragEnabled(boolean enabled) {
        setIsDealTouchEvent(enabled);
    }

    /** Ends a drag: the lyric follows the current time again (this stand-in always does), redrawn. */
    public void resetDrag() {
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return dealTouchEvent && super.onTouchEvent(event);
    }
}
