/*
 * Holds a JCE request made of a show id, a room type, game, room and play ids, and a game type,
 * and converts it to and from tagged JCE form through writeTo and readFrom. Its six fields map to
 * tags 0 to 5, which are read and written in the same ascending order. All string fields start as
 * "" and the ints as 0, so a default instance writes every tag.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GameCheckReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String showId;
    public int roomType;
    public String gameId;
    public String roomId;
    public String playId;
    public int gameType;

    public GameCheckReq() {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.gameType = 0;
    }

    /**
     * Each constructor adds one more field in tag order, and the fields after the last argument
     * keep their "" or 0 defaults. For example, new GameCheckReq("s", 2, "g") leaves roomId and
     * playId as "" and gameType as 0.
     */
    public GameCheckReq(String showId) {
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.gameType = 0;
        this.showId = showId;
    }

    public GameCheckReq(String showId, int roomType) {
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.gameType = 0;
        this.showId = showId;
        this.roomType = roomType;
    }

    public GameCheckReq(String showId, int roomType, String gameId) {
        this.roomId = "";
        this.playId = "";
        this.gameType = 0;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
    }

    public GameCheckReq(String showId, int roomType, String gameId, String roomId) {
        this.playId = "";
        this.gameType = 0;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.roomId = roomId;
    }

    public GameCheckReq(String showId, int roomType, String gameId, String roomId, String playId) {
        this.gameType = 0;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.roomId = roomId;
        this.playId = playId;
    }

    public GameCheckReq(String showId, int roomType, String gameId, String roomId, String playId, int gameType) {
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.roomId = roomId;
        this.playId = playId;
        this.gameType = gameType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reading is optional for every tag. The ints at tags 1 and 5 receive their current values
        // as defaults, so they are unchanged when those tags are absent.
        this.showId = jceInputStream.readString(0, false);
        this.roomType = jceInputStream.read(this.roomType, 1, false);
        this.gameId = jceInputStream.readString(2, false);
        this.roomId = jceInputStream.readString(3, false);
        this.playId = jceInputStream.readString(4, false);
        this.gameType = jceInputStream.read(this.gameType, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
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
        String playId = this.playId;
        if (playId != null) {
            jceOutputStream.write(playId, 4);
        }
        // gameType is written last even when it is 0, since primitives have no null case to skip.
        jceOutputStream.write(this.gameType, 5);
    }
}
