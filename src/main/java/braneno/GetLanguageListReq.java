/*
 * Carries a CommonReqData and a long timestamp, reading them from a c_2 stream and writing them to
 * a d_2 stream, with number 0 for the data and 1 for the timestamp in both directions.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetLanguageListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static instance is shared by all requests of this type and is handed to inputStream.g
     * on every read of field 0.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public CommonReqData commonReqData = null;
    public long lTimeStamp = 0;

    public GetLanguageListReq() {
    }

    public GetLanguageListReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    public GetLanguageListReq(CommonReqData commonReqData, long lTimeStamp) {
        this.commonReqData = commonReqData;
        this.lTimeStamp = lTimeStamp;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.commonReqData = (CommonReqData) inputStream.g(cache_commonReqData, 0, false);
        // Unlike the read of field 0, this read passes true as its last argument.
        this.lTimeStamp = inputStream.f(this.lTimeStamp, 1, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // commonReqData is written only when non-null, while the timestamp is written
        // unconditionally.
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            outputStream.k(commonReqData, 0);
        }
        outputStream.j(this.lTimeStamp, 1);
    }
}
