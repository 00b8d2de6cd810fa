/*
 * Result of a switch-setting call as an error code and message, written and read under JCE tags 0
 * and 1.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SetMikeSwitchRsp extends JceStruct {
    public int iErrCode;
    public String strErrMsg;

    public SetMikeSwitchRsp() {
        this.iErrCode = 0;
        this.strErrMsg = "";
    }

    public SetMikeSwitchRsp(int iErrCode, String strErrMsg) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current iErrCode makes it the fallback when tag 0 is absent, so a fresh
        // object keeps 0.
        this.iErrCode = jceInputStream.read(this.iErrCode, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iErrCode, 0);
        // A null message is skipped; the code is always written.
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
    }
}
