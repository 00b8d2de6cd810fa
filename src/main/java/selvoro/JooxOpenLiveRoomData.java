/*
 * Holds the record for opening a live room (anchor id, room and show ids and start time) and
 * exchanges it with a stream under numbers 0 to 3. Constructors set fields front to back, and
 * readFrom and writeTo must keep matching numbers.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JooxOpenLiveRoomData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lAnchorUid = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uStartTimestamp = 0L;

    public JooxOpenLiveRoomData(long lAnchorUid, String strRoomId, String strShowId, long uStartTimestamp) {
        this.lAnchorUid= lAnchorUid;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
        this.uStartTimestamp= uStartTimestamp;
    }

    /**
     * Shorter overloads set only the leading fields; the rest keep "" or 0, so (9L) leaves both
     * ids "" and uStartTimestamp 0.
     */
    public JooxOpenLiveRoomData(long lAnchorUid, String strRoomId, String strShowId) {
        this.lAnchorUid= lAnchorUid;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
    }

    public JooxOpenLiveRoomData(long lAnchorUid, String strRoomId) {
        this.lAnchorUid= lAnchorUid;
        this.strRoomId= strRoomId;
    }

    public JooxOpenLiveRoomData(long lAnchorUid) {
        this.lAnchorUid= lAnchorUid;
    }

    public JooxOpenLiveRoomData() {

    }



    @Override
    public void readFrom(c_2 _is) {
        this.lAnchorUid = _is.f(this.lAnchorUid, 0, false);
        this.strRoomId = _is.y(1, false);
        this.strShowId = _is.y(2, false);
        this.uStartTimestamp = _is.f(this.uStartTimestamp, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lAnchorUid, 0);
        // A null id is not written, so number 1 or 2 is then missing; lAnchorUid and
        // uStartTimestamp always are.
        if (this.strRoomId != null) {
            _os.m(this.strRoomId, 1);
        }

        if (this.strShowId != null) {
            _os.m(this.strShowId, 2);
        }

        _os.j(this.uStartTimestamp, 3);
    }

}
