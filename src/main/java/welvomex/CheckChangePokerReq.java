/*
 * Holds eight request values as a JCE struct: five strings plus the numeric roomType, wheelId and
 * uUid. The fields map to tags 0 through 7 in declaration order, and readFrom and writeTo must
 * give each field the same tag, or decoding pairs values with the wrong fields. The chained
 * constructors fill a growing prefix of the fields and leave the rest at their defaults.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CheckChangePokerReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String showId = "";
    public String roomId = "";
    public long roomType = 0;
    public String playId = "";
    public String gameId = "";
    public int wheelId = 0;
    public long uUid = 0;
    public String strMikeId = "";

    public CheckChangePokerReq() {
    }

    public CheckChangePokerReq(String showId) {
        this.showId = showId;
    }

    public CheckChangePokerReq(String showId, String roomId) {
        this.showId = showId;
        this.roomId = roomId;
    }

    public CheckChangePokerReq(String showId, String roomId, long roomType) {
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
    }

    public CheckChangePokerReq(String showId, String roomId, long roomType, String playId) {
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
        this.playId = playId;
    }

    public CheckChangePokerReq(String showId, String roomId, long roomType, String playId, String gameId) {
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
        this.playId = playId;
        this.gameId = gameId;
    }

    public CheckChangePokerReq(String showId, String roomId, long roomType, String playId, String gameId, int wheelId) {
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
        this.playId = playId;
        this.gameId = gameId;
        this.wheelId = wheelId;
    }

    public CheckChangePokerReq(String showId, String roomId, long roomType, String playId, String gameId, int wheelId, long uUid) {
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
        this.playId = playId;
        this.gameId = gameId;
        this.wheelId = wheelId;
        this.uUid = uUid;
    }

    /**
     * Only the full constructor sets strMikeId; every shorter one leaves it as the empty string,
     * which is still written at tag 7.
     */
    public CheckChangePokerReq(String showId, String roomId, long roomType, String playId, String gameId, int wheelId, long uUid, String strMikeId) {
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
        this.playId = playId;
        this.gameId = gameId;
        this.wheelId = wheelId;
        this.uUid = uUid;
        this.strMikeId = strMikeId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no fallback value, so its result replaces the field outright. The
        // numeric reads below instead pass the field's current value as the fallback for an absent
        // optional tag.
        this.showId = jceInputStream.readString(0, false);
        this.roomId = jceInputStream.readString(1, false);
        this.roomType = jceInputStream.read(this.roomType, 2, false);
        this.playId = jceInputStream.readString(3, false);
        this.gameId = jceInputStream.readString(4, false);
        this.wheelId = jceInputStream.read(this.wheelId, 5, false);
        this.uUid = jceInputStream.read(this.uUid, 6, false);
        this.strMikeId = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local and written only when non-null, so a null field
        // produces no tag at all. Numeric fields such as roomType at tag 2 are written
        // unconditionally.
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.write(showId, 0);
        }
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 1);
        }
        jceOutputStream.write(this.roomType, 2);
        String playId = this.playId;
        if (playId != null) {
            jceOutputStream.write(playId, 3);
        }
        String gameId = this.gameId;
        if (gameId != null) {
            jceOutputStream.write(gameId, 4);
        }
        // Tags must stay ascending and match readFrom: wheelId is an int at tag 5 and uUid a long
        // at tag 6.
        jceOutputStream.write(this.wheelId, 5);
        jceOutputStream.write(this.uUid, 6);
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.write(strMikeId, 7);
        }
    }
}
