/*
 * Request message with a room id, a show id, an AudienceInfo list and two ints, encoded under JCE
 * tags 0 to 4. The layout resembles the add request, but here room type comes before show start
 * time, at tags 3 and 4. Values therefore must not be mapped across by tag number. The static
 * cache_vUsers sample lets readFrom decode the list as AudienceInfo elements.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AudienceCheckReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-element template of AudienceInfo, filled at class load and used as the element type
     * sample for tag 2.
     */
    public static ArrayList<AudienceInfo> cache_vUsers;
    public String sRoomId = "";
    public String sShowId = "";
    public ArrayList<AudienceInfo> vUsers = null;
    public int iRoomType = 0;
    public int iShowStartTime = 0;

    public AudienceCheckReq() {
    }

    public AudienceCheckReq(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public AudienceCheckReq(String sRoomId, String sShowId) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
    }

    public AudienceCheckReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
    }

    public AudienceCheckReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers, int iRoomType) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iRoomType = iRoomType;
    }

    public AudienceCheckReq(String sRoomId, String sShowId, ArrayList<AudienceInfo> vUsers, int iRoomType, int iShowStartTime) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iRoomType = iRoomType;
        this.iShowStartTime = iShowStartTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sRoomId = jceInputStream.readString(0, false);
        this.sShowId = jceInputStream.readString(1, false);
        // A list missing from the input does not throw because the read is optional. The int reads
        // that follow pass the current value as their default.
        this.vUsers = (ArrayList) jceInputStream.read(cache_vUsers, 2, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 3, false);
        this.iShowStartTime = jceInputStream.read(this.iShowStartTime, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string or a null list is left out of the output. The two ints at tags 3 and 4 are
        // written on every call, even when they are 0.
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
        jceOutputStream.write(this.iRoomType, 3);
        jceOutputStream.write(this.iShowStartTime, 4);
    }

    static {
        ArrayList<AudienceInfo> list = new ArrayList<>();
        cache_vUsers = list;
        list.add(new AudienceInfo());
    }
}
