/*
 * Request struct with an optional CommonReqData under tag 0 and a long timestamp under tag 1;
 * readFrom reads the timestamp with true as the last argument and the data with false.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetIndexInfotReq extends JceStruct {

    public static CommonReqData cache_commonReqData = new CommonReqData();
    private static final long serialVersionUID = 0;
    public CommonReqData commonReqData;
    public long lTimeStamp;

    public GetIndexInfotReq() {
        this.commonReqData = null;
        this.lTimeStamp = 0;
    }

    public GetIndexInfotReq(CommonReqData commonReqData) {
        this.lTimeStamp = 0;
        this.commonReqData = commonReqData;
    }

    public GetIndexInfotReq(CommonReqData commonReqData, long lTimeStamp) {
        this.commonReqData = commonReqData;
        this.lTimeStamp = lTimeStamp;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.commonReqData = (CommonReqData) inputStream.g(cache_commonReqData, 0, false);
        this.lTimeStamp = inputStream.f(this.lTimeStamp, 1, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        CommonReqData reqData = this.commonReqData;
        // Tag 0 is left out when commonReqData is null, while tag 1 is always written, as 0 if no
        // timestamp was given.
        if (reqData != null) {
            outputStream.k(reqData, 0);
        }
        outputStream.j(this.lTimeStamp, 1);
    }
}
