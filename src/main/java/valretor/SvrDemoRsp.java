/*
 * Holds one int under tag 0. readFrom gives the reader the current value with that tag, and
 * writeTo always writes it. The two tags must stay equal.
 */
package valretor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrDemoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int rsp_value = 0;

    public SvrDemoRsp() {
    }

    public SvrDemoRsp(int rsp_value) {
        this.rsp_value = rsp_value;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.rsp_value = jceInputStream.e(this.rsp_value, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.rsp_value, 0);
    }
}
