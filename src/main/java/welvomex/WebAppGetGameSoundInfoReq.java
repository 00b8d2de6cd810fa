/*
 * Carries showId, roomId, roomType and uUid under tags 0 to 3. Unlike GroupQueryReq, the room id
 * comes before the room type here, and roomType is an int, read with e and written with i, while
 * uUid is a long read with f and written with j. Constructors reset all four fields before copying
 * arguments, and writeTo leaves out a null String but writes both numbers every time.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebAppGetGameSoundInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String roomId;
    public int roomType;
    public String showId;
    public long uUid;

    public WebAppGetGameSoundInfoReq() {
        this.showId = "";
        this.roomId = "";
        this.roomType = 0;
        this.uUid = 0;
    }

    public WebAppGetGameSoundInfoReq(String showId) {
        this.showId = "";
        this.roomId = "";
        this.roomType = 0;
        this.uUid = 0;
        this.showId = showId;
    }

    /**
     * The two String arguments are positional: new WebAppGetGameSoundInfoReq("s", "r") sets showId
     * to "s" and roomId to "r", leaving roomType and uUid at 0.
     */
    public WebAppGetGameSoundInfoReq(String showId, String roomId) {
        this.showId = "";
        this.roomId = "";
        this.roomType = 0;
        this.uUid = 0;
        this.showId = showId;
        this.roomId = roomId;
    }

    public WebAppGetGameSoundInfoReq(String showId, String roomId, int roomType) {
        this.showId = "";
        this.roomId = "";
        this.roomType = 0;
        this.uUid = 0;
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
    }

    public WebAppGetGameSoundInfoReq(String showId, String roomId, int roomType, long uUid) {
        this.showId = "";
        this.roomId = "";
        this.roomType = 0;
        this.uUid = 0;
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The tags follow field order 0 to 3 and must match writeTo; note that roomId is tag 1 in
        // this class but tag 2 in GroupQueryReq.
        this.showId = jceInputStream.y(0, false);
        this.roomId = jceInputStream.y(1, false);
        this.roomType = jceInputStream.e(this.roomType, 2, false);
        this.uUid = jceInputStream.f(this.uUid, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.m(showId, 0);
        }
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 1);
        }
        jceOutputStream.i(this.roomType, 2);
        jceOutputStream.j(this.uUid, 3);
    }
}
