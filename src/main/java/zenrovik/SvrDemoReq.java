/*
 * Carries one long value at tag 0; readFrom passes false for that tag, while writeTo always writes
 * it.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrDemoReq extends JceStruct{
    private static final long serialVersionUID = 0L;
    /**
     * Stays 0 until the constructor or readFrom sets it.
     */
    public long req_value = 0;

    public SvrDemoReq() {

    }

    public SvrDemoReq(long req_value) {
        this.req_value = req_value;
    }


    @Override
    public void readFrom(JceInputStream _is) {
        this.req_value = _is.f(req_value, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.j(this.req_value, 0);
    }

}
