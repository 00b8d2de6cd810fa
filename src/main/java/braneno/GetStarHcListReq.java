/*
 * Request struct carrying a CommonReqData block plus two int fields, iIndex and iLimit. The
 * constructors take fields in declaration order and null or zero the rest. writeTo and readFrom
 * use tags 0, 1 and 2 in that order. The static cache_commonReqData is shared by all instances and
 * is passed into the read of tag 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetStarHcListReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public CommonReqData commonReqData;
    public int iIndex;
    public int iLimit;

    public GetStarHcListReq() {
        this.commonReqData = null;
        this.iIndex = 0;
        this.iLimit = 0;
    }

    public GetStarHcListReq(CommonReqData commonReqData) {
        this.iIndex = 0;
        this.iLimit = 0;
        this.commonReqData = commonReqData;
    }

    public GetStarHcListReq(CommonReqData commonReqData, int iIndex) {
        this.iLimit = 0;
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
    }

    public GetStarHcListReq(CommonReqData commonReqData, int iIndex, int iLimit) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.g(cache_commonReqData, 0, false);
        // Both int reads pass the field's current value in and false as the flag, the same flag
        // used for tag 0.
        this.iIndex = jceInputStream.e(this.iIndex, 1, false);
        this.iLimit = jceInputStream.e(this.iLimit, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        // commonReqData is skipped when null, so a default-constructed request writes only tags 1
        // and 2, both as 0.
        if (commonReqData != null) {
            jceOutputStream.k(commonReqData, 0);
        }

        jceOutputStream.i(this.iIndex, 1);
        jceOutputStream.i(this.iLimit, 2);
    }
}
