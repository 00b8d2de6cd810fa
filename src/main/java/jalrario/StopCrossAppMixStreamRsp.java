/*
 * Returns one request id string at tag 0. readFrom fills it from the input, and writeTo skips it
 * entirely when it is null, so nothing at all is written in that case.
 */
package jalrario;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StopCrossAppMixStreamRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRequestId = "";

    public StopCrossAppMixStreamRsp() {
    }

    public StopCrossAppMixStreamRsp(String strRequestId) {
        this.strRequestId = strRequestId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRequestId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.strRequestId) {
            jceOutputStream.m(this.strRequestId, 0);
        }
    }
}
