/*
 * Encodes a user string, a text string and a long as JCE tags 0, 1 and 2, which readFrom and
 * writeTo must keep in step.
 */
package belletor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ChatAssistantReq extends JceStruct {
    public String strUser = "";
    public String strText = "";
    public long uNeedHistory = 0L;

    public ChatAssistantReq() {
    }

    public ChatAssistantReq(String strUser, String strText, long uNeedHistory) {
        this.strUser = strUser;
        this.strText = strText;
        this.uNeedHistory = uNeedHistory;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strUser = _is.readString(0, false);
        strText = _is.readString(1, false);
        // Passing the current uNeedHistory supplies the value kept when tag 2 is absent.
        uNeedHistory = _is.read(uNeedHistory, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strUser) {
            _os.write(strUser, 0);
        }
        if (null != strText) {
            _os.write(strText, 1);
        }
        // Unlike the strings, the long is always written, even when it is 0.
        _os.write(uNeedHistory, 2);
    }
}
