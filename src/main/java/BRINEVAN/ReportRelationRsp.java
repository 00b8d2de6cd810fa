/*
 * Response struct with two longs, ret and time, written and read as fields 0 and 1 through
 * JceStruct. Neither field can be null, so both are always written, and the one-argument
 * constructor leaves time at zero.
 */
package BRINEVAN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReportRelationRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long ret = 0;
    public long time = 0;

    public ReportRelationRsp() {
    }

    public ReportRelationRsp(long ret2) {
        this.ret = ret2;
    }

    public ReportRelationRsp(long ret2, long time2) {
        this.ret = ret2;
        this.time = time2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ret = jceInputStream.f(this.ret, 0, false);
        this.time = jceInputStream.f(this.time, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.ret, 0);
        jceOutputStream.j(this.time, 1);
    }
}
