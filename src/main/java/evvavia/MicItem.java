/*
 * Describes one mic participant as a small JCE struct: a numeric user id at tag 0 and a string at
 * tag 1, read and written in that order. ConnMicSummary nests it at its own tag 2.
 */
package evvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MicItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUidInRoomId = "";
    public long uUid = 0;

    public MicItem() {
    }

    public MicItem(long uUid) {
        this.uUid = uUid;
    }

    public MicItem(long uUid, String strUidInRoomId) {
        this.uUid = uUid;
        this.strUidInRoomId = strUidInRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strUidInRoomId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        // The string is skipped when null, so that encoding holds only tag 0.
        String strUidInRoomId = this.strUidInRoomId;
        if (strUidInRoomId != null) {
            jceOutputStream.write(strUidInRoomId, 1);
        }
    }
}
