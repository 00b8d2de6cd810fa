/*
 * Carries an action report for a room and show as a JCE struct: seven public fields map to tags 0
 * through 6, constructors fill a leading prefix of them, and writeTo and readFrom must use the
 * same tag for each field so an encoded request decodes back into matching fields. No field is
 * required when reading.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ActionReportReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Both string fields start as empty strings rather than null, so a freshly built request
     * always serializes tags 0 and 1; only an explicit null keeps them out.
     */
    public String strRoomId = "";
    public String strShowId = "";
    public int iType = 0;
    public long uActionType = 0;
    public long uRole = 0;
    public long uUid = 0;
    public long uPosition = 0;

    /**
     * Leaves every field at its default, to be filled by readFrom or by direct assignment.
     */
    public ActionReportReq() {
    }

    public ActionReportReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public ActionReportReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public ActionReportReq(String strRoomId, String strShowId, int iType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iType = iType;
    }

    public ActionReportReq(String strRoomId, String strShowId, int iType, long uActionType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iType = iType;
        this.uActionType = uActionType;
    }

    public ActionReportReq(String strRoomId, String strShowId, int iType, long uActionType, long uRole) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iType = iType;
        this.uActionType = uActionType;
        this.uRole = uRole;
    }

    public ActionReportReq(String strRoomId, String strShowId, int iType, long uActionType, long uRole, long uUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iType = iType;
        this.uActionType = uActionType;
        this.uRole = uRole;
        this.uUid = uUid;
    }

    /**
     * Each longer constructor adds one trailing field in tag order; this one sets all seven, so
     * for example (room, show, 1, 2, 3, 4, 5) yields tags 0 through 6 holding those values.
     */
    public ActionReportReq(String strRoomId, String strShowId, int iType, long uActionType, long uRole, long uUid, long uPosition) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iType = iType;
        this.uActionType = uActionType;
        this.uRole = uRole;
        this.uUid = uUid;
        this.uPosition = uPosition;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.strRoomId = bs.readString(0, false);
        this.strShowId = bs.readString(1, false);
        // Passing the current value as the default means a tag missing from the stream leaves the
        // field unchanged instead of failing, since the read is marked optional.
        this.iType = bs.read(this.iType, 2, false);
        this.uActionType = bs.read(this.uActionType, 3, false);
        this.uRole = bs.read(this.uRole, 4, false);
        this.uUid = bs.read(this.uUid, 5, false);
        this.uPosition = bs.read(this.uPosition, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            os.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            os.write(strShowId, 1);
        }
        // Numeric fields have no null state, so tags 2 through 6 are written on every call, even
        // when they are zero.
        os.write(this.iType, 2);
        os.write(this.uActionType, 3);
        os.write(this.uRole, 4);
        os.write(this.uUid, 5);
        os.write(this.uPosition, 6);
    }

}
