/*
 * Text view that shows a waiting count as its text and hides itself when the count is not
 * positive.
 */
package com.tencent.ralroza.party.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class WaitMikeNumberView extends AppCompatTextView {
    public WaitMikeNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaitMikeNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        byte[] switches6 = SwordSwitches.switches6;
        // When this switch bit is set and SwordProxy reports the call as supported, neither text
        // nor visibility changes.
        if (switches6 != null && (switches6[184] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(count, this, 13476).isSupported) {
            return;
        }

        // A count of 3 shows "3" and makes the view visible. A count of 0 or less makes it GONE
        // and leaves the old text in place.
        int visible = View.GONE;
        if(count > 0) {
            visible = View.VISIBLE;
            setText(String.valueOf(count));
        }
        setVisibility(visible);
    }
}
