/*
 * Carries a byte array named stPassBack under number 0 and an int limit under number 1, read from
 * a c_2 stream and written to a d_2 stream. It is GetRecCommonHcListReq without CommonReqData,
 * with the numbers shifted down by one.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRecCommonHcListReqV2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static byte[] cache_stPassBack;
    public byte[] stPassBack = null;
    public int iLimit = 0;

    static {
        // Builds the shared one-element array that every read hands to inputStream.k.
        byte[] defaultPassBack = new byte[1];
        cache_stPassBack = defaultPassBack;
        defaultPassBack[0] = 0;
    }

    public GetRecCommonHcListReqV2() {
    }

    public GetRecCommonHcListReqV2(byte[] stPassBack) {
        this.stPassBack = stPassBack;
    }

    public GetRecCommonHcListReqV2(byte[] stPassBack, int iLimit) {
        this.stPassBack = stPassBack;
        this.iLimit = iLimit;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.stPassBack = inputStream.k(cache_stPassBack, 0, false);
        this.iLimit = inputStream.e(this.iLimit, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // The array is written only when non-null, while iLimit is always written.
        byte[] stPassBack = this.stPassBack;
        if (stPassBack != null) {
            outputStream.r(stPassBack, 0);
        }
        outputStream.i(this.iLimit, 1);
    }
}
