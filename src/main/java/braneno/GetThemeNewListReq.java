/*
 * Request struct with a CommonReqData block, a long timestamp and three ints: iIndex, iLimit and
 * iRegion. It has the same first fields as GetThemeListReq but numbers them 0 to 4 with no gap, so
 * iIndex and iLimit sit on tags 2 and 3 here instead of 3 and 4. The two request types therefore
 * do not share a wire layout. The constructors take fields in declaration order and zero or null
 * the rest. The static cache_commonReqData is shared by every instance and passed into the read of
 * tag 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetThemeNewListReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public CommonReqData commonReqData;
    public long lTimeStamp;
    public int iIndex;
    public int iLimit;
    public int iRegion;

    public GetThemeNewListReq() {
        this.commonReqData = null;
        this.lTimeStamp = 0;
        this.iIndex = 0;
        this.iLimit = 0;
        this.iRegion = 0;
    }

    public GetThemeNewListReq(CommonReqData commonReqData) {
        this.lTimeStamp = 0;
        this.iIndex = 0;
        this.iLimit = 0;
        this.iRegion = 0;
        this.commonReqData = commonReqData;
    }

    public GetThemeNewListReq(CommonReqData commonReqData, long lTimeStamp) {
        this.iIndex = 0;
        this.iLimit = 0;
        this.iRegion = 0;
        this.commonReqData = commonReqData;
        this.lTimeStamp = lTimeStamp;
    }

    public GetThemeNewListReq(CommonReqData commonReqData, long lTimeStamp, int iIndex) {
        this.iLimit = 0;
        this.iRegion = 0;
        this.commonReqData = commonReqData;
        this.lTimeStamp = lTimeStamp;
        this.iIndex = iIndex;
    }

    public GetThemeNewListReq(CommonReqData commonReqData, long lTimeStamp, int iIndex, int iLimit) {
        this.iRegion = 0;
        this.commonReqData = commonReqData;
        this.lTimeStamp = lTimeStamp;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    /**
     * The only constructor that sets iRegion. The shorter ones all leave it at 0.
     */
    public GetThemeNewListReq(CommonReqData commonReqData, long lTimeStamp, int iIndex, int iLimit, int iRegion) {
        this.commonReqData = commonReqData;
        this.lTimeStamp = lTimeStamp;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.iRegion = iRegion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.g(cache_commonReqData, 0, false);
        // Only lTimeStamp passes true as the flag. The three int reads pass false and their
        // current field values.
        this.lTimeStamp = jceInputStream.f(this.lTimeStamp, 1, true);
        this.iIndex = jceInputStream.e(this.iIndex, 2, false);
        this.iLimit = jceInputStream.e(this.iLimit, 3, false);
        this.iRegion = jceInputStream.e(this.iRegion, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        // commonReqData is written only when non-null. The four primitives that follow are always
        // written, so a default instance emits tags 1 to 4, each as 0.
        if (commonReqData != null) {
            jceOutputStream.k(commonReqData, 0);
        }

        jceOutputStream.j(this.lTimeStamp, 1);
        jceOutputStream.i(this.iIndex, 2);
        jceOutputStream.i(this.iLimit, 3);
        jceOutputStream.i(this.iRegion, 4);
    }
}
