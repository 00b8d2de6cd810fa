/*
 * Holds a paging request for invite records as a JCE struct of two longs at tags 0 and 1, written
 * and read in that order.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetInviteRecordReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uIndex = 0;
    public long uNum = 0;

    public GetInviteRecordReq() {
    }

    public GetInviteRecordReq(long uIndex) {
        this.uIndex = uIndex;
    }

    public GetInviteRecordReq(long uIndex, long uNum) {
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag keeps the current value, so a fresh instance reads any missing field as 0.
        this.uIndex = jceInputStream.readLong(this.uIndex, 0, false);
        this.uNum = jceInputStream.readLong(this.uNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uIndex, 0);
        jceOutputStream.writeLong(this.uNum, 1);
    }
}
