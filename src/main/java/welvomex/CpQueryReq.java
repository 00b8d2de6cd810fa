/*
 * Holds a JCE request made of a show id, an integer room type, and game, play and room ids, and
 * converts it to and from the tagged JCE wire form through writeTo and readFrom. Each field is
 * bound to a fixed tag from 0 to 4. Both methods walk those tags in the same ascending order, so
 * any change to one must be mirrored in the other.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CpQueryReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String showId;
    public int roomType;
    public String gameId;
    public String playId;
    public String roomId;

    /**
     * Every string field starts as "" rather than null, so writeTo emits all five tags for a
     * freshly built object.
     */
    public CpQueryReq() {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.playId = "";
        this.roomId = "";
    }

    /**
     * The constructors are telescoping: each adds the next field in tag order, and any field not
     * passed keeps its "" or 0 default.
     */
    public CpQueryReq(String showId) {
        this.roomType = 0;
        this.gameId = "";
        this.playId = "";
        this.roomId = "";
        this.showId = showId;
    }

    public CpQueryReq(String showId, int roomType) {
        this.gameId = "";
        this.playId = "";
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
    }

    public CpQueryReq(String showId, int roomType, String gameId) {
        this.playId = "";
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
    }

    public CpQueryReq(String showId, int roomType, String gameId, String playId) {
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.playId = playId;
    }

    public CpQueryReq(String showId, int roomType, String gameId, String playId, String roomId) {
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.playId = playId;
        this.roomId = roomId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read as optional, so a message lacking one does not throw. For the int, the
        // current value is passed as the default, so it stays unchanged when tag 1 is absent.
        this.showId = jceInputStream.readString(0, false);
        this.roomType = jceInputStream.read(this.roomType, 1, false);
        this.gameId = jceInputStream.readString(2, false);
        this.playId = jceInputStream.readString(3, false);
        this.roomId = jceInputStream.readString(4, false);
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
