/*
 * Request struct for a paged query: an optional CommonReqData under tag 0, index and limit ints
 * under tags 1 and 2, a long timestamp under tag 3, and data type, region and lang ints under tags
 * 4 to 6. readFrom reads tags 1 to 3 with true as the last argument and the rest with false,
 * passing each primitive's current value. The eight constructors start with none and add one
 * trailing parameter at a time, and every one that omits iLang sets it to -1 rather than 0.
 * writeTo emits tags in ascending order and skips only a null commonReqData.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetKTVHotSongsReq extends JceStruct {

    public static CommonReqData cache_commonReqData = new CommonReqData();
    private static final long serialVersionUID = 0;
    public CommonReqData commonReqData;

    public int iDataType;

    public int iIndex;

    public int iLang;

    public int iLimit;

    public int iRegion;
    public long lTimeStamp;

    public GetKTVHotSongsReq() {
        this.commonReqData = null;
        this.iIndex = 0;
        this.iLimit = 0;
        this.lTimeStamp = 0;
        this.iDataType = 0;
        this.iRegion = 0;
        // iLang defaults to -1 while every other int starts at 0, so a caller that never sets it
        // sends -1 under tag 6.
        this.iLang = -1;
    }

    public GetKTVHotSongsReq(CommonReqData commonReqData) {
        this.iIndex = 0;
        this.iLimit = 0;
        this.lTimeStamp = 0;
        this.iDataType = 0;
        this.iRegion = 0;
        this.iLang = -1;
        this.commonReqData = commonReqData;
    }

    public GetKTVHotSongsReq(CommonReqData commonReqData, int iIndex) {
        this.iLimit = 0;
        this.lTimeStamp = 0;
        this.iDataType = 0;
        this.iRegion = 0;
        this.iLang = -1;
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
    }

    public GetKTVHotSongsReq(CommonReqData commonReqData, int iIndex, int iLimit) {
        this.lTimeStamp = 0;
        this.iDataType = 0;
        this.iRegion = 0;
        this.iLang = -1;
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    public GetKTVHotSongsReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp) {
        this.iDataType = 0;
        this.iRegion = 0;
        this.iLang = -1;
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
    }

    public GetKTVHotSongsReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp, int iDataType) {
        this.iRegion = 0;
        this.iLang = -1;
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
        this.iDataType = iDataType;
    }

    public GetKTVHotSongsReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp, int iDataType, int iRegion) {
        this.iLang = -1;
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
        this.iDataType = iDataType;
        this.iRegion = iRegion;
    }

    /**
     * Only this constructor sets iLang explicitly; all shorter overloads fall back to -1.
     */
    public GetKTVHotSongsReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp, int iDataType, int iRegion, int iLang) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
        this.iDataType = iDataType;
        this.iRegion = iRegion;
        this.iLang = iLang;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.commonReqData = (CommonReqData) inputStream.g(cache_commonReqData, 0, false);
        this.iIndex = inputStream.e(this.iIndex, 1, true);
        this.iLimit = inputStream.e(this.iLimit, 2, true);
        this.lTimeStamp = inputStream.f(this.lTimeStamp, 3, true);
        this.iDataType = inputStream.e(this.iDataType, 4, false);
        this.iRegion = inputStream.e(this.iRegion, 5, false);
        // For a default instance the value passed for tag 6 is -1, unlike tags 4 and 5, which pass
        // 0.
        this.iLang = inputStream.e(this.iLang, 6, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        CommonReqData reqData = this.commonReqData;
        if (reqData != null) {
            outputStream.k(reqData, 0);
        }
        // Tags 1 to 6 hold primitives and are always written; for example, a request from the
        // two-argument constructor with iIndex 20 writes 20, 0, 0, 0, 0 and -1 for tags 1 through
        // 6.
        outputStream.i(this.iIndex, 1);
        outputStream.i(this.iLimit, 2);
        outputStream.j(this.lTimeStamp, 3);
        outputStream.i(this.iDataType, 4);
        outputStream.i(this.iRegion, 5);
        outputStream.i(this.iLang, 6);
    }
}
