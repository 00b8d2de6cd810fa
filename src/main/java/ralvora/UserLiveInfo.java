/*
 * Describes a user's live state: room and show ids, a media mask, width, height and a user type,
 * carried in JCE tags 0 to 5. The two strings are written only when non-null and the four longs
 * always. It is nested under tag 2 of UserPersonalInfo.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserLiveInfo extends JceStruct {
    public String strRoomId;
    public String strShowId;
    public long uHeight;
    public long uMediaMask;
    public long uUserType;
    public long uWidth;

    public UserLiveInfo() {
        this.strRoomId = "";
        this.strShowId = "";
        this.uMediaMask = 0;
        this.uWidth = 0;
        this.uHeight = 0;
        this.uUserType = 0;
    }

    /**
     * Parameter order here follows the tag order, 0 through 5, unlike the field declaration order
     * above.
     */
    public UserLiveInfo(String strRoomId, String strShowId, long uMediaMask, long uWidth, long uHeight, long uUserType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uMediaMask = uMediaMask;
        this.uWidth = uWidth;
        this.uHeight = uHeight;
        this.uUserType = uUserType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        // Tags 2 to 5 are read in the same order writeTo emits them; a tag missing from the stream
        // leaves the value already held in the field.
        this.uMediaMask = jceInputStream.read(this.uMediaMask, 2, false);
        this.uWidth = jceInputStream.read(this.uWidth, 3, false);
        this.uHeight = jceInputStream.read(this.uHeight, 4, false);
        this.uUserType = jceInputStream.read(this.uUserType, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        jceOutputStream.write(this.uMediaMask, 2);
        jceOutputStream.write(this.uWidth, 3);
        jceOutputStream.write(this.uHeight, 4);
        jceOutputStream.write(this.uUserType, 5);
    }
}
