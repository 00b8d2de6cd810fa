/*
 * Holds an anchor id, room and show ids, a password string and two longs, lFieldMask and
 * isForceOutAudience, and writes them to or reads them from a tagged stream under tags 0 to 5.
 * Each field keeps the same tag in both directions. readFrom assigns every field in declaration
 * order, so nothing from before the read survives except through the values passed to the numeric
 * reads.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomInfoModifyData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uAnchorId = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public String strPassword = "";
    public long lFieldMask = 0L;
    /**
     * Declared as a long, not a boolean, so it travels as a numeric value under tag 5 like the
     * other longs.
     */
    public long isForceOutAudience = 0L;

    public RoomInfoModifyData() {
    }

    public RoomInfoModifyData(long uAnchorId) {
        this.uAnchorId = uAnchorId;
    }

    public RoomInfoModifyData(long uAnchorId, String strRoomId) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
    }

    public RoomInfoModifyData(long uAnchorId, String strRoomId, String strShowId) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public RoomInfoModifyData(long uAnchorId, String strRoomId, String strShowId, String strPassword) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strPassword = strPassword;
    }

    public RoomInfoModifyData(long uAnchorId, String strRoomId, String strShowId, String strPassword, long lFieldMask) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strPassword = strPassword;
        this.lFieldMask = lFieldMask;
    }

    public RoomInfoModifyData(long uAnchorId, String strRoomId, String strShowId, String strPassword, long lFieldMask, long isForceOutAudience) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strPassword = strPassword;
        this.lFieldMask = lFieldMask;
        this.isForceOutAudience = isForceOutAudience;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uAnchorId = jceInputStream.f(this.uAnchorId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strShowId = jceInputStream.y(2, false);
        // Like the other strings, strPassword is read by tag alone and replaced by the stream's
        // result.
        this.strPassword = jceInputStream.y(3, false);
        this.lFieldMask = jceInputStream.f(this.lFieldMask, 4, false);
        this.isForceOutAudience = jceInputStream.f(this.isForceOutAudience, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uAnchorId, 0);
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 1);
        }

        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 2);
        }

        // strPassword is written under tag 3 whenever it is non-null, including the empty default;
        // only null omits the tag.
        if (this.strPassword != null) {
            jceOutputStream.m(this.strPassword, 3);
        }

        // The two trailing longs are always written, so a reader receives tags 4 and 5 even when
        // both are 0.
        jceOutputStream.j(this.lFieldMask, 4);
        jceOutputStream.j(this.isForceOutAudience, 5);
    }
}
