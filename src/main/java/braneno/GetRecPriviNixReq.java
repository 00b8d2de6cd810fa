/*
 * A request with a CommonReqData, a passback byte array and two ints, iLimit and eFromPage,
 * exchanged with the JCE streams under numbers 0 to 3. readFrom and writeTo visit the fields in
 * that same order. The reference fields are written only when non-null, while both ints are always
 * written. The public static defaults are shared by every instance.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecPriviNixReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public CommonReqData commonReqData;
    public byte[] stPassBack;
    public int iLimit;
    public int eFromPage;

    /**
     * The CommonReqData and the one-byte array are passed to the read calls for numbers 0 and 1.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public static byte[] cache_stPassBack = new byte[]{0};
    public static int cache_eFromPage = 0;

    /**
     * Both references start null and both ints start at 0.
     */
    public GetRecPriviNixReq() {
        this.commonReqData = null;
        this.stPassBack = null;
        this.iLimit = 0;
        this.eFromPage = 0;
    }

    public GetRecPriviNixReq(CommonReqData commonReqData) {
        this.stPassBack = null;
        this.iLimit = 0;
        this.eFromPage = 0;
        this.commonReqData = commonReqData;
    }

    public GetRecPriviNixReq(CommonReqData commonReqData, byte[] stPassBack) {
        this.iLimit = 0;
        this.eFromPage = 0;
        this.commonReqData = commonReqData;
        this.stPassBack = stPassBack;
    }

    /**
     * For example, new GetRecPriviNixReq(data, pb, 20) sets iLimit 20 and leaves eFromPage 0.
     */
    public GetRecPriviNixReq(CommonReqData commonReqData, byte[] stPassBack, int iLimit) {
        this.eFromPage = 0;
        this.commonReqData = commonReqData;
        this.stPassBack = stPassBack;
        this.iLimit = iLimit;
    }

    /**
     * Shorter constructors leave iLimit and eFromPage at 0. For example, new GetRecPriviNixReq(data,
     * pb) gives both ints 0.
     */
    public GetRecPriviNixReq(CommonReqData commonReqData, byte[] stPassBack, int iLimit, int eFromPage) {
        this.commonReqData = commonReqData;
        this.stPassBack = stPassBack;
        this.iLimit = iLimit;
        this.eFromPage = eFromPage;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.g(cache_commonReqData, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        // iLimit and eFromPage use the same read call with numbers 2 and 3, and each is given its
        // current value.
        this.iLimit = jceInputStream.e(this.iLimit, 2, false);
        this.eFromPage = jceInputStream.e(this.eFromPage, 3, false);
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
        // A default instance writes only numbers 2 and 3, both 0, since the two references are
        // null.
        jceOutputStream.i(this.iLimit, 2);
        jceOutputStream.i(this.eFromPage, 3);
    }
}
