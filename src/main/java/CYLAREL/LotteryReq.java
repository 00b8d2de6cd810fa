/*
 * Carries a string uid under number 0 and a long type under number 1. writeTo skips uid when it is
 * null but always writes type.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LotteryReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String uid = "";
    public long type = 0;

    public LotteryReq() {
    }

    public LotteryReq(String uid) {
        this.uid = uid;
    }

    public LotteryReq(String uid, long type) {
        this.uid = uid;
        this.type = type;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Only the type read passes a current value; the uid read passes none.
        this.uid = jceInputStream.y(0, false);
        this.type = jceInputStream.f(this.type, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String uid = this.uid;
        if (uid != null) {
            jceOutputStream.m(uid, 0);
        }
        jceOutputStream.j(this.type, 1);
    }
}
