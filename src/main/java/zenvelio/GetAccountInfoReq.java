/*
 * Carries an account-info request as a JCE struct with four primitive fields at numbers 0 to 3.
 * None of them can be null, so writeTo writes all four every time, in the same order readFrom
 * reads them.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetAccountInfoReq extends JceStruct {
    public int iBusinessType = 0;
    public long lAnchorId = 0L;
    public int iFromEntry = 0;
    public int iAppId = 0;

    public GetAccountInfoReq() {
    }

    public GetAccountInfoReq(int iBusinessType, long lAnchorId, int iFromEntry, int iAppId) {
        this.iBusinessType = iBusinessType;
        this.lAnchorId = lAnchorId;
        this.iFromEntry = iFromEntry;
        this.iAppId = iAppId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iBusinessType = jceInputStream.e(this.iBusinessType, 0, false);
        // lAnchorId is the only long here; the other three fields are ints and share one read
        // call.
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 1, false);
        this.iFromEntry = jceInputStream.e(this.iFromEntry, 2, false);
        this.iAppId = jceInputStream.e(this.iAppId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iBusinessType, 0);
        jceOutputStream.j(this.lAnchorId, 1);
        jceOutputStream.i(this.iFromEntry, 2);
        jceOutputStream.i(this.iAppId, 3);
    }
}
