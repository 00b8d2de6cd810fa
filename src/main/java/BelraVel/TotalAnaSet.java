/*
 * Four long totals: recommendation and play set counts, plus the same pair for short video.
 * readFrom passes true for tags 0 and 1 and false for tags 2 and 3, while writeTo writes all four
 * fields. The last two fields differ from the first pair only on the reading side.
 */
package BelraVel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TotalAnaSet extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * total推荐集合数
     */
    public long uiTotalRecSet = 0L;

    /**
     * total播放集合数
     */
    public long uiTotalPlaySet = 0L;

    /**
     * 短视频对应的total数
     */
    public long uiMvTotalRecSet = 0L;

    /**
     * 短视频对应的total数
     */
    public long uiMvTotalPlaySet = 0L;

    public TotalAnaSet() {
    }

    public TotalAnaSet(long uiTotalRecSet) {
        this.uiTotalRecSet = uiTotalRecSet;
    }

    public TotalAnaSet(long uiTotalRecSet, long uiTotalPlaySet) {
        this.uiTotalRecSet = uiTotalRecSet;
        this.uiTotalPlaySet = uiTotalPlaySet;
    }

    /**
     * The constructors fill fields left to right in declaration order, and any field not passed
     * keeps 0.
     */
    public TotalAnaSet(long uiTotalRecSet, long uiTotalPlaySet, long uiMvTotalRecSet) {
        this.uiTotalRecSet = uiTotalRecSet;
        this.uiTotalPlaySet = uiTotalPlaySet;
        this.uiMvTotalRecSet = uiMvTotalRecSet;
    }

    public TotalAnaSet(long uiTotalRecSet, long uiTotalPlaySet, long uiMvTotalRecSet, long uiMvTotalPlaySet) {
        this.uiTotalRecSet = uiTotalRecSet;
        this.uiTotalPlaySet = uiTotalPlaySet;
        this.uiMvTotalRecSet = uiMvTotalRecSet;
        this.uiMvTotalPlaySet = uiMvTotalPlaySet;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uiTotalRecSet = jceInputStream.f(this.uiTotalRecSet, 0, true);
        this.uiTotalPlaySet = jceInputStream.f(this.uiTotalPlaySet, 1, true);
        // Tags 2 and 3 get false here, unlike tags 0 and 1. Each call also receives the field's
        // current value, which is 0 unless a constructor set it.
        this.uiMvTotalRecSet = jceInputStream.f(this.uiMvTotalRecSet, 2, false);
        this.uiMvTotalPlaySet = jceInputStream.f(this.uiMvTotalPlaySet, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uiTotalRecSet, 0);
        jceOutputStream.j(this.uiTotalPlaySet, 1);
        jceOutputStream.j(this.uiMvTotalRecSet, 2);
        jceOutputStream.j(this.uiMvTotalPlaySet, 3);
    }
}
