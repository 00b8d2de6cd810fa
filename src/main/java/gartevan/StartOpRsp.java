/*
 * Holds an int result code at JCE tag 0 and a message string at tag 1, with the string written
 * only when it is non-null.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StartOpRsp extends JceStruct {
    public int iRet;
    public String strMsg;

    public StartOpRsp() {
        iRet = 0;
        // strMsg starts empty rather than null, so a default response still writes tag 1.
        strMsg = "";
    }

    public StartOpRsp(int iRet, String strMsg) {
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        iRet = _is.read(iRet, 0, false);
        strMsg = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iRet, 0);
        if (null != strMsg) {
            _os.write(strMsg, 1);
        }
    }

}
