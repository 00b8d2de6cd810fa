/*
 * JCE struct holding one long, uLastHcTs, at tag 0. It defaults to 0, is read with false as the
 * last argument and is always written.
 */
package VALNEVIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserHcTs extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uLastHcTs;

    public UserHcTs() {
        this.uLastHcTs = 0;
    }

    public UserHcTs(long uLastHcTs) {
        this.uLastHcTs = uLastHcTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uLastHcTs = jceInputStream.f(this.uLastHcTs, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uLastHcTs, 0);
    }
}
