/*
 * Request struct with a CommonReqData block, two ints and a long timestamp, carried under tags 0
 * to 3 in declaration order. The constructors take a growing prefix of those fields and zero or
 * null the rest. readFrom fills the fields in tag order, passing the shared static
 * cache_commonReqData into the read of tag 0. writeTo emits the three primitives unconditionally
 * and the block only when non-null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetStyleListReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public CommonReqData commonReqData;
    public int iIndex;
    public int iLimit;
    public long lTimeStamp;

    public GetStyleListReq() {
        this.commonReqData = null;
        this.iIndex = 0;
        this.iLimit = 0;
        this.lTimeStamp = 0;
    }

    public GetStyleListReq(CommonReqData commonReqData) {
        this.iIndex = 0;
        this.iLimit = 0;
        this.lTimeStamp = 0;
        this.commonReqData = commonReqData;
    }

    public GetStyleListReq(CommonReqData commonReqData, int iIndex) {
        this.iLimit = 0;
        this.lTimeStamp = 0;
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
    }

    public GetStyleListReq(CommonReqData commonReqData, int iIndex, int iLimit) {
        this.lTimeStamp = 0;
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    public GetStyleListReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.g(cache_commonReqData, 0, false);
        // Unlike tag 0, the reads of tags 1 to 3 pass true as the flag argument. writeTo always
        // emits these three primitives, so output from writeTo always carries them.
        this.iIndex = jceInputStream.e(this.iIndex, 1, true);
        this.iLimit = jceInputStream.e(this.iLimit, 2, true);
        // The timestamp uses the long read with tag 3, matching writeTo's long write of the same
        // tag. Moving it to the int read would not match the long write in writeTo.
        this.lTimeStamp = jceInputStream.f(this.lTimeStamp, 3, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        // A null commonReqData is skipped, so a default instance writes tags 1, 2 and 3, each as
        // 0.
        if (commonReqData != null) {
            jceOutputStream.k(commonReqData, 0);
        }

        jceOutputStream.i(this.iIndex, 1);
        jceOutputStream.i(this.iLimit, 2);
        jceOutputStream.j(this.lTimeStamp, 3);
    }
}
