/*
 * Carries one long uid under number 0, which is always written. Its read passes true as the last
 * argument, where most structs in this package pass false.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTaskDoneRedDotReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid = 0;

    public GetTaskDoneRedDotReq() {
    }

    public GetTaskDoneRedDotReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
    }
}
