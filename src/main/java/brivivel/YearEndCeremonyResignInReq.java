/*
 * Carries the day number uDayOfCurrentPeriod at tag 0 and an optional MidasNeedInfo object at tag
 * 1. readFrom assigns both, passing a static MidasNeedInfo built in the static block for tag 1.
 * writeTo always passes the day but passes the object only when it is non-null.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class YearEndCeremonyResignInReq extends JceStruct {
    public static MidasNeedInfo cache_stMidasNeedInfo;
    private static final long serialVersionUID = 0;
    public long uDayOfCurrentPeriod;
    public MidasNeedInfo stMidasNeedInfo;


    public YearEndCeremonyResignInReq() {
        this.uDayOfCurrentPeriod = 0L;
        this.stMidasNeedInfo = null;
    }

    public YearEndCeremonyResignInReq(long uDayOfCurrentPeriod) {
        this.uDayOfCurrentPeriod = 0L;
        this.stMidasNeedInfo = null;
        this.uDayOfCurrentPeriod = uDayOfCurrentPeriod;
    }

    public YearEndCeremonyResignInReq(long uDayOfCurrentPeriod, MidasNeedInfo stMidasNeedInfo) {
        this.uDayOfCurrentPeriod = 0L;
        this.stMidasNeedInfo = null;
        this.uDayOfCurrentPeriod = uDayOfCurrentPeriod;
        this.stMidasNeedInfo = stMidasNeedInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uDayOfCurrentPeriod = jceInputStream.f(this.uDayOfCurrentPeriod, 0, false);
        // The field's own value is not passed here; the shared cache instance is, and the result
        // is cast to MidasNeedInfo.
        this.stMidasNeedInfo = (MidasNeedInfo)jceInputStream.g(YearEndCeremonyResignInReq.cache_stMidasNeedInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uDayOfCurrentPeriod, 0);
        if (this.stMidasNeedInfo != null) {
            jceOutputStream.k(this.stMidasNeedInfo, 1);
        }
    }

     static {
        YearEndCeremonyResignInReq.cache_stMidasNeedInfo = new MidasNeedInfo();
    }
}
