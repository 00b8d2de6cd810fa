/*
 * Request struct with a CommonReqData block, a long timestamp and two ints for index and limit.
 * The tags are 0, 1, 3 and 4, with no tag 2, and readFrom and writeTo have to keep exactly those
 * numbers. The constructors take fields in declaration order and zero or null the rest. The static
 * cache_commonReqData is shared by every instance and passed into the read of tag 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetThemeListReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public CommonReqData commonReqData;
    public long lTimeStamp;
    public int iIndex;
    public int iLimit;

    public GetThemeListReq() {
        this.commonReqData = null;
        this.lTimeStamp = 0;
        this.iIndex = 0;
        this.iLimit = 0;
    }

    public GetThemeListReq(CommonReqData commonReqData) {
        this.lTimeStamp = 0;
        this.iIndex = 0;
        this.iLimit = 0;
        this.commonReqData = commonReqData;
    }

    public GetThemeListReq(CommonReqData commonReqData, long lTimeStamp) {
        this.iIndex = 0;
        this.iLimit = 0;
        this.commonReqData = commonReqData;
        this.lTimeStamp = lTimeStamp;
    }

    public GetThemeListReq(CommonReqData commonReqData, long lTimeStamp, int iIndex) {
        this.iLimit = 0;
        this.commonReqData = commonReqData;
        this.lTimeStamp = lTimeStamp;
        this.iIndex = iIndex;
    }

    public GetThemeListReq(CommonReqData commonReqData, long lTimeStamp, int iIndex, int iLimit) {
        this.commonReqData = commonReqData;
        this.lTimeStamp = lTimeStamp;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.g(cache_commonReqData, 0, false);
        // lTimeStamp is the only field read with true as the flag. iIndex and iLimit follow on
        // tags 3 and 4, leaving 2 unused.
        this.lTimeStamp = jceInputStream.f(this.lTimeStamp, 1, true);
        this.iIndex = jceInputStream.e(this.iIndex, 3, false);
        this.iLimit = jceInputStream.e(this.iLimit, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        // Null commonReqData is left out, so a default instance writes tags 1, 3 and 4, all zero.
        if (commonReqData != null) {
            jceOutputStream.k(commonReqData, 0);
        }

        jceOutputStream.j(this.lTimeStamp, 1);
        jceOutputStream.i(this.iIndex, 3);
        jceOutputStream.i(this.iLimit, 4);
    }
}
