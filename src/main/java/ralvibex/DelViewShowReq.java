/*
 * Carries two string identifiers as a JCE struct under tags 0 and 1, with empty strings as the
 * defaults from the shorter constructors.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelViewShowReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowId;
    public String strRoomId;

    public DelViewShowReq() {
        this.strShowId = "";
        this.strRoomId = "";
    }

    public DelViewShowReq(String strShowId) {
        this.strRoomId = "";
        this.strShowId = strShowId;
    }

    public DelViewShowReq(String strShowId, String strRoomId) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as optional, so a stream that lacks one of them does not throw.
        this.strShowId = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strShowId = this.strShowId;
        // Null strings are left out of the stream rather than written, so the decoder sees that
        // tag as missing.
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
    }
}
