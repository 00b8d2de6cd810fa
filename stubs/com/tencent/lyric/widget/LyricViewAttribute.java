// Stand-in for the lyric SDK's view attributes: text size, colours, line spacing and line count.
package com.tencent.lyric.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LyricViewAttribute {
    public float textSize;
    public int color = 0xffb2b2b2;
    public int highlightColor = 0xffffffff;
    public int lineSpacing;
    public int lineCount;
    public boolean scrollEnable = true;

    public LyricViewAttribute(Context context, AttributeSet attrs, int lineCount) {
        float density = context.getResources().getDisplayMetrics().density;
        textSize = 16 * density;
        lineSpacing = (int) (8 * density);
        this.lineCount = lineCount;
    }
}
