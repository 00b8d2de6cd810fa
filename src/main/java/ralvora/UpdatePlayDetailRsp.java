/*
 * Reply to a play-detail update holding an error code and message under JCE tags 0 and 1, laid out
 * exactly like SetMikeSwitchRsp.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdatePlayDetailRsp extends JceStruct {
    public int iErrCode;
    public String strErrMsg;

    public UpdatePlayDetailRsp() {
        this.iErrCode = 0;
        this.strErrMsg = "";
    }

    public UpdatePlayDetailRsp(int iErrCode, String strErrMsg) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value, 0 after the default constructor, is kept if tag 0 is missing.
        this.iErrCode = jceInputStream.read(this.iErrCode, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iErrCode, 0);
        // Only the message can be null, so only it is guarded.
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
    }
}
