/*
 * Holds a JCE request made of a show id, room type and game type integers, a room id and a
 * change-game flag, and converts it to and from tagged JCE form through writeTo and readFrom. Tags
 * run from 0 to 4, and both methods handle them in ascending order, so adding a field means
 * extending both at a new tag.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GameBeginReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String showId;
    public int roomType;
    public int gameType;
    public String roomId;
    public boolean bIsChangeGame;

    public GameBeginReq() {
        this.showId = "";
        this.roomType = 0;
        this.gameType = 0;
        this.roomId = "";
        // Unlike the other fields, bIsChangeGame defaults to true, and every constructor that
        // omits it keeps that value.
        this.bIsChangeGame = true;
    }

    public GameBeginReq(String showId) {
        this.roomType = 0;
        this.gameType = 0;
        this.roomId = "";
        this.bIsChangeGame = true;
        this.showId = showId;
    }

    public GameBeginReq(String showId, int roomType) {
        this.gameType = 0;
        this.roomId = "";
        this.bIsChangeGame = true;
        this.showId = showId;
        this.roomType = roomType;
    }

    public GameBeginReq(String showId, int roomType, int gameType) {
        this.roomId = "";
        this.bIsChangeGame = true;
        this.showId = showId;
        this.roomType = roomType;
        this.gameType = gameType;
    }

    public GameBeginReq(String showId, int roomType, int gameType, String roomId) {
        this.bIsChangeGame = true;
        this.showId = showId;
        this.roomType = roomType;
        this.gameType = gameType;
        this.roomId = roomId;
    }

    public GameBeginReq(String showId, int roomType, int gameType, String roomId, boolean bIsChangeGame) {
        this.showId = showId;
        this.roomType = roomType;
        this.gameType = gameType;
        this.roomId = roomId;
        this.bIsChangeGame = bIsChangeGame;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.showId = jceInputStream.readString(0, false);
        this.roomType = jceInputStream.read(this.roomType, 1, false);
        this.gameType = jceInputStream.read(this.gameType, 2, false);
        this.roomId = jceInputStream.readString(3, false);
        // Because the current flag is passed as the default, a message without tag 4 leaves it
        // true on a new object rather than false.
        this.bIsChangeGame = jceInputStream.read(this.bIsChangeGame, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.write(showId, 0);
        }
        // The two ints and the boolean are always written; only the string fields are skipped when
        // null.
        jceOutputStream.write(this.roomType, 1);
        jceOutputStream.write(this.gameType, 2);
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 3);
        }
        jceOutputStream.write(this.bIsChangeGame, 4);
    }
}
