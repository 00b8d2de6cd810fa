/*
 * Holds one award record as eleven public fields and converts it to and from the JCE tagged binary
 * format. Callers set the fields directly or through a constructor, then call writeTo to encode.
 * readFrom decodes a stream back into the instance it is called on. Both methods give each field
 * the same tag number, 0 through 10 in declaration order. Data already encoded stays readable only
 * while those tags stay unchanged on both sides.
 */
package fenvania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DbSuperWinnerAward extends JceStruct {

    /**
     * Fixed at zero rather than computed by the runtime, so the serialized class version does not
     * shift when members are added or reordered.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The string fields start as empty strings, not null, so a fresh instance writes all three
     * string tags. Only a null assigned by a caller or passed to a constructor makes writeTo leave
     * one out.
     */
    public String strGameId = "";

    public long uAwardUid = 0L;

    public long uAwardType = 0L;

    public long uAnchorId = 0L;

    public String strBillNo = "";

    public long uFee = 0L;

    public long uStatus = 0L;

    public String strReason = "";

    public long uRetryCount = 0L;

    public long uCreatedTime = 0L;

    public long uModifiedTime = 0L;

    /**
     * Leaves every field at its default: empty strings and zero numbers.
     */
    public DbSuperWinnerAward() {
    }

    /**
     * Each longer constructor sets one more field, in declaration order, and later fields keep
     * their defaults. For example, new DbSuperWinnerAward(g, 7L, 2L) sets uAwardUid to 7 and
     * uAwardType to 2, leaves uAnchorId onward at 0 and leaves the strings at "".
     */
    public DbSuperWinnerAward(String strGameId) {
        this.strGameId = strGameId;
    }

    public DbSuperWinnerAward(String strGameId, long uAwardUid) {
        this.strGameId = strGameId;
        this.uAwardUid = uAwardUid;
    }

    public DbSuperWinnerAward(String strGameId, long uAwardUid, long uAwardType) {
        this.strGameId = strGameId;
        this.uAwardUid = uAwardUid;
        this.uAwardType = uAwardType;
    }

    public DbSuperWinnerAward(String strGameId, long uAwardUid, long uAwardType, long uAnchorId) {
        this.strGameId = strGameId;
        this.uAwardUid = uAwardUid;
        this.uAwardType = uAwardType;
        this.uAnchorId = uAnchorId;
    }

    public DbSuperWinnerAward(String strGameId, long uAwardUid, long uAwardType, long uAnchorId, String strBillNo) {
        this.strGameId = strGameId;
        this.uAwardUid = uAwardUid;
        this.uAwardType = uAwardType;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
    }

    public DbSuperWinnerAward(String strGameId, long uAwardUid, long uAwardType, long uAnchorId, String strBillNo, long uFee) {
        this.strGameId = strGameId;
        this.uAwardUid = uAwardUid;
        this.uAwardType = uAwardType;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
        this.uFee = uFee;
    }

    public DbSuperWinnerAward(String strGameId, long uAwardUid, long uAwardType, long uAnchorId, String strBillNo, long uFee, long uStatus) {
        this.strGameId = strGameId;
        this.uAwardUid = uAwardUid;
        this.uAwardType = uAwardType;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
        this.uFee = uFee;
        this.uStatus = uStatus;
    }

    public DbSuperWinnerAward(String strGameId, long uAwardUid, long uAwardType, long uAnchorId, String strBillNo, long uFee, long uStatus, String strReason) {
        this.strGameId = strGameId;
        this.uAwardUid = uAwardUid;
        this.uAwardType = uAwardType;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
        this.uFee = uFee;
        this.uStatus = uStatus;
        this.strReason = strReason;
    }

    public DbSuperWinnerAward(String strGameId, long uAwardUid, long uAwardType, long uAnchorId, String strBillNo, long uFee, long uStatus, String strReason, long uRetryCount) {
        this.strGameId = strGameId;
        this.uAwardUid = uAwardUid;
        this.uAwardType = uAwardType;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
        this.uFee = uFee;
        this.uStatus = uStatus;
        this.strReason = strReason;
        this.uRetryCount = uRetryCount;
    }

    public DbSuperWinnerAward(String strGameId, long uAwardUid, long uAwardType, long uAnchorId, String strBillNo, long uFee, long uStatus, String strReason, long uRetryCount, long uCreatedTime) {
        this.strGameId = strGameId;
        this.uAwardUid = uAwardUid;
        this.uAwardType = uAwardType;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
        this.uFee = uFee;
        this.uStatus = uStatus;
        this.strReason = strReason;
        this.uRetryCount = uRetryCount;
        this.uCreatedTime = uCreatedTime;
    }

    /**
     * Sets all eleven fields, so an instance built here and passed to writeTo carries every tag,
     * as long as no string argument is null.
     */
    public DbSuperWinnerAward(String strGameId, long uAwardUid, long uAwardType, long uAnchorId, String strBillNo, long uFee, long uStatus, String strReason, long uRetryCount, long uCreatedTime, long uModifiedTime) {
        this.strGameId = strGameId;
        this.uAwardUid = uAwardUid;
        this.uAwardType = uAwardType;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
        this.uFee = uFee;
        this.uStatus = uStatus;
        this.strReason = strReason;
        this.uRetryCount = uRetryCount;
        this.uCreatedTime = uCreatedTime;
        this.uModifiedTime = uModifiedTime;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Every tag is read as optional (the false argument), so a stream that lacks a tag does
        // not fail. Each numeric read passes the field's current value as its fallback, so a
        // missing numeric tag leaves that field unchanged. The string reads take no fallback
        // argument.
        this.strGameId = _os.readString(0, false);
        this.uAwardUid = _os.read(this.uAwardUid, 1, false);
        this.uAwardType = _os.read(this.uAwardType, 2, false);
        this.uAnchorId = _os.read(this.uAnchorId, 3, false);
        // strBillNo is tag 4 here, but DbSuperWinnerOrder uses tag 3 for its strBillNo. Encoded
        // bytes of the two types are therefore not interchangeable, even where the field names
        // match.
        this.strBillNo = _os.readString(4, false);
        this.uFee = _os.read(this.uFee, 5, false);
        this.uStatus = _os.read(this.uStatus, 6, false);
        this.strReason = _os.readString(7, false);
        this.uRetryCount = _os.read(this.uRetryCount, 8, false);
        this.uCreatedTime = _os.read(this.uCreatedTime, 9, false);
        this.uModifiedTime = _os.read(this.uModifiedTime, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is skipped rather than written. readFrom treats every tag as optional, so
        // the decoded record simply lacks that tag.
        if (this.strGameId != null) {
            _os.write(this.strGameId, 0);
        }
        // Numeric fields are written every time, zeros included.
        _os.write(this.uAwardUid, 1);
        _os.write(this.uAwardType, 2);
        _os.write(this.uAnchorId, 3);
        if (this.strBillNo != null) {
            _os.write(this.strBillNo, 4);
        }
        _os.write(this.uFee, 5);
        _os.write(this.uStatus, 6);
        if (this.strReason != null) {
            _os.write(this.strReason, 7);
        }
        _os.write(this.uRetryCount, 8);
        _os.write(this.uCreatedTime, 9);
        // Tag 10 is the highest in use. A new field needs a new, higher tag, added to both writeTo
        // and readFrom.
        _os.write(this.uModifiedTime, 10);
    }
}
