/*
 * Holds a JCE response made of a long timestamp at tag 0 and an integer status at tag 1. Both are
 * primitives, so writeTo always emits both, and readFrom keeps the current value of either when
 * its tag is missing.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GameCheckRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long timeNow;
    public int iStatus;

    public GameCheckRsp() {
        this.timeNow = 0L;
        this.iStatus = 0;
    }

    public GameCheckRsp(long timeNow) {
        this.iStatus = 0;
        this.timeNow = timeNow;
    }

    /**
     * Fully populated form; the shorter constructors set iStatus to 0.
     */
    public GameCheckRsp(long timeNow, int iStatus) {
        this.timeNow = timeNow;
        this.iStatus = iStatus;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.timeNow = jceInputStream.read(this.timeNow, 0, false);
        this.iStatus = jceInputStream.read(this.iStatus, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.timeNow, 0);
        jceOutputStream.write(this.iStatus, 1);
    }
}
