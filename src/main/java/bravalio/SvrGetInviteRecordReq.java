/*
 * Paging request with a start index, a count and a version as three longs on JCE tags 0, 1 and 2.
 * All three are always written and are read back in that order.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrGetInviteRecordReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uIndex = 0L;
    public long uNum = 0L;
    public long uVersion = 0L;

    public SvrGetInviteRecordReq() {
    }

    public SvrGetInviteRecordReq(long uIndex) {
        this.uIndex = uIndex;
    }

    public SvrGetInviteRecordReq(long uIndex, long uNum) {
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    public SvrGetInviteRecordReq(long uIndex, long uNum, long uVersion) {
        this.uIndex = uIndex;
        this.uNum = uNum;
        this.uVersion = uVersion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read falls back to the current field, so a request missing tag 1 decodes with uNum
        // at 0 on a fresh instance.
        this.uIndex = jceInputStream.read(this.uIndex, 0, false);
        this.uNum = jceInputStream.read(this.uNum, 1, false);
        this.uVersion = jceInputStream.read(this.uVersion, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uIndex, 0);
        jceOutputStream.write(this.uNum, 1);
        jceOutputStream.write(this.uVersion, 2);
    }
}
