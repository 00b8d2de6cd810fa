/*
 * Carries three longs, a UID, a direct ID and an operation value, through the JCE format under
 * numbers 0, 1 and 2. All three are primitives, so writeTo writes each one on every call with no
 * null checks. Any field a shorter constructor leaves unset stays 0.
 */
package pellero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateRealtimeBWListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUID = 0;
    public long uDirectID = 0;
    public long lOp = 0;

    public UpdateRealtimeBWListReq() {
    }

    public UpdateRealtimeBWListReq(long uUID) {
        this.uUID = uUID;
    }

    public UpdateRealtimeBWListReq(long uUID, long uDirectID) {
        this.uUID = uUID;
        this.uDirectID = uDirectID;
    }

    /**
     * For example, new UpdateRealtimeBWListReq(5, 7) leaves lOp at 0, and writeTo still writes
     * that 0 under number 2.
     */
    public UpdateRealtimeBWListReq(long uUID, long uDirectID, long lOp) {
        this.uUID = uUID;
        this.uDirectID = uDirectID;
        this.lOp = lOp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUID = jceInputStream.f(this.uUID, 0, false);
        this.uDirectID = jceInputStream.f(this.uDirectID, 1, false);
        this.lOp = jceInputStream.f(this.lOp, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUID, 0);
        jceOutputStream.j(this.uDirectID, 1);
        jceOutputStream.j(this.lOp, 2);
    }
}
