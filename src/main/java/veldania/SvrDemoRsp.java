/*
 * Response message holding one int, rsp_value, at index 0. It is an int, whereas the matching
 * request value in SvrDemoReq is a long.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrDemoRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int rsp_value;

    public SvrDemoRsp() {
        this.rsp_value = 0;
    }

    public SvrDemoRsp(int rsp_value) {
        this.rsp_value = rsp_value;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current rsp_value, 0 after the no-arg constructor, is passed in with index 0.
        this.rsp_value = jceInputStream.e(this.rsp_value, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.rsp_value, 0);
    }
}
