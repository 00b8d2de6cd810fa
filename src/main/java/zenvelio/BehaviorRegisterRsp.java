/*
 * Holds one error-message string under number 0 of a JCE struct; writeTo leaves it out when it is
 * null, and then makes no call on the stream at all.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BehaviorRegisterRsp extends JceStruct {
    public String strErrMsg = "";

    public BehaviorRegisterRsp() {
    }

    public BehaviorRegisterRsp(String strErrMsg) {
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strErrMsg = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strErrMsg;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
    }
}
