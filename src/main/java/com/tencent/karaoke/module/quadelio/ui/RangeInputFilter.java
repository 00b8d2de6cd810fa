/*
 * Limits a text field to integers within two inclusive bounds. Android calls filter for each edit,
 * and filter rebuilds the text the edit would produce. It keeps the edit by returning null when
 * that value is in range. Otherwise it returns an empty replacement and notifies the optional
 * OutOfRangeListener.
 */
package com.tencent.karaoke.module.quadelio.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class RangeInputFilter implements InputFilter {
    public int min;
    public int max;
    public OutOfRangeListener listener;

    /**
     * Bounds are parsed at once, so a non-numeric bound throws NumberFormatException here.
     */
    public RangeInputFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    /**
     * Accepts the bounds in either order: inRange(10, 1, 5) and inRange(1, 10, 10) are both true.
     */
    public final boolean inRange(int bound1, int bound2, int value) {
        return bound2 > bound1 ? value >= bound1 && value <= bound2 : value >= bound2
                && value <= bound1;
    }

    public void setListener(OutOfRangeListener listener) {
        this.listener = listener;
    }


    @Override
    public CharSequence filter(CharSequence source, int start,
                               int end, Spanned dest, int dstart, int dend) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[71] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{source, Integer.valueOf(start), Integer.valueOf(end), dest, Integer.valueOf(dstart), Integer.valueOf(dend)}, this, 41376);
            if (proxyResult.isSupported) {
                return (CharSequence) proxyResult.result;
            }
        }
        try {
            // Tests the text the edit would produce, e.g. dest "1" plus "5" at the end tests 15.
            // Clearing the field stays allowed; non-numeric or overflowing text throws and falls
            // through to rejection.
            String text = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            if (text.isEmpty()) {
                return null;
            }
            int input = Integer.parseInt(text);
            if (inRange(min, max, input)) {
                return null;
            }
        } catch (NumberFormatException nfe) {
            // non-numeric input is rejected below
        }
        // The listener fires only for inserted text. For a deletion the source is already empty,
        // so the empty replacement changes nothing and the deletion goes through without notice.
        if (listener != null && source != null && source.length() > 0)
            listener.onOutOfRange();
        return "";
    }

    public interface OutOfRangeListener {
        void onOutOfRange();
    }

}
