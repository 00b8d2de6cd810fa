/*
 * Frame layout whose only added behaviour is a debug log line each time a child view is attached
 * or detached.
 */
package com.tencent.karaoke.module.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class LiveVideoFrame extends FrameLayout {
    /**
     * Only constructors taking an AttributeSet are defined, so creating this view from code needs
     * an attrs argument, which may be null.
     */
    public LiveVideoFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveVideoFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[179] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(child, this, 18238);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The parent call runs first so the ViewGroup's own handling, including any
        // hierarchy-change listener, happens before the log line.
        super.onViewAdded(child);
        LogUtil.d("LiveVideoLayer-LiveVideoFrame", "onViewAdded child " + child);
    }

    @Override
    public void onViewRemoved(View child) {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[179] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(child, this, 18235);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Mirrors onViewAdded; when the proxy path returns early, the parent's removal callback is
        // skipped as well.
        super.onViewRemoved(child);
        LogUtil.d("LiveVideoLayer-LiveVideoFrame", "onViewRemoved child " + child);
    }
}
