/*
 * A JCE response struct wrapping a Room list at tag 0, with the same layout as
 * GetSingSameGroupSongRoomRsp. The list is optional when decoded and omitted from the stream when
 * it is null.
 */
package pellavik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import sellerio.Room;

public class GetWaitSingSameGroupSongRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<Room> vctRoom = null;

    public GetWaitSingSameGroupSongRoomRsp() {
    }

    public GetWaitSingSameGroupSongRoomRsp(ArrayList<Room> vctRoom) {
        this.vctRoom = vctRoom;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vctRoom = (ArrayList<Room>) _os.read(cache_vctRoom, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vctRoom != null) {
            _os.write(this.vctRoom, 0);
        }

    }

    // 解码时用作类型模板
    public static ArrayList<Room> cache_vctRoom = new ArrayList();

    static {
        // One placeholder Room makes the template non-empty, so the decoder can see the element
        // type.
        cache_vctRoom.add(new Room());
    }
}
