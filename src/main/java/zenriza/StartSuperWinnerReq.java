/*
 * Request struct of three string identifiers that round-trips through the JCE tagged format at
 * tags 0, 1 and 2, in field order. Each string defaults to empty and is written only when
 * non-null, and readFrom reads the same tags as optional.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class StartSuperWinnerReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public String strSuperWinnerId = "";

    /**
     * Constructors set a leading run of the three fields in order; any field not given stays an
     * empty string.
     */
    public StartSuperWinnerReq() {
    }

    public StartSuperWinnerReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public StartSuperWinnerReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public StartSuperWinnerReq(String strRoomId, String strShowId, String strSuperWinnerId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strSuperWinnerId = strSuperWinnerId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strSuperWinnerId = jceInputStream.readString(2, false);
    }

    /**
     * An empty string is non-null and is therefore still written; only a field set to null is
     * dropped from the stream.
     */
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
    }
}
