/*
 * Carries one long, uCount, under number 0. Like GetTaskDoneRedDotReq, its read passes true as the
 * last argument rather than false.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTaskDoneRedDotRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uCount = 0;

    public GetTaskDoneRedDotRsp() {
    }

    public GetTaskDoneRedDotRsp(long uCount) {
        this.uCount = uCount;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uCount = jceInputStream.f(this.uCount, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uCount, 0);
    }
}
