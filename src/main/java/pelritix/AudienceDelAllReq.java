/*
 * Request message with a room id, a show id and three ints, under JCE tags 0 to 4. It has no list
 * field, so it needs no decode template. readFrom and writeTo follow the same tag order, and every
 * tag is optional on read.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AudienceDelAllReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sRoomId = "";
    public String sShowId = "";
    public int iTime = 0;
    public int iShowStartTime = 0;
    public int iRoomType = 0;

    public AudienceDelAllReq() {
    }

    public AudienceDelAllReq(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public AudienceDelAllReq(String sRoomId, String sShowId) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
    }

    /**
     * The overloads set a growing prefix of the fields in tag order. Setting iRoomType therefore
     * needs the five-argument form or a direct field assignment.
     */
    public AudienceDelAllReq(String sRoomId, String sShowId, int iTime) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.iTime = iTime;
    }

    public AudienceDelAllReq(String sRoomId, String sShowId, int iTime, int iShowStartTime) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.iTime = iTime;
        this.iShowStartTime = iShowStartTime;
    }

    public AudienceDelAllReq(String sRoomId, String sShowId, int iTime, int iShowStartTime, int iRoomType) {
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.iTime = iTime;
        this.iShowStartTime = iShowStartTime;
        this.iRoomType = iRoomType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sRoomId = jceInputStream.readString(0, false);
        this.sShowId = jceInputStream.readString(1, false);
        // For each int the current value is passed as the default. Reading into a fresh instance
        // with tag 2 absent therefore leaves iTime at 0.
        this.iTime = jceInputStream.read(this.iTime, 2, false);
        this.iShowStartTime = jceInputStream.read(this.iShowStartTime, 3, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the two strings are null-checked. The ints at tags 2 to 4 are written
        // unconditionally.
        String roomId = this.sRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        String showId = this.sShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
        jceOutputStream.write(this.iTime, 2);
        jceOutputStream.write(this.iShowStartTime, 3);
        jceOutputStream.write(this.iRoomType, 4);
    }
}
