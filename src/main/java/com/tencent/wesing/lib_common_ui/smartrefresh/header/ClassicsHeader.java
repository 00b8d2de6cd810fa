package com.tencent.wesing.lib_common_ui.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's classic refresh header with setters for the texts of its states, which the app's
 * refresh layouts set on attach.
 */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicsHeader setPullingText(String text) {
        mTextPulling = text;
        return this;
    }

    public ClassicsHeader setRefreshingText(String text) {
        mTextRefreshing = text;
        return this;
    }

    public ClassicsHeader setReleaseText(String text) {
        mTextRelease = text;
        return this;
    }
}
