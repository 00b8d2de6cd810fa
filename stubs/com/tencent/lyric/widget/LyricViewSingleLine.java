// Stand-in for the lyric SDK's short lyric view: the current line and the next.
package com.tencent.lyric.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LyricViewSingleLine extends LyricView {
    public LyricViewSingleLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int defaultLineCount() {
        return 2;
    }

    public void setVisibleOrInvisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
