/*
 * Wraps a view's click listener so that clicks arriving closer together than an interval are
 * dropped. Both setters end by installing a DebouncedClickListener, which holds the caller's
 * listener as its delegate and remembers when it last let a click through. Each method first
 * checks a SwordSwitches bit and, when it is set and the SwordProxy call reports isSupported,
 * returns without running its own body.
 */
package com.tencent.ralroza.record.module.recording.ui.util;

import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ClickDebounceUtil {
    // 静态方法：设置 View 的 OnClickListener 为防抖动点击监听器
    public static void setDebouncedClickListener(View view, View.OnClickListener clickListener) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[30] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, clickListener}, null, 24244).isSupported) {
            return;
        }

        // The one-second default matches the field default in DebouncedClickListener.
        setDebouncedClickListener(view, clickListener, 1000L);
    }

    public static void setDebouncedClickListener(View view, View.OnClickListener clickListener, long intervalMillis) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[31] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, clickListener, intervalMillis}, null, 24253).isSupported) {
            return;
        }

        // The constructor briefly sets the raw listener on the view, and the setOnClickListener
        // below replaces it, so this order must stay.
        DebouncedClickListener debouncedClickListener = new DebouncedClickListener(view, clickListener);
        debouncedClickListener.intervalMillis = intervalMillis;
        view.setOnClickListener(debouncedClickListener);
    }

    // 静态内部类：实现 OnClickListener，用于防抖动处理点击事件
    public static class DebouncedClickListener implements View.OnClickListener {
        /**
         * Starts at 0, so with epoch-millisecond times the first click always passes.
         */
        public long lastClickTime;
        public long intervalMillis = 1000L;
        public View.OnClickListener delegate;

        // 构造函数：将指定的点击监听器作为该类的委托
        public DebouncedClickListener(View view, View.OnClickListener clickListener) {
            delegate = clickListener;
            view.setOnClickListener(clickListener);
        }

        @Override
        public void onClick(View v) {
            byte[] switches11 = SwordSwitches.switches11;
            if (switches11 != null && (switches11[30] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(v, this, 24242).isSupported) {
                return;
            }

            long currentTime = System.currentTimeMillis();
            // 如果当前时间与上次点击时间的差值不小于防抖动间隔，则执行委托的点击处理方法
            if (currentTime - lastClickTime >= intervalMillis && delegate != null) {
                lastClickTime = currentTime;
                delegate.onClick(v);
            }
        }
    }

}
