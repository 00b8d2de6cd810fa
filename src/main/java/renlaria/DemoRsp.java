/*
 * Carries a single int, rsp_value, at JCE tag 0; it is always written, and on read it is optional,
 * with the current value as the fallback.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DemoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int rsp_value = 0;

    public DemoRsp() {
    }

    public DemoRsp(int rsp_value) {
        this.rsp_value = rsp_value;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.rsp_value = jceInputStream.read(this.rsp_value, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rsp_value, 0);
    }
}
