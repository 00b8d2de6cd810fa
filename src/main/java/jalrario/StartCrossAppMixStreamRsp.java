/*
 * Carries one string at tag 0, which readFrom fills and writeTo passes on only when it is not
 * null.
 */
package jalrario;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StartCrossAppMixStreamRsp
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRequestId = "";

    public StartCrossAppMixStreamRsp() {
    }

    public StartCrossAppMixStreamRsp(String strRequestId) {
        this.strRequestId = strRequestId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRequestId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // When strRequestId is null, writeTo makes no call at all.
        if (this.strRequestId != null) {
            jceOutputStream.m(this.strRequestId, 0);
        }
    }
}
