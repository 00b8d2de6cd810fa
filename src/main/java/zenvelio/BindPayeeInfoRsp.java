/*
 * Holds one error-message string at number 0 as a JCE struct; readFrom replaces it with what the
 * read at 0 returns, and writeTo skips it when it is null.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BindPayeeInfoRsp extends JceStruct {
    public String strErrMsg = "";

    public BindPayeeInfoRsp() {
    }

    public BindPayeeInfoRsp(String strErrMsg) {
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
