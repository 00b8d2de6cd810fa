/*
 * A response pairing an int named iPlaceHoler at number 0 with an optional nested SeeAdAwardInfo
 * at number 1. writeTo emits the nested award only when it is non-null.
 */
package mimevo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 看广告上报（返回）
 */
public class SeeAdReportRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iPlaceHoler;
    public SeeAdAwardInfo stAwardInfo;                // 奖励信息

    public SeeAdReportRsp() {
        this.iPlaceHoler = 0;
        this.stAwardInfo = null;
    }

    public SeeAdReportRsp(int iPlaceHoler) {
        this(iPlaceHoler, null);
    }

    public SeeAdReportRsp(int iPlaceHoler, SeeAdAwardInfo stAwardInfo) {
        this.iPlaceHoler = iPlaceHoler;
        this.stAwardInfo = stAwardInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iPlaceHoler = jceInputStream.e(this.iPlaceHoler, 0, false);
        // cache_stAwardInfo is passed into this read and the result is cast to SeeAdAwardInfo.
        // Although it is declared at the bottom of the class, it is initialized at class load,
        // before any instance can call readFrom.
        this.stAwardInfo = (SeeAdAwardInfo) jceInputStream.g(SeeAdReportRsp.cache_stAwardInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iPlaceHoler, 0);
        if (null != this.stAwardInfo) {
            jceOutputStream.k(this.stAwardInfo, 1);
        }
    }

    public static SeeAdAwardInfo cache_stAwardInfo = new SeeAdAwardInfo();
}
