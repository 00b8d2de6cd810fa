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
     * Both bounds must parse as ints, or NumberFormatException is thrown. They may be given in
     * either order.
     */
    public RangeInputFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    /**
     * Inclusive and order-free: inRange(10, 1, 5) is true, and with equal bounds only that value
     * passes.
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
            // Appends source to the whole current text, e.g. dest "1" plus "5" tests 15. Empty,
            // non-numeric or overflowing text throws and falls through to rejection.
            int input = Integer.parseInt(dest.toString() + source.toString());
            if (inRange(min, max, input)) {
                // Returning null keeps the edit as typed, while returning "" drops it.
                return null;
            }
        } catch (NumberFormatException nfe) {
            // non-numeric input is rejected below
        }
        // Only typed input notifies the listener; a rejected deletion, with an empty source, is
        // silent.
        if (listener != null && source != null && source.length() > 0)
            listener.onOutOfRange();
        return "";
    }

    public interface OutOfRangeListener {
        void onOutOfRange();
    }

}
