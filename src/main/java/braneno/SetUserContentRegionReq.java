/*
 * Request body pairing a CommonReqData with an int iRegion under tags 0 and 1. readFrom passes the
 * static cache_commonReqData instance as the template for tag 0 and false as the last argument for
 * both tags. writeTo skips tag 0 when commonReqData is null, as it is after the no-argument
 * constructor, and always writes iRegion.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetUserContentRegionReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * One template shared by all instances of this class, used only by readFrom.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public CommonReqData commonReqData;
    public int iRegion;

    public SetUserContentRegionReq() {
        this.commonReqData = null;
        this.iRegion = 0;
    }

    public SetUserContentRegionReq(CommonReqData commonReqData) {
        this.iRegion = 0;
        this.commonReqData = commonReqData;
    }

    public SetUserContentRegionReq(CommonReqData commonReqData, int iRegion) {
        this.commonReqData = commonReqData;
        this.iRegion = iRegion;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.g(cache_commonReqData, 0, false);
        this.iRegion = jceInputStream.e(this.iRegion, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        CommonReqData reqData = this.commonReqData;
        if (reqData != null) {
            jceOutputStream.k(reqData, 0);
        }
        jceOutputStream.i(this.iRegion, 1);
    }
}
