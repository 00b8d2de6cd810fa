/*
 * Image view that is measured as a square.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lordaren.img.image.view.AsyncImageView;

public class SquareCornerImageView extends AsyncImageView {

    public SquareCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //使View的width与height相等
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both axes makes the parent's width constraint also bound the
        // height; an EXACTLY 300 px width gives a 300 by 300 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
