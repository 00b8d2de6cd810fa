/*
 * Request struct with a show id, an int roomType, a game id and a room id, encoded under tags 0 to
 * 3 in that order by both readFrom and writeTo.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CpBeginReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String showId = "";
    /**
     * roomType is an int here but a long in CheckChangePokerReq and CpChooseReq; in this struct it
     * lives at tag 1.
     */
    public int roomType = 0;
    public String gameId = "";
    public String roomId = "";

    public CpBeginReq() {
    }

    public CpBeginReq(String showId) {
        this.showId = showId;
    }

    public CpBeginReq(String showId, int roomType) {
        this.showId = showId;
        this.roomType = roomType;
    }

    public CpBeginReq(String showId, int roomType, String gameId) {
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
    }

    public CpBeginReq(String showId, int roomType, String gameId, String roomId) {
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.roomId = roomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.showId = jceInputStream.readString(0, false);
        this.roomType = jceInputStream.read(this.roomType, 1, false);
        this.gameId = jceInputStream.readString(2, false);
        this.roomId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped rather than written, so a receiver sees that tag as absent.
        // With the empty-string defaults, a freshly built request still writes all four tags.
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.write(showId, 0);
        }
        jceOutputStream.write(this.roomType, 1);
        String gameId = this.gameId;
        if (gameId != null) {
            jceOutputStream.write(gameId, 2);
        }
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 3);
        }
    }
}
