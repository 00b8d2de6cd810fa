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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return dealTouchEvent && super.onTouchEvent(event);
    }
}
