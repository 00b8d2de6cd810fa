/*
 * Request struct with three string identifiers and a short, mapped to JCE tags 0 to 3 in field
 * order. writeTo omits any null string but always writes the short. readFrom reads all four tags
 * as optional, so the field order and tag numbers in the two methods must stay matched.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class StopSuperWinnerReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public String strSuperWinnerId = "";
    /**
     * Stored and sent as a 16-bit short at tag 3, so values outside -32768..32767 cannot be held
     * here.
     */
    public short iStopFrom = 0;

    public StopSuperWinnerReq() {
    }

    public StopSuperWinnerReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public StopSuperWinnerReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public StopSuperWinnerReq(String strRoomId, String strShowId, String strSuperWinnerId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSuperWinnerId = strSuperWinnerId;
    }

    /**
     * Only the widest constructor sets iStopFrom; the shorter ones leave it at 0.
     */
    public StopSuperWinnerReq(String strRoomId, String strShowId, String strSuperWinnerId, short iStopFrom) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSuperWinnerId = strSuperWinnerId;
        this.iStopFrom = iStopFrom;
    }

    /**
     * iStopFrom's current value is the fallback for its read, so a stream without tag 3 leaves it
     * unchanged.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strSuperWinnerId = jceInputStream.readString(2, false);
        this.iStopFrom = jceInputStream.read(this.iStopFrom, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        String strSuperWinnerId = this.strSuperWinnerId;
        if (strSuperWinnerId != null) {
            jceOutputStream.write(strSuperWinnerId, 2);
        }
        jceOutputStream.write(this.iStopFrom, 3);
    }
}
