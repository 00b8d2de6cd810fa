/*
 * Combines a text string, a nested Room, two longs and a nested UserAvatarInfo into one JCE struct
 * at tags 0 to 4. The nested structs are decoded using static prototype instances. The nested
 * structs and the string are written only when non-null, while the longs are always written.
 * Constructors fill a growing prefix of the fields in tag order.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchTabRoomInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared prototype instances are given to the reader so it knows which struct type to decode
     * for tags 1 and 4; they are not per-instance data.
     */
    public static Room cache_stRoom = new Room();
    public static UserAvatarInfo cache_stUserAvatarInfo = new UserAvatarInfo();
    /**
     * The nested structs start null. Only constructors with two or more arguments set stRoom, and
     * only the five-argument one sets stUserAvatarInfo, so otherwise writeTo omits those tags.
     */
    public Room stRoom = null;
    public String strSearchTabRoomContent;
    public UserAvatarInfo stUserAvatarInfo = null;
    public long uIconType;
    public long uRoomSource;

    public SearchTabRoomInfo() {
        this.strSearchTabRoomContent = "";
        this.uRoomSource = 0;
        this.uIconType = 0;
    }

    public SearchTabRoomInfo(String str) {
        this.strSearchTabRoomContent = "";
        this.uRoomSource = 0;
        this.uIconType = 0;
        this.strSearchTabRoomContent = str;
    }

    public SearchTabRoomInfo(String str, Room room) {
        this.strSearchTabRoomContent = "";
        this.uRoomSource = 0;
        this.uIconType = 0;
        this.strSearchTabRoomContent = str;
        this.stRoom = room;
    }

    public SearchTabRoomInfo(String str, Room room, long j) {
        this.strSearchTabRoomContent = "";
        this.uRoomSource = 0;
        this.uIconType = 0;
        this.strSearchTabRoomContent = str;
        this.stRoom = room;
        this.uRoomSource = j;
    }

    public SearchTabRoomInfo(String str, Room room, long j, long j2) {
        this.strSearchTabRoomContent = "";
        this.uRoomSource = 0;
        this.uIconType = 0;
        this.strSearchTabRoomContent = str;
        this.stRoom = room;
        this.uRoomSource = j;
        this.uIconType = j2;
    }

    public SearchTabRoomInfo(String str, Room room, long j, long j2, UserAvatarInfo userAvatarInfo) {
        this.strSearchTabRoomContent = "";
        this.uRoomSource = 0;
        this.uIconType = 0;
        this.strSearchTabRoomContent = str;
        this.stRoom = room;
        this.uRoomSource = j;
        this.uIconType = j2;
        this.stUserAvatarInfo = userAvatarInfo;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.strSearchTabRoomContent = jceInputStream.readString(0, false);
        // The reader returns a general JceStruct built from the prototype, so the result is cast
        // back to Room.
        this.stRoom = (Room) jceInputStream.read(cache_stRoom, 1, false);
        this.uRoomSource = jceInputStream.read(this.uRoomSource, 2, false);
        this.uIconType = jceInputStream.read(this.uIconType, 3, false);
        this.stUserAvatarInfo = (UserAvatarInfo) jceInputStream.read(cache_stUserAvatarInfo, 4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strSearchTabRoomContent != null) {
            jceOutputStream.write(this.strSearchTabRoomContent, 0);
        }
        // Each nested struct is written only when set; otherwise a reader finds the tag absent.
        if (this.stRoom != null) {
            jceOutputStream.write(this.stRoom, 1);
        }
        jceOutputStream.write(this.uRoomSource, 2);
        jceOutputStream.write(this.uIconType, 3);
        if (this.stUserAvatarInfo != null) {
            jceOutputStream.write(this.stUserAvatarInfo, 4);
        }
    }
}
