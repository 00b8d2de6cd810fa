package com.tencent.wesing.lib_common_ui.smartrefresh.footer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's classic load-more footer with setters for the texts of its states, which the app's
 * refresh layouts set on attach.
 */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicsFooter setPullingText(String text) {
        mTextPulling = text;
        return this;
    }

    public ClassicsFooter setLoadingText(String text) {
        mTextLoading = text;
        return this;
    }

    public ClassicsFooter setReleaseText(String text) {
        mTextRelease = text;
        return this;
    }

    public ClassicsFooter setNoMoreDataText(String text) {
        mTextNothing = text;
        return this;
    }
}
