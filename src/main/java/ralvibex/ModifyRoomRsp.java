/*
 * Holds a room id as a single optional string at tag 0. readFrom leaves it null when the tag is
 * absent, and writeTo then omits it.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ModifyRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";

    public ModifyRoomRsp() {
    }

    public ModifyRoomRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strRoomId = _is.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strRoomId) {
            _os.write(strRoomId, 0);
        }
    }
}
