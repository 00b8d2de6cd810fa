/*
 * Holds an order record as ten public fields and encodes or decodes it in JCE tagged binary form.
 * writeTo emits the fields under tags 0 to 9 in declaration order. readFrom reads them back in
 * that order into the same instance. The fields match DbSuperWinnerAward without uAwardType, with
 * uPlayerId in place of uAwardUid. As a result, every tag from uAnchorId onward sits one lower
 * than in that class.
 */
package fenvania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DbSuperWinnerOrder extends JceStruct {

    /**
     * Fixed at zero rather than computed, so the serialized class version does not shift when
     * members change.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The strings default to "", not null, so a fresh instance writes tags 0, 3 and 6. writeTo
     * leaves a string tag out only when the field has been set to null.
     */
    public String strGameId = "";

    public long uPlayerId = 0L;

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
    public DbSuperWinnerOrder() {
    }

    /**
     * Each longer constructor sets one more field in declaration order, and later fields keep
     * their defaults. For example, new DbSuperWinnerOrder(g, 9L, 4L) sets uPlayerId to 9 and
     * uAnchorId to 4, leaves strBillNo and strReason at "" and leaves the other numbers at 0.
     */
    public DbSuperWinnerOrder(String strGameId) {
        this.strGameId = strGameId;
    }

    public DbSuperWinnerOrder(String strGameId, long uPlayerId) {
        this.strGameId = strGameId;
        this.uPlayerId = uPlayerId;
    }

    public DbSuperWinnerOrder(String strGameId, long uPlayerId, long uAnchorId) {
        this.strGameId = strGameId;
        this.uPlayerId = uPlayerId;
        this.uAnchorId = uAnchorId;
    }

    public DbSuperWinnerOrder(String strGameId, long uPlayerId, long uAnchorId, String strBillNo) {
        this.strGameId = strGameId;
        this.uPlayerId = uPlayerId;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
    }

    public DbSuperWinnerOrder(String strGameId, long uPlayerId, long uAnchorId, String strBillNo, long uFee) {
        this.strGameId = strGameId;
        this.uPlayerId = uPlayerId;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
        this.uFee = uFee;
    }

    public DbSuperWinnerOrder(String strGameId, long uPlayerId, long uAnchorId, String strBillNo, long uFee, long uStatus) {
        this.strGameId = strGameId;
        this.uPlayerId = uPlayerId;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
        this.uFee = uFee;
        this.uStatus = uStatus;
    }

    public DbSuperWinnerOrder(String strGameId, long uPlayerId, long uAnchorId, String strBillNo, long uFee, long uStatus, String strReason) {
        this.strGameId = strGameId;
        this.uPlayerId = uPlayerId;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
        this.uFee = uFee;
        this.uStatus = uStatus;
        this.strReason = strReason;
    }

    public DbSuperWinnerOrder(String strGameId, long uPlayerId, long uAnchorId, String strBillNo, long uFee, long uStatus, String strReason, long uRetryCount) {
        this.strGameId = strGameId;
        this.uPlayerId = uPlayerId;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
        this.uFee = uFee;
        this.uStatus = uStatus;
        this.strReason = strReason;
        this.uRetryCount = uRetryCount;
    }

    public DbSuperWinnerOrder(String strGameId, long uPlayerId, long uAnchorId, String strBillNo, long uFee, long uStatus, String strReason, long uRetryCount, long uCreatedTime) {
        this.strGameId = strGameId;
        this.uPlayerId = uPlayerId;
        this.uAnchorId = uAnchorId;
        this.strBillNo = strBillNo;
        this.uFee = uFee;
        this.uStatus = uStatus;
        this.strReason = strReason;
        this.uRetryCount = uRetryCount;
        this.uCreatedTime = uCreatedTime;
    }

    /**
     * Sets all ten fields, so writeTo emits every tag as long as no string argument is null.
     */
    public DbSuperWinnerOrder(String strGameId, long uPlayerId, long uAnchorId, String strBillNo, long uFee, long uStatus, String strReason, long uRetryCount, long uCreatedTime, long uModifiedTime) {
        this.strGameId = strGameId;
        this.uPlayerId = uPlayerId;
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
        // Each tag is read as optional, so a stream that lacks one still decodes. The numeric
        // reads pass the field's current value as their fallback, so a missing tag leaves that
        // field unchanged. The string reads take no fallback.
        this.strGameId = _os.readString(0, false);
        this.uPlayerId = _os.read(this.uPlayerId, 1, false);
        this.uAnchorId = _os.read(this.uAnchorId, 2, false);
        // strBillNo uses tag 3 here but tag 4 in DbSuperWinnerAward, so bytes encoded by one class
        // do not decode correctly as the other.
        this.strBillNo = _os.readString(3, false);
        this.uFee = _os.read(this.uFee, 4, false);
        this.uStatus = _os.read(this.uStatus, 5, false);
        this.strReason = _os.readString(6, false);
        this.uRetryCount = _os.read(this.uRetryCount, 7, false);
        this.uCreatedTime = _os.read(this.uCreatedTime, 8, false);
        this.uModifiedTime = _os.read(this.uModifiedTime, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is skipped, not written. Its tag is optional in readFrom, so the record
        // still decodes without it.
        if (this.strGameId != null) {
            _os.write(this.strGameId, 0);
        }
        // Numeric fields are written every time, zeros included.
        _os.write(this.uPlayerId, 1);
        _os.write(this.uAnchorId, 2);
        if (this.strBillNo != null) {
            _os.write(this.strBillNo, 3);
        }
        _os.write(this.uFee, 4);
        _os.write(this.uStatus, 5);
        if (this.strReason != null) {
            _os.write(this.strReason, 6);
        }
        _os.write(this.uRetryCount, 7);
        _os.write(this.uCreatedTime, 8);
        // Tag 9 is the highest in use. A new field needs a new, higher tag, added to both writeTo
        // and readFrom.
        _os.write(this.uModifiedTime, 9);
    }
}
