package bratarel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import jalvirix.HookDuetLyric;

/**
 * Carries a boolean at tag 0 and a nested HookDuetLyric struct at tag 1. The boolean is always
 * written, while the struct is written only when non-null.
 */
public class HookInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Starts as true. An instance built with the no-argument constructor therefore writes true at
     * tag 0, and readFrom passes true as the first argument.
     */
    public boolean bSupportHookDuet = true;
    public HookDuetLyric stHookDuetLyric = null;
    /**
     * Static and shared. Every readFrom call passes this single instance to g() as the sample for
     * tag 1.
     */
    public static HookDuetLyric cache_stHookDuetLyric = new HookDuetLyric();

    public HookInfo() {
    }

    public HookInfo(boolean bSupportHookDuet) {
        this.bSupportHookDuet = bSupportHookDuet;
    }

    public HookInfo(boolean bSupportHookDuet, HookDuetLyric stHookDuetLyric) {
        this.bSupportHookDuet = bSupportHookDuet;
        this.stHookDuetLyric = stHookDuetLyric;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bSupportHookDuet = jceInputStream.j(this.bSupportHookDuet, 0, false);
        // The struct read is cast to HookDuetLyric, and false is passed for tag 1.
        this.stHookDuetLyric = (HookDuetLyric) jceInputStream.g(cache_stHookDuetLyric, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bSupportHookDuet, 0);
        HookDuetLyric hookDuetLyric = this.stHookDuetLyric;
        if (hookDuetLyric != null) {
            jceOutputStream.k(hookDuetLyric, 1);
        }
    }
}
