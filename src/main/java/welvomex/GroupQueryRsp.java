/*
 * Holds two long values, timeNow under tag 0 and type under tag 1. readFrom passes each field's
 * current value along with its tag, and writeTo passes both to j with no null check because both
 * are primitives.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupQueryRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long timeNow;
    public long type;

    public GroupQueryRsp() {
        this.timeNow = 0;
        this.type = 0;
    }

    public GroupQueryRsp(long timeNow) {
        this.timeNow = 0;
        this.type = 0;
        this.timeNow = timeNow;
    }

    /**
     * The arguments are taken in tag order, timeNow first, after both fields have been reset to 0.
     */
    public GroupQueryRsp(long timeNow, long type) {
        this.timeNow = 0;
        this.type = 0;
        this.timeNow = timeNow;
        this.type = type;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.timeNow = jceInputStream.f(this.timeNow, 0, false);
        this.type = jceInputStream.f(this.type, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.timeNow, 0);
        jceOutputStream.j(this.type, 1);
    }
}
