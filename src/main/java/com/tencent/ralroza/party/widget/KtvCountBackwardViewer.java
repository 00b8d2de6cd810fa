/*
 * Shows a row of dots whose visible count follows a number set from outside. The constructor
 * inflates the layout, and initDots hides every child of the dot container and records how many
 * children there are. setCurrDotNum then shows the first N children and hides the rest, with N
 * capped at that count. Each public method first checks a bit in SwordSwitches.switches6, and
 * returns without running its own body when the bit is set and SwordProxy reports the call
 * supported.
 */
package com.tencent.ralroza.party.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class KtvCountBackwardViewer extends LinearLayout {
    public LinearLayout  dotContainer;

    public int currDotNum;

    public int dotCount;

    public KtvCountBackwardViewer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ktv_lyric_reciprocal_view, this);
        // This must run after inflate, because it looks up the container that the layout has just
        // added.
        initDots();
    }

    public final int getDotIcon(int index) {
        return R.drawable.party_reciprocal_circle;
    }

    public final void initDots() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[191] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13531).isSupported) {
            return;
        }
        dotContainer = findViewById(R.id.reciprocal_root);
        int count = dotContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View dot = dotContainer.getChildAt(i);
            dot.setVisibility(View.INVISIBLE);
        }
        // dotCount caps later calls: with 4 children, setCurrDotNum(9, i) is treated as 4.
        dotCount = count;
    }

    public int getCurrDotNum() {
        return currDotNum;
    }

    public void setCurrDotNum(int currDotNum, int index) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[192] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(currDotNum), Integer.valueOf(index)}, this, 13540).isSupported) {
            return;
        }
        // Only the upper bound is clamped; a negative value hides every dot, because no index is
        // below it.
        if (currDotNum > dotCount) {
            currDotNum = dotCount;
        }

        // Repeating the current value returns early, so the icon is not applied again; the
        // starting value 0 matches the all-hidden state that initDots leaves.
        if (this.currDotNum == currDotNum) {
            return;
        }
        this.currDotNum = currDotNum;

        int icon = getDotIcon(index);

        for (int i = 0; i < dotCount; i++) {
            if (i < this.currDotNum) {
                // Every child of the container must be an ImageView, or this cast throws.
                ImageView dot = (ImageView) dotContainer.getChildAt(i);
                dot.setVisibility(View.VISIBLE);
                dot.setImageResource(icon);
            } else {
                ImageView dot = (ImageView) dotContainer.getChildAt(i);
                dot.setVisibility(View.INVISIBLE);
            }
        }
    }
}
