/*
 * Request message that carries a room id, a show id, a list of AudienceInfo entries and four ints
 * in the JCE tagged binary format. writeTo emits each field under a fixed tag from 0 to 6, and
 * readFrom reads them back under the same tags, so both sides must agree on the numbering. The
 * static cache_vUsers list is built once when the class loads. It serves only as a type sample
 * that tells the reader how to decode the list elements.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AudienceAddReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template list holding one empty AudienceInfo. readFrom passes it to the stream so
     * that each decoded element of tag 2 is read as an AudienceInfo. It is shared by every
     * instance.
     */
    public static ArrayList<AudienceInfo> cache_vUsers;
    public String sRoomId = "";
    public String sShowId = "";
    public ArrayList<AudienceInfo> vUsers = null;
    public int iShowStartTime = 0;
    public int iRoomType = 0;
    public int iType = 0;
    public int iIsAirborne = 0;

    public AudienceAddReq() {
    }

    public AudienceAddReq(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public AudienceAddReq(String sRoomId, String sShowId) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
    }

    public AudienceAddReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
    }

    public AudienceAddReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers, int iShowStartTime) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iShowStartTime = iShowStartTime;
    }

    public AudienceAddReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers, int iShowStartTime, int iRoomType) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iShowStartTime = iShowStartTime;
        this.iRoomType = iRoomType;
    }

    public AudienceAddReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers, int iShowStartTime, int iRoomType, int iType) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iShowStartTime = iShowStartTime;
        this.iRoomType = iRoomType;
        this.iType = iType;
    }

    /**
     * Each overload fills a longer prefix of the fields in tag order. Fields an overload leaves
     * out keep their declared defaults, such as "" or 0.
     */
    public AudienceAddReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers, int iShowStartTime, int iRoomType, int iType, int iIsAirborne) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iShowStartTime = iShowStartTime;
        this.iRoomType = iRoomType;
        this.iType = iType;
        this.iIsAirborne = iIsAirborne;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read as optional (false), so input without a field does not throw. For the
        // ints the current value is passed as the default, so a missing tag 3 leaves
        // iShowStartTime unchanged.
        this.sRoomId = jceInputStream.readString(0, false);
        this.sShowId = jceInputStream.readString(1, false);
        this.vUsers = (ArrayList) jceInputStream.read(cache_vUsers, 2, false);
        this.iShowStartTime = jceInputStream.read(this.iShowStartTime, 3, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 4, false);
        this.iType = jceInputStream.read(this.iType, 5, false);
        this.iIsAirborne = jceInputStream.read(this.iIsAirborne, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Object fields are written only when non-null, which leaves that tag out of the output.
        // The int fields at tags 3 to 6 are written on every call.
        String roomId = this.sRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        String showId = this.sShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
        ArrayList<AudienceInfo> users = this.vUsers;
        if (users != null) {
            jceOutputStream.write(users, 2);
        }
        jceOutputStream.write(this.iShowStartTime, 3);
        jceOutputStream.write(this.iRoomType, 4);
        jceOutputStream.write(this.iType, 5);
        jceOutputStream.write(this.iIsAirborne, 6);
    }

    static {
        ArrayList<AudienceInfo> list = new ArrayList<>();
        cache_vUsers = list;
        list.add(new AudienceInfo());
    }
}
