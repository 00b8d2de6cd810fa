/*
 * Holds a leave-room record with the same layout as the entry record (user id, anchor id, room and
 * show ids) but ending in the leave time, numbered 0 to 4 for readFrom and writeTo. Constructors
 * set fields in declared order, and both methods must agree on each field's number.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JooxLeaveLiveRoomData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lUid = 0L;
    public long lAnchorId = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uLeaveTimestamp = 0L;

    public JooxLeaveLiveRoomData(long lUid, long lAnchorId, String strRoomId, String strShowId, long uLeaveTimestamp) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
        this.uLeaveTimestamp= uLeaveTimestamp;
    }

    /**
     * Overloads drop trailing parameters one at a time; dropped fields keep their initial "" or 0,
     * so (1L, 2L, "r") leaves strShowId "" and uLeaveTimestamp 0.
     */
    public JooxLeaveLiveRoomData(long lUid, long lAnchorId, String strRoomId, String strShowId) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
    }

    public JooxLeaveLiveRoomData(long lUid, long lAnchorId, String strRoomId) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
    }

    public JooxLeaveLiveRoomData(long lUid, long lAnchorId) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
    }

    public JooxLeaveLiveRoomData(long lUid) {
        this.lUid= lUid;
    }

    public JooxLeaveLiveRoomData() {

    }



    @Override
    public void readFrom(c_2 _is) {
        this.lUid = _is.f(this.lUid, 0, false);
        this.lAnchorId = _is.f(this.lAnchorId, 1, false);
        this.strRoomId = _is.y(2, false);
        this.strShowId = _is.y(3, false);
        this.uLeaveTimestamp = _is.f(this.uLeaveTimestamp, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lUid, 0);
        _os.j(this.lAnchorId, 1);
        // Null room or show ids are skipped, leaving numbers 2 or 3 out; the three longs are
        // always written.
        if (this.strRoomId != null) {
            _os.m(this.strRoomId, 2);
        }

        if (this.strShowId != null) {
            _os.m(this.strShowId, 3);
        }

        _os.j(this.uLeaveTimestamp, 4);
    }

}
