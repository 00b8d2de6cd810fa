/*
 * Three long values are moved through a JCE stream under tags 0 to 2, and all three fields are
 * always written.
 */
package talneren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WithdrawInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public long uAmount = 0;
    public long uTimeStamp = 0;

    public WithdrawInfo() {
    }

    public WithdrawInfo(long uUid) {
        this.uUid = uUid;
    }

    public WithdrawInfo(long uUid, long uAmount) {
        this.uUid = uUid;
        this.uAmount = uAmount;
    }

    public WithdrawInfo(long uUid, long uAmount, long uTimeStamp) {
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.uTimeStamp = uTimeStamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag keeps the field's current value, so reading a stream that holds only tag 0
        // into a fresh object leaves uAmount and uTimeStamp at 0.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uAmount = jceInputStream.read(this.uAmount, 1, false);
        this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uAmount, 1);
        jceOutputStream.write(this.uTimeStamp, 2);
    }
}
