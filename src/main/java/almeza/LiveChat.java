/*
 * Encodes a single show id string at JCE tag 0. readFrom treats the tag as optional, and writeTo
 * skips the field when it is null.
 */
package almeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 直播聊天
 */
public class LiveChat extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowId;


    public LiveChat() {
        this.strShowId = "";
    }

    public LiveChat(String strShowId) {
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id is not written, so tag 0 is simply missing from the output.
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 0);
        }
    }
}
