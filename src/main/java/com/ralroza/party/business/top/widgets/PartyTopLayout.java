/*
 * A RelativeLayout that defines two fixed pixel sizes and measures itself with the standard
 * RelativeLayout pass, after first giving a runtime proxy the chance to take over. getBtnCount,
 * which can also be proxied, reports as 0 or 1 whether one entrance view is present and visible.
 */
package com.ralroza.party.business.top.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

public class PartyTopLayout extends RelativeLayout {

    /**
     * Both sizes are computed once, when the class is first loaded, from 180 and 140 dp.
     */
    public static final int topLargeSizePx = DisplayUtil.INSTANCE.dipToPx(180f);
    public static final int topSmallSizePx = DisplayUtil.INSTANCE.dipToPx(140f);

    public PartyTopLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public PartyTopLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the proxy's Integer when the switch bit is set and the proxy supports the call.
     * Otherwise it returns 1 if the entrance view exists with visibility 0 (View.VISIBLE), and 0
     * when that view is missing, INVISIBLE or GONE.
     */
    private int getBtnCount() {
        byte[] bArr = SwordSwitches.switches6;
        if (bArr != null && ((bArr[207] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 13660);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        int number = 0;
        View view = findViewById(R.id.party_icon_pk_entrance);
        number += 0;
        if (view != null && view.getVisibility() == 0) {
            number += 1;
        }
        return number;
    }

    @Override
    @SuppressLint("NewApi")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] bArr = SwordSwitches.switches6;
        // When the proxy handles the call, this returns before super.onMeasure, so the proxy must
        // set the measured size itself; Android throws IllegalStateException if onMeasure ends
        // without setMeasuredDimension.
        if (bArr != null && ((bArr[205] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 13645).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int margin16Dp = DisplayUtil.INSTANCE.dipToPx(16f);
        int margin25Dp = DisplayUtil.INSTANCE.dipToPx(41f);
        int btnCount = getBtnCount();

        TextView name = findViewById(R.id.party_room_main_party_name);
        View levelIc = findViewById(R.id.icon_level);
        View btn = findViewById(R.id.join_bt);
    }

}
