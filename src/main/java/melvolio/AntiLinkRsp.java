/*
 * Response holding a return code at JCE tag 0 and a message at tag 1. Both are optional on read,
 * and a null message is left out when writing.
 */
package melvolio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AntiLinkRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    //ret code & msg
    public int iRetCode = 0;
    public String strMsg = "";

    public AntiLinkRsp() {
    }

    public AntiLinkRsp(int iRetCode) {
        this.iRetCode = iRetCode;
    }

    public AntiLinkRsp(int iRetCode, String strMsg) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current iRetCode is passed as the default, so a missing tag 0 keeps it at 0 on a
        // fresh instance.
        this.iRetCode = _is.read(this.iRetCode, 0, false);
        this.strMsg = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRetCode, 0);

        if (this.strMsg != null) {
            _os.write(this.strMsg, 1);
        }
    }
}
