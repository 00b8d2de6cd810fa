/*
 * A JceStruct with three String fields that writeTo emits under the numbers 0, 1 and 2 and
 * readFrom assigns back under the same numbers, in the same order. The constructors fill a leading
 * prefix of the fields and leave the rest as empty strings.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvDuetConfirmReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public String strMikeSongId = "";

    public FriendKtvDuetConfirmReq() {

    }

    public FriendKtvDuetConfirmReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public FriendKtvDuetConfirmReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public FriendKtvDuetConfirmReq(String strRoomId, String strShowId, String strMikeSongId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeSongId = strMikeSongId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Unlike the numeric reads in sibling classes, these string reads pass no current value,
        // only the number and false.
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.strMikeSongId = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each field is copied to a local and skipped when null, so a null passed to a constructor
        // leaves that number out of the output; empty strings are not null and are still written.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 1);
        }
        String strMikeSongId = this.strMikeSongId;
        if (strMikeSongId != null) {
            jceOutputStream.m(strMikeSongId, 2);
        }
    }
}
