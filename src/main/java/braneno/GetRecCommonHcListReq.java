/*
 * Carries a CommonReqData, a byte array named stPassBack and an int limit under numbers 0, 1 and
 * 2, read from a c_2 stream and written to a d_2 stream. The two static cache fields are built
 * once when the class loads and are handed to every read. GetRecCommonHcListReqV2 has the same
 * byte array and limit but no CommonReqData.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRecCommonHcListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public static byte[] cache_stPassBack;
    public CommonReqData commonReqData = null;
    public byte[] stPassBack = null;
    public int iLimit = 0;

    static {
        // The one-element array is assigned to the static field before its single element is set.
        // Because the array is shared, changing its contents changes what every later read passes
        // to k.
        byte[] defaultPassBack = new byte[1];
        cache_stPassBack = defaultPassBack;
        defaultPassBack[0] = 0;
    }

    public GetRecCommonHcListReq() {
    }

    public GetRecCommonHcListReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    public GetRecCommonHcListReq(CommonReqData commonReqData, byte[] stPassBack) {
        this.commonReqData = commonReqData;
        this.stPassBack = stPassBack;
    }

    public GetRecCommonHcListReq(CommonReqData commonReqData, byte[] stPassBack, int iLimit) {
        this.commonReqData = commonReqData;
        this.stPassBack = stPassBack;
        this.iLimit = iLimit;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.commonReqData = (CommonReqData) inputStream.g(cache_commonReqData, 0, false);
        // stPassBack takes the result of k, which is given the shared one-byte cache array, number
        // 1 and false.
        this.stPassBack = inputStream.k(cache_stPassBack, 1, false);
        this.iLimit = inputStream.e(this.iLimit, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            outputStream.k(commonReqData, 0);
        }
        // A null array is skipped, while an empty but non-null array is still passed to r. The
        // limit is always written.
        byte[] stPassBack = this.stPassBack;
        if (stPassBack != null) {
            outputStream.r(stPassBack, 1);
        }
        outputStream.i(this.iLimit, 2);
    }
}
