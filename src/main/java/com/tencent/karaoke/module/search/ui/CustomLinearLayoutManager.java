/*
 * Adds a flag to a linear layout manager that can turn off vertical scrolling without changing the
 * layout.
 */
package com.tencent.karaoke.module.search.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;

public class CustomLinearLayoutManager extends CommonLinearLayoutManager {
    public boolean scrollEnabled = true; // 控制是否允许滚动的标志

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[60] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 48486);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // Scrolling is allowed only when scrollEnabled is true and the parent also allows it.
        // Setting the flag to false blocks vertical scrolling whatever the parent returns, unless
        // the SwordProxy guard above supplies the answer.
        return scrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }
}
