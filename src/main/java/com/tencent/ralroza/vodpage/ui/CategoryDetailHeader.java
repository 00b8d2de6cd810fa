/*
 * Header view that inflates its own layout on construction and, once attached, makes itself and
 * its theme image 180dp plus the status bar height tall.
 */
package com.tencent.ralroza.vodpage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordaren.base.util.StatusBarUtil;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

public class CategoryDetailHeader extends ConstraintLayout {
    public CategoryDetailHeader(Context context) {
        super(context);
        init(context);
    }

    public CategoryDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this; inflating with this as the root adds the layout's children
     * straight into the header.
     */
    public final void init(Context context) {
        ViewGroup.inflate(context, R.layout.category_detail_header, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // header height: fixed 180dp plus the status bar
        int height = DisplayUtil.INSTANCE.dipToPx(180.0f) + StatusBarUtil.getStatusBarHeight();
        // Layout params exist once the view is attached; the same height goes to the theme image
        // so it fills the header behind the status bar.
        getLayoutParams().height = height;
        findViewById(R.id.theme_image_view).getLayoutParams().height = height;
    }
}
