/*
 * Carries one room chat entry as a JCE struct: uUid under tag 0, and the room id, show id and
 * content strings under tags 1 to 3. writeTo emits the fields in tag order and drops any null
 * string. readFrom reads them back in the same order with every tag optional.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 房间聊天数据结构体
public class RoomChat extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;       // uid
    public String strRoomId = "";
    public String strShowId = "";
    public String strContent = "";

    public RoomChat(){

    }

    /**
     * Each constructor fills fields in tag order, so strContent can be set only through the
     * four-argument form or by assigning the public field.
     */
    public RoomChat(long uUid) {
        this.uUid = uUid;
    }

    public RoomChat(long uUid, String strRoomId) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public RoomChat(long uUid, String strRoomId, String strShowId) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public RoomChat(long uUid, String strRoomId, String strShowId, String strContent) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strContent = strContent;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uUid = _os.read(this.uUid, 0, false);
        this.strRoomId = _os.readString(1, false);
        this.strShowId = _os.readString(2, false);
        this.strContent = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 1);
        }
        if (null != this.strShowId) {
            _os.write(this.strShowId, 2);
        }
        if (null != this.strContent) {
            _os.write(this.strContent, 3);
        }
    }
}
