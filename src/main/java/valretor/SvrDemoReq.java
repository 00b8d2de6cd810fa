/*
 * Holds one long under tag 0. readFrom gives the reader the current value with that tag, and
 * writeTo always writes it. The two tags must stay equal.
 */
package valretor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrDemoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long req_value = 0L;

    public SvrDemoReq() {
    }

    public SvrDemoReq(long req_value) {
        this.req_value = req_value;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.req_value = jceInputStream.f(this.req_value, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.req_value, 0);
    }
}
