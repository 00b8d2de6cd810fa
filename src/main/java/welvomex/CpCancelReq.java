/*
 * Cancel request struct that follows CpBeginReq and adds a play id: showId, roomType, gameId,
 * playId and roomId take tags 0 to 4. Because playId sits at tag 3, roomId moves to tag 4 instead
 * of tag 3 as in CpBeginReq.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CpCancelReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String showId = "";
    public int roomType = 0;
    public String gameId = "";
    public String playId = "";
    public String roomId = "";

    public CpCancelReq() {
    }

    public CpCancelReq(String showId) {
        this.showId = showId;
    }

    public CpCancelReq(String showId, int roomType) {
        this.showId = showId;
        this.roomType = roomType;
    }

    public CpCancelReq(String showId, int roomType, String gameId) {
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
    }

    public CpCancelReq(String showId, int roomType, String gameId, String playId) {
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.playId = playId;
    }

    public CpCancelReq(String showId, int roomType, String gameId, String playId, String roomId) {
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.playId = playId;
        this.roomId = roomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.showId = jceInputStream.readString(0, false);
        // roomType is read with its current value as the fallback, so a message lacking tag 1
        // keeps whatever the constructor set, 0 by default.
        this.roomType = jceInputStream.read(this.roomType, 1, false);
        this.gameId = jceInputStream.readString(2, false);
        this.playId = jceInputStream.readString(3, false);
        this.roomId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each non-null string is written. An empty string still occupies its tag, while null
        // omits it.
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.write(showId, 0);
        }
        jceOutputStream.write(this.roomType, 1);
        String gameId = this.gameId;
        if (gameId != null) {
            jceOutputStream.write(gameId, 2);
        }
        String playId = this.playId;
        if (playId != null) {
            jceOutputStream.write(playId, 3);
        }
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 4);
        }
    }
}
