/*
 * Holds an entry into a live room (user id, anchor id, room and show ids and the entry time) and
 * exchanges it with a stream under the numbers 0 to 4. The long ids take numbers 0 and 1 and the
 * strings 2 and 3. readFrom and writeTo must keep these numbers in step.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JooxEnterLiveRoomData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lUid = 0L;
    public long lAnchorId = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uEnterTimestamp = 0L;

    public JooxEnterLiveRoomData(long lUid, long lAnchorId, String strRoomId, String strShowId, long uEnterTimestamp) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
        this.uEnterTimestamp= uEnterTimestamp;
    }

    /**
     * Each shorter overload stops earlier in the same parameter order; unset fields keep 0 or "",
     * so (1L, 2L) leaves both ids and the entry time at "" and 0.
     */
    public JooxEnterLiveRoomData(long lUid, long lAnchorId, String strRoomId, String strShowId) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
    }

    public JooxEnterLiveRoomData(long lUid, long lAnchorId, String strRoomId) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
    }

    public JooxEnterLiveRoomData(long lUid, long lAnchorId) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
    }

    public JooxEnterLiveRoomData(long lUid) {
        this.lUid= lUid;
    }

    public JooxEnterLiveRoomData() {

    }


    @Override
    public void readFrom(c_2 _is) {
        this.lUid = _is.f(this.lUid, 0, false);
        this.lAnchorId = _is.f(this.lAnchorId, 1, false);
        this.strRoomId = _is.y(2, false);
        this.strShowId = _is.y(3, false);
        this.uEnterTimestamp = _is.f(this.uEnterTimestamp, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lUid, 0);
        _os.j(this.lAnchorId, 1);
        // A null string is not written, so its number is absent; lUid, lAnchorId and
        // uEnterTimestamp are sent even when they are 0.
        if (this.strRoomId != null) {
            _os.m(this.strRoomId, 2);
        }

        if (this.strShowId != null) {
            _os.m(this.strShowId, 3);
        }

        _os.j(this.uEnterTimestamp, 4);
    }


}
