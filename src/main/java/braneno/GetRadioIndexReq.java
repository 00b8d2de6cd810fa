/*
 * Carries a CommonReqData under number 0 and a long timestamp under number 1, read from a c_2
 * stream and written to a d_2 stream. The layout is the same as GetLanguageListReq.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//Radio索引列表请求
public class GetRadioIndexReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static instance is shared by all instances and is passed to inputStream.g on every read
     * of field 0.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public CommonReqData commonReqData = null;
    public long lTimeStamp = 0;

    public GetRadioIndexReq() {
    }

    public GetRadioIndexReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    public GetRadioIndexReq(CommonReqData commonReqData, long lTimeStamp) {
        this.commonReqData = commonReqData;
        this.lTimeStamp = lTimeStamp;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.commonReqData = (CommonReqData) inputStream.g(cache_commonReqData, 0, false);
        // The timestamp read passes true as its last argument, whereas the read of field 0 passes
        // false.
        this.lTimeStamp = inputStream.f(this.lTimeStamp, 1, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // A null commonReqData is left out, while the timestamp is written in every case.
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            outputStream.k(commonReqData, 0);
        }
        outputStream.j(this.lTimeStamp, 1);
    }
}
