/*
 * Carries an anchor id, room and show id strings, and three longs named uForceRange, uForceOutUid
 * and uForceOutType, and serializes them under tags 0 to 5. readFrom and writeTo pair each field
 * with the same tag in declaration order. Only the two strings can be left out of the output,
 * which happens when they are null.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomForceOut extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uAnchorId = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uForceRange = 0L;
    public long uForceOutUid = 0L;
    public long uForceOutType = 0L;

    public RoomForceOut() {
    }

    /**
     * Constructors add one field at a time in declaration order; for example ("1L", "r", "s") as
     * (1L, "r", "s") sets the first three fields and leaves uForceRange, uForceOutUid and
     * uForceOutType at 0.
     */
    public RoomForceOut(long uAnchorId) {
        this.uAnchorId = uAnchorId;
    }

    public RoomForceOut(long uAnchorId, String strRoomId) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
    }

    public RoomForceOut(long uAnchorId, String strRoomId, String strShowId) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public RoomForceOut(long uAnchorId, String strRoomId, String strShowId, long uForceRange) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uForceRange = uForceRange;
    }

    public RoomForceOut(long uAnchorId, String strRoomId, String strShowId, long uForceRange, long uForceOutUid) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uForceRange = uForceRange;
        this.uForceOutUid = uForceOutUid;
    }

    public RoomForceOut(long uAnchorId, String strRoomId, String strShowId, long uForceRange, long uForceOutUid, long uForceOutType) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uForceRange = uForceRange;
        this.uForceOutUid = uForceOutUid;
        this.uForceOutType = uForceOutType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uAnchorId = jceInputStream.f(this.uAnchorId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strShowId = jceInputStream.y(2, false);
        // The last three fields are read as longs, each passing its current value along with tag
        // 3, 4 or 5 and taking the returned value.
        this.uForceRange = jceInputStream.f(this.uForceRange, 3, false);
        this.uForceOutUid = jceInputStream.f(this.uForceOutUid, 4, false);
        this.uForceOutType = jceInputStream.f(this.uForceOutType, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uAnchorId, 0);
        // A null strRoomId or strShowId drops tag 1 or 2 from the output; the long fields after
        // them are written regardless.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 1);
        }

        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 2);
        }

        jceOutputStream.j(this.uForceRange, 3);
        jceOutputStream.j(this.uForceOutUid, 4);
        jceOutputStream.j(this.uForceOutType, 5);
    }
}
