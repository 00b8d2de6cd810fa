/*
 * Pairs a flag value with a status value as a JCE struct. writeTo emits them at indices 0 and 1,
 * and readFrom reads them back from those same indices with a false flag.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserFieldStatus extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uFlag = 0;
    public long uStatus = 0;

    public UserFieldStatus() {
    }

    /**
     * Sets only uFlag. uStatus stays 0 unless the two-argument form or readFrom sets it.
     */
    public UserFieldStatus(long uFlag) {
        this.uFlag = uFlag;
    }

    public UserFieldStatus(long uFlag, long uStatus) {
        this.uFlag = uFlag;
        this.uStatus = uStatus;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uFlag = jceInputStream.f(this.uFlag, 0, false);
        this.uStatus = jceInputStream.f(this.uStatus, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uFlag, 0);
        jceOutputStream.j(this.uStatus, 1);
    }
}
