/*
 * Encodes and decodes a user id at tag 0 and a session id string at tag 1 through the JCE tagged
 * stream; writeTo drops sessionId when it is null, while uid is always written.
 */
package taltalix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WnsPushClearUnreadCmd extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public String sessionId = "";

    public WnsPushClearUnreadCmd() {
    }

    public WnsPushClearUnreadCmd(long uid) {
        this.uid = uid;
    }

    public WnsPushClearUnreadCmd(long uid, String sessionId) {
        this.uid = uid;
        this.sessionId = sessionId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The current uid is passed as the default, so it is kept when tag 0 is absent, since the
        // read is not required.
        this.uid = inputStream.read(this.uid, 0, false);
        this.sessionId = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uid, 0);
        if (null != this.sessionId) {
            outputStream.write(this.sessionId, 1);
        }

    }
}
