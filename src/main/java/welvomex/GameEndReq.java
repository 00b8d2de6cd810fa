/*
 * Holds a JCE request made of a show id, a room type, a game id, a game type, a room id and a
 * clear-score flag, and converts it to and from tagged JCE form through writeTo and readFrom. The
 * six fields use tags 0 to 5, handled in ascending order by both methods. Ints and strings are
 * interleaved, so the tag numbers, not the field types, fix the layout.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GameEndReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String showId;
    public int roomType;
    public String gameId;
    public int gameType;
    public String roomId;
    public boolean bClearScore;

    public GameEndReq() {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.gameType = 0;
        this.roomId = "";
        // bClearScore defaults to false, and every shorter constructor keeps that default, so the
        // flag is true only when the six-argument constructor or a later assignment sets it.
        this.bClearScore = false;
    }

    public GameEndReq(String showId) {
        this.roomType = 0;
        this.gameId = "";
        this.gameType = 0;
        this.roomId = "";
        this.bClearScore = false;
        this.showId = showId;
    }

    public GameEndReq(String showId, int roomType) {
        this.gameId = "";
        this.gameType = 0;
        this.roomId = "";
        this.bClearScore = false;
        this.showId = showId;
        this.roomType = roomType;
    }

    public GameEndReq(String showId, int roomType, String gameId) {
        this.gameType = 0;
        this.roomId = "";
        this.bClearScore = false;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
    }

    public GameEndReq(String showId, int roomType, String gameId, int gameType) {
        this.roomId = "";
        this.bClearScore = false;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.gameType = gameType;
    }

    public GameEndReq(String showId, int roomType, String gameId, int gameType, String roomId) {
        this.bClearScore = false;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.gameType = gameType;
        this.roomId = roomId;
    }

    public GameEndReq(String showId, int roomType, String gameId, int gameType, String roomId, boolean bClearScore) {
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.gameType = gameType;
        this.roomId = roomId;
        this.bClearScore = bClearScore;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.showId = jceInputStream.readString(0, false);
        this.roomType = jceInputStream.read(this.roomType, 1, false);
        this.gameId = jceInputStream.readString(2, false);
        this.gameType = jceInputStream.read(this.gameType, 3, false);
        this.roomId = jceInputStream.readString(4, false);
        // Passing the current flag as the default means a message without tag 5 leaves it false on
        // a new object.
        this.bClearScore = jceInputStream.read(this.bClearScore, 5, false);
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
        jceOutputStream.write(this.gameType, 3);
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 4);
        }
        // The flag and both ints are written unconditionally, while null strings at tags 0, 2 and
        // 4 are skipped, so a reader may see those tags missing.
        jceOutputStream.write(this.bClearScore, 5);
    }
}
