/*
 * Holds uKgFmId, lUid, the num count and the strPassBack string at tags 0 to 3. The two longs and
 * the int are always written; strPassBack is written only when non-null.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetKgFmRecReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uKgFmId = 0L;
    public long lUid = 0L;
    public int num = 0;
    public String strPassBack = "";

    public GetKgFmRecReq() {

    }

    public GetKgFmRecReq(long uKgFmId) {
        this.uKgFmId = uKgFmId;
    }

    public GetKgFmRecReq(long uKgFmId, long lUid) {
        this.uKgFmId = uKgFmId;
        this.lUid = lUid;
    }

    public GetKgFmRecReq(long uKgFmId, long lUid, int num) {
        this.uKgFmId = uKgFmId;
        this.lUid = lUid;
        this.num = num;
    }

    /**
     * strPassBack is stored as given, so passing null here makes writeTo omit tag 3. The shorter
     * constructors leave it as an empty string, which is written.
     */
    public GetKgFmRecReq(long uKgFmId, long lUid, int num, String strPassBack) {
        this.uKgFmId = uKgFmId;
        this.lUid = lUid;
        this.num = num;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uKgFmId = jceInputStream.f(uKgFmId, 0, false);
        lUid = jceInputStream.f(lUid, 1, false);
        num = jceInputStream.e(num, 2, false);
        // Read last, matching its place as the final write in writeTo.
        strPassBack = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        jos.j(uKgFmId, 0);
        jos.j(lUid, 1);
        jos.i(num, 2);
        if (strPassBack != null) {
            jos.m(strPassBack, 3);
        }
    }
}
