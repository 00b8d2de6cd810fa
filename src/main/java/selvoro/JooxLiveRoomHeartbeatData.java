/*
 * Holds one heartbeat from a live room (user id, anchor id, room and show ids, the heartbeat time
 * and the reporting interval) and moves it to and from a stream under the numbers 0 to 5. The
 * constructors fill fields in declared order, so the interval can only be set by the six-argument
 * form, by readFrom or directly. readFrom and writeTo must use the same number for each field.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JooxLiveRoomHeartbeatData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lUid = 0L;
    public long lAnchorId = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uHeartbeatTimestamp = 0L;
    // 上报间隔
    public long uHeartbeatInterval = 0L;

    public JooxLiveRoomHeartbeatData(long lUid, long lAnchorId, String strRoomId, String strShowId, long uHeartbeatTimestamp, long uHeartbeatInterval) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
        this.uHeartbeatTimestamp= uHeartbeatTimestamp;
        this.uHeartbeatInterval= uHeartbeatInterval;
    }

    /**
     * This and the shorter overloads leave uHeartbeatInterval at 0; for example, (1L, 2L, "r",
     * "s", 100L) sets every field except the interval.
     */
    public JooxLiveRoomHeartbeatData(long lUid, long lAnchorId, String strRoomId, String strShowId, long uHeartbeatTimestamp) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
        this.uHeartbeatTimestamp= uHeartbeatTimestamp;
    }

    public JooxLiveRoomHeartbeatData(long lUid, long lAnchorId, String strRoomId, String strShowId) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
    }

    public JooxLiveRoomHeartbeatData(long lUid, long lAnchorId, String strRoomId) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
    }

    public JooxLiveRoomHeartbeatData(long lUid, long lAnchorId) {
        this.lUid= lUid;
        this.lAnchorId= lAnchorId;
    }

    public JooxLiveRoomHeartbeatData(long lUid) {
        this.lUid= lUid;
    }

    public JooxLiveRoomHeartbeatData() {

    }


    @Override
    public void readFrom(c_2 _is) {
        this.lUid = _is.f(this.lUid, 0, false);
        this.lAnchorId = _is.f(this.lAnchorId, 1, false);
        this.strRoomId = _is.y(2, false);
        this.strShowId = _is.y(3, false);
        this.uHeartbeatTimestamp = _is.f(this.uHeartbeatTimestamp, 4, false);
        // The interval is the last field read, under number 5, matching the last write in writeTo.
        this.uHeartbeatInterval = _is.f(this.uHeartbeatInterval, 5, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lUid, 0);
        _os.j(this.lAnchorId, 1);
        // Null strings are skipped, so numbers 2 and 3 can be absent, while all four long fields,
        // including a zero interval, are always written.
        if (this.strRoomId != null) {
            _os.m(this.strRoomId, 2);
        }

        if (this.strShowId != null) {
            _os.m(this.strShowId, 3);
        }

        _os.j(this.uHeartbeatTimestamp, 4);
        _os.j(this.uHeartbeatInterval, 5);
    }


}
