/*
 * Wraps a nested CommonReqData under number 0 and a long lTimestamp under number 1. Reading the
 * nested struct goes through the static cache_commonReqData, one CommonReqData made at class load
 * and handed to each readFrom, with the result cast back to CommonReqData. writeTo writes the
 * nested struct only when non-null, then always the timestamp.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAllContentRegionReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public CommonReqData commonReqData;
    public long lTimestamp;

    public GetAllContentRegionReq() {
        // commonReqData stays null unless supplied, in which case writeTo emits only lTimestamp.
        this.commonReqData = null;
        this.lTimestamp = 0;
    }

    public GetAllContentRegionReq(CommonReqData commonReqData) {
        this.lTimestamp = 0;
        this.commonReqData = commonReqData;
    }

    public GetAllContentRegionReq(CommonReqData commonReqData, long lTimestamp) {
        this.commonReqData = commonReqData;
        this.lTimestamp = lTimestamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.g(cache_commonReqData, 0, false);
        this.lTimestamp = jceInputStream.f(this.lTimestamp, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            jceOutputStream.k(commonReqData, 0);
        }
        jceOutputStream.j(this.lTimestamp, 1);
    }
}
