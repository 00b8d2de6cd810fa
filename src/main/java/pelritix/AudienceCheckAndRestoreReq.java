/*
 * Request message with a list of long ids, a room id and a show id, under JCE tags 0, 1 and 2 in
 * that order on both read and write. The list sits at tag 0, ahead of the two strings. Every field
 * is an object, so writeTo checks each one for null. An instance whose fields are all null writes
 * nothing.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AudienceCheckAndRestoreReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Decode template with one Long element. Because it is built in the static block at class
     * load, it is ready before the first readFrom and tells the stream that tag 0 is a list of
     * longs.
     */
    public static ArrayList<Long> cache_vctUid;
    public ArrayList<Long> vctUid = null;
    public String strRoomId = "";
    public String strShowId = "";

    public AudienceCheckAndRestoreReq() {
    }

    public AudienceCheckAndRestoreReq(ArrayList<Long> vctUid) {
        this.vctUid = vctUid;
    }

    public AudienceCheckAndRestoreReq(ArrayList<Long> vctUid, String strRoomId) {
        this.vctUid = vctUid;
        this.strRoomId = strRoomId;
    }

    public AudienceCheckAndRestoreReq(ArrayList<Long> vctUid, String strRoomId, String strShowId) {
        this.vctUid = vctUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUid = (ArrayList) jceInputStream.read(cache_vctUid, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> uids = this.vctUid;
        if (uids != null) {
            jceOutputStream.write(uids, 0);
        }
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 1);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
    }

    static {
        ArrayList<Long> list = new ArrayList<>();
        cache_vctUid = list;
        list.add(0L);
    }
}
