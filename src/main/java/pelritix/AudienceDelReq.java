/*
 * Request message with a room id, a show id, an AudienceInfo list and four ints, under JCE tags 0
 * to 6. Besides the list it carries an int, iDelAll, at tag 5. The int order differs from the add
 * request: iTime sits at tag 3 and iRoomType last at tag 6. readFrom and writeTo must keep the
 * same tag for each field, and the static template is ready before any read because it is built at
 * class load.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AudienceDelReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template list with one AudienceInfo. It is passed to the stream on read to fix the element
     * type of tag 2.
     */
    public static ArrayList<AudienceInfo> cache_vUsers;
    public String sRoomId = "";
    public String sShowId = "";
    public ArrayList<AudienceInfo> vUsers = null;
    public int iTime = 0;
    public int iShowStartTime = 0;
    public int iDelAll = 0;
    public int iRoomType = 0;

    public AudienceDelReq() {
    }

    public AudienceDelReq(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public AudienceDelReq(String sRoomId, String sShowId) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
    }

    public AudienceDelReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
    }

    public AudienceDelReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers, int iTime) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iTime = iTime;
    }

    public AudienceDelReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers, int iTime, int iShowStartTime) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iTime = iTime;
        this.iShowStartTime = iShowStartTime;
    }

    public AudienceDelReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers, int iTime, int iShowStartTime, int iDelAll) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iTime = iTime;
        this.iShowStartTime = iShowStartTime;
        this.iDelAll = iDelAll;
    }

    /**
     * Full constructor that sets all seven fields. The shorter overloads set a prefix of them and
     * leave the rest at their defaults.
     */
    public AudienceDelReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers, int iTime, int iShowStartTime, int iDelAll, int iRoomType) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iTime = iTime;
        this.iShowStartTime = iShowStartTime;
        this.iDelAll = iDelAll;
        this.iRoomType = iRoomType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These reads are optional. A missing string or list tag does not throw, and a missing int
        // tag keeps the value passed in as the default.
        this.sRoomId = jceInputStream.readString(0, false);
        this.sShowId = jceInputStream.readString(1, false);
        this.vUsers = (ArrayList) jceInputStream.read(cache_vUsers, 2, false);
        this.iTime = jceInputStream.read(this.iTime, 3, false);
        this.iShowStartTime = jceInputStream.read(this.iShowStartTime, 4, false);
        this.iDelAll = jceInputStream.read(this.iDelAll, 5, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings and a null list are skipped, so their tags are absent from the output. Tags
        // 3 to 6 are written for every instance, including when their values are 0.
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
        jceOutputStream.write(this.iTime, 3);
        jceOutputStream.write(this.iShowStartTime, 4);
        jceOutputStream.write(this.iDelAll, 5);
        jceOutputStream.write(this.iRoomType, 6);
    }

    static {
        ArrayList<AudienceInfo> list = new ArrayList<>();
        cache_vUsers = list;
        list.add(new AudienceInfo());
    }
}
