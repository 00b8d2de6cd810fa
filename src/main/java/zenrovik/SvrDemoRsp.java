/*
 * Carries one int value at tag 0; readFrom passes false for that tag, while writeTo always writes
 * it.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrDemoRsp extends JceStruct{
    private static final long serialVersionUID = 0L;
    /**
     * Stays 0 until the constructor or readFrom sets it.
     */
    public int rsp_value = 0;

    public SvrDemoRsp() {

    }

    public SvrDemoRsp(int rsp_value) {
        this.rsp_value = rsp_value;
    }


    @Override
    public void readFrom(JceInputStream _os) {
        this.rsp_value = _os.e(this.rsp_value, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.rsp_value, 0);
    }
}
