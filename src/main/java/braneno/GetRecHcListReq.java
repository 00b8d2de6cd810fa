/*
 * A request with a CommonReqData, a passback byte array and an int limit, read and written under
 * numbers 0 to 2. Its fields and numbering match the friends request. readFrom reads the fields in
 * number order, and writeTo writes them in the same order but skips null references.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecHcListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public CommonReqData commonReqData;
    public byte[] stPassBack;
    public int iLimit;

    /**
     * These public statics are shared by every instance and given to the read calls for numbers 0
     * and 1.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public static byte[] cache_stPassBack = new byte[]{0};

    /**
     * Both references start null and iLimit 0.
     */
    public GetRecHcListReq() {
        this.commonReqData = null;
        this.stPassBack = null;
        this.iLimit = 0;
    }

    public GetRecHcListReq(CommonReqData commonReqData) {
        this.stPassBack = null;
        this.iLimit = 0;
        this.commonReqData = commonReqData;
    }

    public GetRecHcListReq(CommonReqData commonReqData, byte[] stPassBack) {
        this.iLimit = 0;
        this.commonReqData = commonReqData;
        this.stPassBack = stPassBack;
    }

    /**
     * The references are stored as passed, not copied.
     */
    public GetRecHcListReq(CommonReqData commonReqData, byte[] stPassBack, int iLimit) {
        this.commonReqData = commonReqData;
        this.stPassBack = stPassBack;
        this.iLimit = iLimit;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.g(cache_commonReqData, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        // The read receives iLimit's current value and number 2.
        this.iLimit = jceInputStream.e(this.iLimit, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            jceOutputStream.k(commonReqData, 0);
        }
        byte[] stPassBack = this.stPassBack;
        if (stPassBack != null) {
            jceOutputStream.r(stPassBack, 1);
        }
        // Because the int is always written, a default instance writes only number 2, with value
        // 0.
        jceOutputStream.i(this.iLimit, 2);
    }
}
