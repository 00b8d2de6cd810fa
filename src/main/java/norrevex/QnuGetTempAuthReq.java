/*
 * Wraps a single long id, written and read as tag 0. The no-argument constructor sets it to 0,
 * which is still written.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuGetTempAuthReq extends JceStruct{
    private static final long serialVersionUID = 0L;


    /**
     * 调度方业务UUID
     */
    public long uUID;

    public QnuGetTempAuthReq() {
        this.uUID = 0L;
    }
    public QnuGetTempAuthReq(final long uUID) {
        this.uUID = uUID;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.uUID = jceInputStream.f(this.uUID, 0, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.j(this.uUID, 0);
    }
}
