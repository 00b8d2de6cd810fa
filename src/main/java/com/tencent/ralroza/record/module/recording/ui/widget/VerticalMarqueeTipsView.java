/*
 * A TextSwitcher that acts as its own ViewFactory: the constructor registers it, and the switcher
 * calls makeView to inflate each child from the marquee text layout. setMarqueeData stores the tip
 * list in messages, shuffles it, and calls updateMarquee.
 */
package com.tencent.ralroza.record.module.recording.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class VerticalMarqueeTipsView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public int currentIndex = 0;
    public List<String> messages;

    public VerticalMarqueeTipsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initFactory();
    }

    /**
     * ViewSwitcher.setFactory creates the switcher's two children right away through makeView, so
     * this runs in the constructor before any text is set.
     */
    public final void initFactory() {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[92] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 24743).isSupported) {
            setFactory(this);
        }
    }

    public void updateMarquee() {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr != null && ((bArr[95] >> 0) & 1) > 0) {
            boolean isSupported = SwordProxy.proxyOneArg(null, this, 24761).isSupported;
        }
    }

    @Override
    public View makeView() {
        SwordProxyResult proxyOneArg;
        byte[] bArr = SwordSwitches.switches11;
        return (bArr == null || ((bArr[95] >> 4) & 1) <= 0 || !(proxyOneArg = SwordProxy.proxyOneArg(null, this, 24765)).isSupported) ? inflate(getContext(), R.layout.widget_marquee_textview, null) : (View) proxyOneArg.result;
    }

    /**
     * The list is kept by reference and shuffled in place, so the caller's list is reordered too.
     * The time-based seed makes the order vary from call to call. A null list leaves messages as
     * it was.
     */
    public void setMarqueeData(List<String> list) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[93] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(list, this, 24749).isSupported) {
            if (list == null) {
                updateMarquee();
                return;
            }
            this.messages = list;
            Collections.shuffle(list, new Random(System.currentTimeMillis()));
            updateMarquee();
        }
    }
}
