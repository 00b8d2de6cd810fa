/*
 * Carries an int iAppId and a long uCount as a JceStruct, read and written under tags 0 and 1 in
 * the same order, so readFrom and writeTo must stay in step.
 */
package fenlevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AllocIdReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iAppId;
    public long uCount;

    public AllocIdReq() {
        this.iAppId = 0;
        this.uCount = 0L;
    }

    /**
     * uCount stays 0L here because every field is zeroed before the argument is written.
     */
    public AllocIdReq(int iAppId) {
        this.iAppId = 0;
        this.uCount = 0L;
        this.iAppId = iAppId;
    }

    public AllocIdReq(int iAppId, long uCount) {
        this.iAppId = 0;
        this.uCount = 0L;
        this.iAppId = iAppId;
        this.uCount = uCount;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iAppId = jceInputStream.e(this.iAppId, 0, false);
        this.uCount = jceInputStream.f(this.uCount, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iAppId, 0);
        jceOutputStream.j(this.uCount, 1);
    }
}
