/*
 * Request naming a board to display, made of a show id, a room type, a board id, a type value and
 * a room id, read and written under numbers 0 to 4. Strings start empty and longs start at 0. Each
 * constructor takes a leading run of fields in field-number order and leaves the rest at those
 * defaults. writeTo always writes the three longs and skips a null showId or roomId.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BoardDisplayReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long boardId;
    public String roomId;
    public long roomType;
    public long type;
    public String showId;

    public BoardDisplayReq() {
        this.showId = "";
        this.roomType = 0;
        this.boardId = 0;
        this.type = 0;
        this.roomId = "";
    }

    public BoardDisplayReq(String showId) {
        this.roomType = 0;
        this.boardId = 0;
        this.type = 0;
        this.roomId = "";
        this.showId = showId;
    }

    public BoardDisplayReq(String showId, long roomType) {
        this.boardId = 0;
        this.type = 0;
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
    }

    public BoardDisplayReq(String showId, long roomType, long boardId) {
        this.type = 0;
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
        this.boardId = boardId;
    }

    public BoardDisplayReq(String showId, long roomType, long boardId, long type) {
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
        this.boardId = boardId;
        this.type = type;
    }

    /**
     * Only this constructor sets roomId; every shorter one leaves it empty.
     */
    public BoardDisplayReq(String showId, long roomType, long boardId, long type, String roomId) {
        this.showId = showId;
        this.roomType = roomType;
        this.boardId = boardId;
        this.type = type;
        this.roomId = roomId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The field order here matches writeTo, numbers 0 to 4; each long passes its current
        // value, while the strings take whatever their calls return.
        this.showId = jceInputStream.y(0, false);
        this.roomType = jceInputStream.f(this.roomType, 1, false);
        this.boardId = jceInputStream.f(this.boardId, 2, false);
        this.type = jceInputStream.f(this.type, 3, false);
        this.roomId = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.showId != null) {
            jceOutputStream.m(this.showId, 0);
        }
        jceOutputStream.j(this.roomType, 1);
        jceOutputStream.j(this.boardId, 2);
        jceOutputStream.j(this.type, 3);
        if (this.roomId != null) {
            jceOutputStream.m(this.roomId, 4);
        }
    }
}
