/*
 * Carries a single long, req_value, at JCE tag 0; writeTo always emits it, and readFrom keeps the
 * current value if the tag is missing, since that value is the fallback.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DemoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long req_value = 0L;

    public DemoReq() {
    }

    public DemoReq(long req_value) {
        this.req_value = req_value;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.req_value = jceInputStream.read(this.req_value, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.req_value, 0);
    }
}
