/*
 * Carries a PK id string and an int eCancelType to and from a JCE stream under the numbers 0 and
 * 1; the id is skipped on write when null, while the int is passed on every call.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKCancelReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_eCancelType;
    public String strPKId = "";
    public int eCancelType = 0;

    public FriendKtvPKCancelReq() {
    }

    public FriendKtvPKCancelReq(String strPKId) {
        this.strPKId = strPKId;
    }

    /**
     * eCancelType stays 0 unless this two-argument constructor sets it, and readFrom passes its
     * current value in with number 1.
     */
    public FriendKtvPKCancelReq(String strPKId, int eCancelType) {
        this.strPKId = strPKId;
        this.eCancelType = eCancelType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPKId = jceInputStream.y(0, false);
        this.eCancelType = jceInputStream.e(this.eCancelType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String pkId = this.strPKId;
        if (pkId != null) {
            jceOutputStream.m(pkId, 0);
        }
        jceOutputStream.i(this.eCancelType, 1);
    }
}
