/*
 * Carries showId, roomType, type and roomId under tags 0 to 3, in that order. Each constructor
 * first sets all four fields to "" or 0 and then copies its arguments, so a shorter constructor
 * leaves the trailing fields at those values. readFrom assigns all four fields in tag order, and
 * writeTo emits them in the same order under the same tags.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupSetReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String roomId;
    public long roomType;
    public String showId;
    public long type;

    public GroupSetReq() {
        this.showId = "";
        this.roomType = 0;
        this.type = 0;
        this.roomId = "";
    }

    public GroupSetReq(String showId) {
        this.showId = "";
        this.roomType = 0;
        this.type = 0;
        this.roomId = "";
        this.showId = showId;
    }

    public GroupSetReq(String showId, long roomType) {
        this.showId = "";
        this.roomType = 0;
        this.type = 0;
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
    }

    /**
     * The two long arguments are positional: new GroupSetReq("s", 2, 7) gives roomType 2 and type
     * 7, and roomId stays "".
     */
    public GroupSetReq(String showId, long roomType, long type) {
        this.showId = "";
        this.roomType = 0;
        this.type = 0;
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
        this.type = type;
    }

    public GroupSetReq(String showId, long roomType, long type, String roomId) {
        this.showId = "";
        this.roomType = 0;
        this.type = 0;
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
        this.type = type;
        this.roomId = roomId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The String fields are assigned from y on each call without using their earlier value,
        // unlike the long fields, whose current value is passed in.
        this.showId = jceInputStream.y(0, false);
        this.roomType = jceInputStream.f(this.roomType, 1, false);
        this.type = jceInputStream.f(this.type, 2, false);
        this.roomId = jceInputStream.y(3, false);
    }

    /**
     * Only the two String fields are checked for null before writing; roomType and type go to j on
     * every call.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.m(showId, 0);
        }
        jceOutputStream.j(this.roomType, 1);
        jceOutputStream.j(this.type, 2);
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 3);
        }
    }
}
