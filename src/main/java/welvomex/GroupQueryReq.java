/*
 * Carries a show id, a room type and a room id under tags 0, 1 and 2. Constructors fill showId and
 * roomId with empty strings and roomType with 0, then overwrite the fields given as arguments, so
 * the rest keep those defaults. writeTo uses the same tag for each field as readFrom, so changing
 * a tag on one side alone makes the two disagree.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupQueryReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String roomId;
    public long roomType;
    public String showId;

    public GroupQueryReq() {
        this.showId = "";
        this.roomType = 0;
        this.roomId = "";
    }

    public GroupQueryReq(String showId) {
        this.showId = "";
        this.roomType = 0;
        this.roomId = "";
        // For example, new GroupQueryReq("s1") leaves roomType 0 and roomId "", and writeTo still
        // emits both.
        this.showId = showId;
    }

    public GroupQueryReq(String showId, long roomType) {
        this.showId = "";
        this.roomType = 0;
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
    }

    public GroupQueryReq(String showId, long roomType, String roomId) {
        this.showId = "";
        this.roomType = 0;
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
        this.roomId = roomId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.showId = jceInputStream.y(0, false);
        this.roomType = jceInputStream.f(this.roomType, 1, false);
        this.roomId = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null showId or roomId is left out of the output, while roomType is passed to j on
        // every call, even when it is 0.
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.m(showId, 0);
        }
        jceOutputStream.j(this.roomType, 1);
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 2);
        }
    }
}
