/*
 * Holds the fields of a board query and converts them to and from the JCE tagged binary format.
 * Each constructor first resets every field to its default. It then sets a leading run of showId,
 * roomType, roomId, type and boardId, which is also the tag order 0 to 4 used by writeTo and
 * readFrom. The tags, not the order the fields are declared in, decide the wire layout, so both
 * methods must keep the same tag for each field.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BoardQueryReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int type;
    public String roomId;
    public long boardId;
    public long roomType;
    public String showId;

    /**
     * Defaults are empty strings and zeros rather than null, so a fresh request writes all five
     * tags.
     */
    public BoardQueryReq() {
        this.showId = "";
        this.roomType = 0L;
        this.roomId = "";
        this.type = 0;
        this.boardId = 0L;
    }

    public BoardQueryReq(String showId) {
        this.showId = "";
        this.roomType = 0L;
        this.roomId = "";
        this.type = 0;
        this.boardId = 0L;
        this.showId = showId;
    }

    public BoardQueryReq(String showId, long roomType) {
        this.showId = "";
        this.roomType = 0L;
        this.roomId = "";
        this.type = 0;
        this.boardId = 0L;
        this.showId = showId;
        this.roomType = roomType;
    }

    public BoardQueryReq(String showId, long roomType, String roomId) {
        this.showId = "";
        this.roomType = 0L;
        this.roomId = "";
        this.type = 0;
        this.boardId = 0L;
        this.showId = showId;
        this.roomType = roomType;
        this.roomId = roomId;
    }

    public BoardQueryReq(String showId, long roomType, String roomId, int type) {
        this.showId = "";
        this.roomType = 0L;
        this.roomId = "";
        this.type = 0;
        this.boardId = 0L;
        this.showId = showId;
        this.roomType = roomType;
        this.roomId = roomId;
        this.type = type;
    }

    public BoardQueryReq(String showId, long roomType, String roomId, int type, long boardId) {
        this.showId = "";
        this.roomType = 0L;
        this.roomId = "";
        this.type = 0;
        this.boardId = 0L;
        this.showId = showId;
        this.roomType = roomType;
        this.roomId = roomId;
        this.type = type;
        this.boardId = boardId;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.showId = jceInputStream.readString(0, false);
        this.roomType = jceInputStream.read(this.roomType, 1, false);
        this.roomId = jceInputStream.readString(2, false);
        this.type = jceInputStream.read(this.type, 3, false);
        this.boardId = jceInputStream.read(this.boardId, 4, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.showId != null) {
            jceOutputStream.writeString(this.showId, 0);
        }
        jceOutputStream.write(this.roomType, 1);
        if (this.roomId != null) {
            jceOutputStream.writeString(this.roomId, 2);
        }
        jceOutputStream.write(this.type, 3);
        jceOutputStream.write(this.boardId, 4);
    }
}
