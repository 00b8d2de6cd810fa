package com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * CornerAsyncImageView whose mask colour (setMask) is drawn inside the rounded corners.
 */
public class CornerAsyncImageViewWithMask extends CornerAsyncImageView {

    public CornerAsyncImageViewWithMask(Context context) {
        super(context);
    }

    public CornerAsyncImageViewWithMask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerAsyncImageViewWithMask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
