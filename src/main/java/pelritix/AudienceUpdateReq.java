/*
 * Request to update a room's audience: room and show id strings at tags 0 and 1, a list of
 * AudienceInfo at tag 2, and the ints iShowStartTime and iRoomType at tags 3 and 4. readFrom and
 * writeTo follow the same ascending tag order. Each constructor fills a leading run of those
 * fields in that order, leaving the rest at "", null or 0.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceUpdateReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static template whose one default AudienceInfo tells the reader the element type of tag 2;
     * it is shared by all instances.
     */
    public static ArrayList<AudienceInfo> cache_vUsers = new ArrayList<>();
    public String sRoomId = "";
    public String sShowId = "";
    public java.util.ArrayList<AudienceInfo> vUsers = null;
    public int iShowStartTime = 0;
    public int iRoomType = 0;

    public AudienceUpdateReq() {

    }

    public AudienceUpdateReq(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public AudienceUpdateReq(String sRoomId, String sShowId) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
    }

    public AudienceUpdateReq(String sRoomId, String sShowId, java.util.ArrayList<AudienceInfo> vUsers) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
    }

    public AudienceUpdateReq(String sRoomId, String sShowId, java.util.ArrayList<AudienceInfo> vUsers, int iShowStartTime) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iShowStartTime = iShowStartTime;
    }

    public AudienceUpdateReq(String sRoomId, String sShowId, java.util.ArrayList<AudienceInfo> vUsers, int iShowStartTime, int iRoomType) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.vUsers = vUsers;
        this.iShowStartTime = iShowStartTime;
        this.iRoomType = iRoomType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sRoomId = jceInputStream.readString(0, false);
        this.sShowId = jceInputStream.readString(1, false);
        // The unchecked cast relies on the stream building its list from the template's element
        // type.
        this.vUsers = (java.util.ArrayList<AudienceInfo>) jceInputStream.read(cache_vUsers, 2, false);
        // Each int read keeps the current value as its default when tag 3 or 4 is absent.
        this.iShowStartTime = jceInputStream.read(this.iShowStartTime, 3, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is copied to a local, tested for null and written only if present.
        // The ints at tags 3 and 4 are always written.
        String str = this.sRoomId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        String str2 = this.sShowId;
        if (str2 != null) {
            jceOutputStream.write(str2, 1);
        }
        java.util.ArrayList<AudienceInfo> arrayList = this.vUsers;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
        jceOutputStream.write(this.iShowStartTime, 3);
        jceOutputStream.write(this.iRoomType, 4);
    }

    static {
        cache_vUsers.add(new AudienceInfo());
    }
}
