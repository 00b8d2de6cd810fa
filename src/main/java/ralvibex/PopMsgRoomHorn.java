/*
 * Pairs a text string at tag 0 with a nested RoomHornComm at tag 1 for JCE reading and writing.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PopMsgRoomHorn extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strText;
    public RoomHornComm stRoomHorn;
    /**
     * This static instance is shared across all objects and passed by every readFrom call for tag
     * 1.
     */
    public static RoomHornComm cache_stRoomHorn = new RoomHornComm();

    /**
     * stRoomHorn starts null, so a default object writes only tag 0.
     */
    public PopMsgRoomHorn() {
        this.strText = "";
        this.stRoomHorn = null;
    }

    public PopMsgRoomHorn(String strText) {
        this.stRoomHorn = null;
        this.strText = strText;
    }

    public PopMsgRoomHorn(String strText, RoomHornComm stRoomHorn) {
        this.strText = strText;
        this.stRoomHorn = stRoomHorn;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.strText = inputStream.y(0, false);
        this.stRoomHorn = (RoomHornComm) inputStream.g(cache_stRoomHorn, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // Each reference is written only when non-null, so either tag can be missing from the
        // output.
        if (this.strText != null) {
            outputStream.m(this.strText, 0);
        }

        if (this.stRoomHorn != null) {
            outputStream.k(this.stRoomHorn, 1);
        }

    }
}
