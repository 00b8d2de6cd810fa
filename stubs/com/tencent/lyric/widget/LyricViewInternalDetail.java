// Stand-in for the lyric SDK's detail-page drawing view: all lines, scrolled by its LyricViewScroll.
package com.tencent.lyric.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LyricViewInternalDetail extends LyricViewInternalBase {
    public LyricViewInternalDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
