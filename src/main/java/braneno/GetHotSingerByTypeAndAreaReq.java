/*
 * Request struct with a shared CommonReqData under tag 0, a singer type and an area as ints under
 * tags 1 and 2, and a long timestamp under tag 3. The constructors form a chain of overloads: each
 * sets the leading fields it is given and sets the rest to null or 0. readFrom reads tags 1 to 3
 * with true as the last argument and tag 0 with false. writeTo follows the same tag order and
 * skips only a null commonReqData.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetHotSingerByTypeAndAreaReq extends JceStruct {
    /**
     * A single instance shared by all requests and passed to the reader in readFrom for tag 0.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    private static final long serialVersionUID = 0;
    public CommonReqData commonReqData;
    public int iArea;
    public int iSingerType;
    public long lTimeStamp;

    public GetHotSingerByTypeAndAreaReq() {
        this.commonReqData = null;
        this.iSingerType = 0;
        this.iArea = 0;
        this.lTimeStamp = 0;
    }

    public GetHotSingerByTypeAndAreaReq(CommonReqData commonReqData) {
        this.iSingerType = 0;
        this.iArea = 0;
        this.lTimeStamp = 0;
        this.commonReqData = commonReqData;
    }

    public GetHotSingerByTypeAndAreaReq(CommonReqData commonReqData, int iSingerType) {
        this.iArea = 0;
        this.lTimeStamp = 0;
        this.commonReqData = commonReqData;
        this.iSingerType = iSingerType;
    }

    public GetHotSingerByTypeAndAreaReq(CommonReqData commonReqData, int iSingerType, int iArea) {
        this.lTimeStamp = 0;
        this.commonReqData = commonReqData;
        this.iSingerType = iSingerType;
        this.iArea = iArea;
    }

    public GetHotSingerByTypeAndAreaReq(CommonReqData commonReqData, int iSingerType, int iArea, long lTimeStamp) {
        this.commonReqData = commonReqData;
        this.iSingerType = iSingerType;
        this.iArea = iArea;
        this.lTimeStamp = lTimeStamp;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Reads go in tag order 0 to 3, the same order writeTo writes them.
        this.commonReqData = (CommonReqData) inputStream.g(cache_commonReqData, 0, false);
        this.iSingerType = inputStream.e(this.iSingerType, 1, true);
        this.iArea = inputStream.e(this.iArea, 2, true);
        this.lTimeStamp = inputStream.f(this.lTimeStamp, 3, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        CommonReqData reqData = this.commonReqData;
        // Skipping a null commonReqData leaves tag 0 out; the three primitives below are always
        // written, as 0 when unset.
        if (reqData != null) {
            outputStream.k(reqData, 0);
        }
        outputStream.i(this.iSingerType, 1);
        outputStream.i(this.iArea, 2);
        outputStream.j(this.lTimeStamp, 3);
    }
}
