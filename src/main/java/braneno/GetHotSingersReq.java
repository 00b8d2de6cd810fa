/*
 * Wraps only a CommonReqData under tag 0 as a JCE request; readFrom fetches it with the shared
 * cache_commonReqData template, and writeTo emits it only when non-null, so a default instance
 * writes nothing.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetHotSingersReq extends JceStruct {

    public static CommonReqData cache_commonReqData = new CommonReqData();
    private static final long serialVersionUID = 0;
    public CommonReqData commonReqData;

    public GetHotSingersReq() {
        this.commonReqData = null;
    }

    public GetHotSingersReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.commonReqData = (CommonReqData) inputStream.g(cache_commonReqData, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        CommonReqData reqData = this.commonReqData;
        if (reqData != null) {
            outputStream.k(reqData, 0);
        }
    }
}
