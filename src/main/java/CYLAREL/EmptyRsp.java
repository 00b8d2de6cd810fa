/*
 * Despite its name, carries one string, uid, under number 0. writeTo skips uid only when it is
 * null, so the default "" is still written.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class EmptyRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String uid = "";

    public EmptyRsp() {
    }

    public EmptyRsp(String uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String uid = this.uid;
        if (uid != null) {
            jceOutputStream.m(uid, 0);
        }
    }
}
