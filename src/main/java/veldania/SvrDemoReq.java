/*
 * Request message holding one long, req_value, starting at 0, which readFrom and writeTo both
 * carry at index 0.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrDemoReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long req_value = 0;

    public SvrDemoReq() {
    }

    public SvrDemoReq(long req_value) {
        this.req_value = req_value;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current req_value is passed in with index 0, so a new instance offers 0 to the read.
        this.req_value = jceInputStream.f(this.req_value, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.req_value, 0);
    }
}
