/*
 * Request holding a CommonReqData, an index, a limit, a timestamp, a data type and a region, read
 * from a c_2 stream and written to a d_2 stream under field numbers 0 through 5. readFrom and
 * writeTo visit the fields in the same numeric order and must keep each number tied to the same
 * field. The reads of numbers 1 to 3 pass true as their last argument, and the reads of 0, 4 and 5
 * pass false.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetNewKTVHotSongsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static instance is shared by all instances and is handed to inputStream.g for field 0.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public CommonReqData commonReqData = null;
    public int iIndex = 0;
    public int iLimit = 0;
    public long lTimeStamp = 0;
    public int iDataType = 0;
    public int iRegion = 0;

    public GetNewKTVHotSongsReq() {
    }

    /**
     * Each constructor sets a leading run of fields in declaration order. For example,
     * GetNewKTVHotSongsReq(data, 20, 10) sets commonReqData, iIndex and iLimit and leaves
     * lTimeStamp, iDataType and iRegion at 0.
     */
    public GetNewKTVHotSongsReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    public GetNewKTVHotSongsReq(CommonReqData commonReqData, int iIndex) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
    }

    public GetNewKTVHotSongsReq(CommonReqData commonReqData, int iIndex, int iLimit) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    public GetNewKTVHotSongsReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
    }

    public GetNewKTVHotSongsReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp, int iDataType) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
        this.iDataType = iDataType;
    }

    public GetNewKTVHotSongsReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp, int iDataType, int iRegion) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
        this.iDataType = iDataType;
        this.iRegion = iRegion;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Each primitive read passes the field's current value alongside its number, so the call
        // receives whatever the object held before readFrom began.
        this.commonReqData = (CommonReqData) inputStream.g(cache_commonReqData, 0, false);
        this.iIndex = inputStream.e(this.iIndex, 1, true);
        this.iLimit = inputStream.e(this.iLimit, 2, true);
        this.lTimeStamp = inputStream.f(this.lTimeStamp, 3, true);
        this.iDataType = inputStream.e(this.iDataType, 4, false);
        this.iRegion = inputStream.e(this.iRegion, 5, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // Only commonReqData can be null, and it is skipped in that case; the five numeric fields
        // are always written, even when they are 0.
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            outputStream.k(commonReqData, 0);
        }
        outputStream.i(this.iIndex, 1);
        outputStream.i(this.iLimit, 2);
        outputStream.j(this.lTimeStamp, 3);
        outputStream.i(this.iDataType, 4);
        outputStream.i(this.iRegion, 5);
    }
}
