/*
 * Request carrying three string ids and an int room type, written and read under numbers 0 to 3.
 * Strings default to empty and roomType to 0. writeTo always writes roomType but drops any id that
 * is null.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BackToChatReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String playId;
    public String roomId;
    public int roomType;
    public String showId;

    public BackToChatReq() {
        this.showId = "";
        this.roomId = "";
        this.playId = "";
        this.roomType = 0;
    }

    public BackToChatReq(String showId) {
        this.roomId = "";
        this.playId = "";
        this.roomType = 0;
        this.showId = showId;
    }

    public BackToChatReq(String showId, String roomId) {
        this.playId = "";
        this.roomType = 0;
        this.showId = showId;
        this.roomId = roomId;
    }

    public BackToChatReq(String showId, String roomId, String playId) {
        this.roomType = 0;
        this.showId = showId;
        this.roomId = roomId;
        this.playId = playId;
    }

    public BackToChatReq(String showId, String roomId, String playId, int roomType) {
        this.showId = showId;
        this.roomId = roomId;
        this.playId = playId;
        this.roomType = roomType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.showId = jceInputStream.y(0, false);
        this.roomId = jceInputStream.y(1, false);
        this.playId = jceInputStream.y(2, false);
        // roomType comes last in both methods at number 3; readFrom passes its current value,
        // while the strings get no prior value.
        this.roomType = jceInputStream.e(this.roomType, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Example: new BackToChatReq(null, "r1") writes number 1 as r1, number 2 as an empty
        // string and number 3 as 0, and writes nothing for number 0.
        if (this.showId != null) {
            jceOutputStream.m(this.showId, 0);
        }
        if (this.roomId != null) {
            jceOutputStream.m(this.roomId, 1);
        }
        if (this.playId != null) {
            jceOutputStream.m(this.playId, 2);
        }
        jceOutputStream.i(this.roomType, 3);
    }
}
