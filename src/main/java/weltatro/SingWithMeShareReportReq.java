/*
 * Request carrying a single long uid, read and written under tag 0.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingWithMeShareReportReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;

    public SingWithMeShareReportReq() {
    }

    public SingWithMeShareReportReq(
            long uUid
    ) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The uid is written even when it is 0, since a long has no null case.
        jceOutputStream.j(this.uUid, 0);
    }
}
