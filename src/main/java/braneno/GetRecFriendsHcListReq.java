/*
 * A request carrying a CommonReqData, a passback byte array and an int limit, exchanged with the
 * JCE streams under numbers 0, 1 and 2. readFrom and writeTo visit the fields in that order. The
 * two static cache objects are passed to the read calls for the two reference fields.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecFriendsHcListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public CommonReqData commonReqData;
    public byte[] stPassBack;
    public int iLimit;

    /**
     * These are public statics, so one default CommonReqData and one single-byte array are shared
     * across all instances and not made per object.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    public static byte[] cache_stPassBack = new byte[]{0};

    public GetRecFriendsHcListReq() {
        this.commonReqData = null;
        this.stPassBack = null;
        this.iLimit = 0;
    }

    public GetRecFriendsHcListReq(CommonReqData commonReqData) {
        this.stPassBack = null;
        this.iLimit = 0;
        this.commonReqData = commonReqData;
    }

    /**
     * For example, new GetRecFriendsHcListReq(data, pb) keeps both references as given and leaves
     * iLimit 0.
     */
    public GetRecFriendsHcListReq(CommonReqData commonReqData, byte[] stPassBack) {
        this.iLimit = 0;
        this.commonReqData = commonReqData;
        this.stPassBack = stPassBack;
    }

    public GetRecFriendsHcListReq(CommonReqData commonReqData, byte[] stPassBack, int iLimit) {
        this.commonReqData = commonReqData;
        this.stPassBack = stPassBack;
        this.iLimit = iLimit;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.g(cache_commonReqData, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        // iLimit's current value is handed to the read call with number 2, so a fresh object
        // passes 0.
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
        // iLimit is always written, so a default instance writes just number 2 with value 0.
        jceOutputStream.i(this.iLimit, 2);
    }
}
