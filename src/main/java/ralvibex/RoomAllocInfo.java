/*
 * Carries eleven fields as a JCE struct: a long under tag 0, three strings under tags 1 to 3, then
 * longs and ints under tags 4 through 10, all in declaration order. writeTo and readFrom use the
 * same tag for each field. The two int fields, iGroupIdCheckType and relationid, are written and
 * read as ints, and the other numbers as longs. Twelve constructors each fill a growing prefix of
 * the fields and default the remainder to empty strings or zero, so callers set only the leading
 * values they need.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomAllocInfo extends JceStruct {
    public long uid;
    public String strID;
    public String group_id;
    public String strRoomId;
    public long group_alloc_ts;
    public long group_dealloc_ts;
    public int iGroupIdCheckType;
    public long group_valid_period;
    public int relationid;
    public long relationid_alloc_ts;
    public long relationid_heartbeat_ts;
    private static final long serialVersionUID = 0;

    /**
     * Strings start empty rather than null, so a default instance writes all eleven tags.
     */
    public RoomAllocInfo() {
        this.uid = 0;
        this.strID = "";
        this.group_id = "";
        this.strRoomId = "";
        this.group_alloc_ts = 0;
        this.group_dealloc_ts = 0;
        this.iGroupIdCheckType = 0;
        this.group_valid_period = 0;
        this.relationid = 0;
        this.relationid_alloc_ts = 0;
        this.relationid_heartbeat_ts = 0;
    }

    /**
     * From here each constructor takes one more field in declaration order; new RoomAllocInfo(7L,
     * "x") sets uid to 7 and strID to "x", leaves group_id and strRoomId empty, and leaves every
     * number from group_alloc_ts on at 0.
     */
    public RoomAllocInfo(long uid) {
        this.strID = "";
        this.group_id = "";
        this.strRoomId = "";
        this.group_alloc_ts = 0;
        this.group_dealloc_ts = 0;
        this.iGroupIdCheckType = 0;
        this.group_valid_period = 0;
        this.relationid = 0;
        this.relationid_alloc_ts = 0;
        this.relationid_heartbeat_ts = 0;
        this.uid = uid;
    }

    public RoomAllocInfo(long uid, String strID) {
        this.group_id = "";
        this.strRoomId = "";
        this.group_alloc_ts = 0;
        this.group_dealloc_ts = 0;
        this.iGroupIdCheckType = 0;
        this.group_valid_period = 0;
        this.relationid = 0;
        this.relationid_alloc_ts = 0;
        this.relationid_heartbeat_ts = 0;
        this.uid = uid;
        this.strID = strID;
    }

    public RoomAllocInfo(long uid, String strID, String group_id) {
        this.strRoomId = "";
        this.group_alloc_ts = 0;
        this.group_dealloc_ts = 0;
        this.iGroupIdCheckType = 0;
        this.group_valid_period = 0;
        this.relationid = 0;
        this.relationid_alloc_ts = 0;
        this.relationid_heartbeat_ts = 0;
        this.uid = uid;
        this.strID = strID;
        this.group_id = group_id;
    }

    public RoomAllocInfo(long uid, String strID, String group_id, String strRoomId) {
        this.group_alloc_ts = 0;
        this.group_dealloc_ts = 0;
        this.iGroupIdCheckType = 0;
        this.group_valid_period = 0;
        this.relationid = 0;
        this.relationid_alloc_ts = 0;
        this.relationid_heartbeat_ts = 0;
        this.uid = uid;
        this.strID = strID;
        this.group_id = group_id;
        this.strRoomId = strRoomId;
    }

    /**
     * The first timestamp argument comes after all the strings, matching tag 4. Arguments are
     * positional, so swapping two long values still compiles but stores each in the other's field.
     */
    public RoomAllocInfo(long uid, String strID, String group_id, String strRoomId, long group_alloc_ts) {
        this.group_dealloc_ts = 0;
        this.iGroupIdCheckType = 0;
        this.group_valid_period = 0;
        this.relationid = 0;
        this.relationid_alloc_ts = 0;
        this.relationid_heartbeat_ts = 0;
        this.uid = uid;
        this.strID = strID;
        this.group_id = group_id;
        this.strRoomId = strRoomId;
        this.group_alloc_ts = group_alloc_ts;
    }

    public RoomAllocInfo(long uid, String strID, String group_id, String strRoomId, long group_alloc_ts, long group_dealloc_ts) {
        this.iGroupIdCheckType = 0;
        this.group_valid_period = 0;
        this.relationid = 0;
        this.relationid_alloc_ts = 0;
        this.relationid_heartbeat_ts = 0;
        this.uid = uid;
        this.strID = strID;
        this.group_id = group_id;
        this.strRoomId = strRoomId;
        this.group_alloc_ts = group_alloc_ts;
        this.group_dealloc_ts = group_dealloc_ts;
    }

    public RoomAllocInfo(long uid, String strID, String group_id, String strRoomId, long group_alloc_ts, long group_dealloc_ts, int iGroupIdCheckType) {
        this.group_valid_period = 0;
        this.relationid = 0;
        this.relationid_alloc_ts = 0;
        this.relationid_heartbeat_ts = 0;
        this.uid = uid;
        this.strID = strID;
        this.group_id = group_id;
        this.strRoomId = strRoomId;
        this.group_alloc_ts = group_alloc_ts;
        this.group_dealloc_ts = group_dealloc_ts;
        this.iGroupIdCheckType = iGroupIdCheckType;
    }

    public RoomAllocInfo(long uid, String strID, String group_id, String strRoomId, long group_alloc_ts, long group_dealloc_ts, int iGroupIdCheckType, long group_valid_period) {
        this.relationid = 0;
        this.relationid_alloc_ts = 0;
        this.relationid_heartbeat_ts = 0;
        this.uid = uid;
        this.strID = strID;
        this.group_id = group_id;
        this.strRoomId = strRoomId;
        this.group_alloc_ts = group_alloc_ts;
        this.group_dealloc_ts = group_dealloc_ts;
        this.iGroupIdCheckType = iGroupIdCheckType;
        this.group_valid_period = group_valid_period;
    }

    /**
     * relationid is an int while its neighbours are longs, so passing a long value here needs an
     * explicit cast.
     */
    public RoomAllocInfo(long uid, String strID, String group_id, String strRoomId, long group_alloc_ts, long group_dealloc_ts, int iGroupIdCheckType, long group_valid_period, int relationid) {
        this.relationid_alloc_ts = 0;
        this.relationid_heartbeat_ts = 0;
        this.uid = uid;
        this.strID = strID;
        this.group_id = group_id;
        this.strRoomId = strRoomId;
        this.group_alloc_ts = group_alloc_ts;
        this.group_dealloc_ts = group_dealloc_ts;
        this.iGroupIdCheckType = iGroupIdCheckType;
        this.group_valid_period = group_valid_period;
        this.relationid = relationid;
    }

    public RoomAllocInfo(long uid, String strID, String group_id, String strRoomId, long group_alloc_ts, long group_dealloc_ts, int iGroupIdCheckType, long group_valid_period, int relationid, long relationid_alloc_ts) {
        this.relationid_heartbeat_ts = 0;
        this.uid = uid;
        this.strID = strID;
        this.group_id = group_id;
        this.strRoomId = strRoomId;
        this.group_alloc_ts = group_alloc_ts;
        this.group_dealloc_ts = group_dealloc_ts;
        this.iGroupIdCheckType = iGroupIdCheckType;
        this.group_valid_period = group_valid_period;
        this.relationid = relationid;
        this.relationid_alloc_ts = relationid_alloc_ts;
    }

    /**
     * The full constructor stores each argument unchanged; null strings are kept and only affect
     * which tags writeTo emits.
     */
    public RoomAllocInfo(long uid, String strID, String group_id, String strRoomId, long group_alloc_ts, long group_dealloc_ts, int iGroupIdCheckType, long group_valid_period, int relationid, long relationid_alloc_ts, long relationid_heartbeat_ts) {
        this.uid = uid;
        this.strID = strID;
        this.group_id = group_id;
        this.strRoomId = strRoomId;
        this.group_alloc_ts = group_alloc_ts;
        this.group_dealloc_ts = group_dealloc_ts;
        this.iGroupIdCheckType = iGroupIdCheckType;
        this.group_valid_period = group_valid_period;
        this.relationid = relationid;
        this.relationid_alloc_ts = relationid_alloc_ts;
        this.relationid_heartbeat_ts = relationid_heartbeat_ts;
    }

    /**
     * Fields go out in tag order 0 to 10; readFrom must use the same numbers, or decoded values
     * land in the wrong fields.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // uid is a primitive, so tag 0 is always present in the output.
        _os.write(this.uid, 0);
        // A null string skips its tag; the three string fields are the only ones that can be
        // absent from the output.
        if (this.strID != null) {
            _os.write(this.strID, 1);
        }
        if (this.group_id != null) {
            _os.write(this.group_id, 2);
        }
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 3);
        }
        _os.write(this.group_alloc_ts, 4);
        _os.write(this.group_dealloc_ts, 5);
        // iGroupIdCheckType and relationid are ints, so values beyond the int range cannot be
        // carried under tags 6 and 8.
        _os.write(this.iGroupIdCheckType, 6);
        _os.write(this.group_valid_period, 7);
        _os.write(this.relationid, 8);
        _os.write(this.relationid_alloc_ts, 9);
        _os.write(this.relationid_heartbeat_ts, 10);
    }

    /**
     * All reads are optional, so a stream that is missing some tags still decodes the rest.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Numeric reads pass the field's current value as the fallback, so a missing tag keeps
        // that value; on a fresh instance it is 0.
        this.uid = _is.read(this.uid, 0, false);
        // String fields are assigned whatever readString returns, so a missing tag replaces any
        // earlier value.
        this.strID = _is.readString(1, false);
        this.group_id = _is.readString(2, false);
        this.strRoomId = _is.readString(3, false);
        this.group_alloc_ts = _is.read(this.group_alloc_ts, 4, false);
        this.group_dealloc_ts = _is.read(this.group_dealloc_ts, 5, false);
        // Read back as an int, matching the int write under tag 6.
        this.iGroupIdCheckType = _is.read(this.iGroupIdCheckType, 6, false);
        this.group_valid_period = _is.read(this.group_valid_period, 7, false);
        this.relationid = _is.read(this.relationid, 8, false);
        this.relationid_alloc_ts = _is.read(this.relationid_alloc_ts, 9, false);
        // Tag 10 is the highest tag used in both writeTo and readFrom.
        this.relationid_heartbeat_ts = _is.read(this.relationid_heartbeat_ts, 10, false);
    }
}
