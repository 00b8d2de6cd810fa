/*
 * Carries one room id string to and from a JCE stream under the number 0, which readFrom and
 * writeTo must keep equal.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvModifyRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId = "";

    public FriendKtvModifyRsp() {
    }

    public FriendKtvModifyRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id is skipped, so nothing for number 0 is passed to the stream.
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 0);
        }
    }
}
