/*
 * A JCE struct of two strings at tags 0 and 1 and two longs at tags 2 and 3, used as the element
 * type of CkvPlusRateConf.vecRate. readFrom and writeTo keep the same tag order. Null strings are
 * left out on write, and the longs are always written.
 */
package dralelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RateOne extends JceStruct {
    public long lRate;
    public String strSourceUnit = "";
    public String strTargetUnit = "";
    public long uTargetPlatApp;

    /**
     * The strings keep their empty-string initializers while both longs are zeroed. This default
     * is the sample element in CkvPlusRateConf.cache_vecRate.
     */
    public RateOne() {
        this.uTargetPlatApp = 0;
        this.lRate = 0;
    }

    public RateOne(String strSourceUnit, String strTargetUnit, long uTargetPlatApp, long lRate) {
        this.strSourceUnit = strSourceUnit;
        this.strTargetUnit = strTargetUnit;
        this.uTargetPlatApp = uTargetPlatApp;
        this.lRate = lRate;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strSourceUnit = jceInputStream.y(0, false);
        this.strTargetUnit = jceInputStream.y(1, false);
        this.uTargetPlatApp = jceInputStream.f(this.uTargetPlatApp, 2, false);
        this.lRate = jceInputStream.f(this.lRate, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strSourceUnit = this.strSourceUnit;
        if (strSourceUnit != null) {
            jceOutputStream.m(strSourceUnit, 0);
        }
        String strTargetUnit = this.strTargetUnit;
        if (strTargetUnit != null) {
            jceOutputStream.m(strTargetUnit, 1);
        }
        jceOutputStream.j(this.uTargetPlatApp, 2);
        jceOutputStream.j(this.lRate, 3);
    }
}
