/*
 * Holds one game record: an id, an anchor id, an admission fee, five time fields, a status and a
 * modified time. It encodes or decodes this record in JCE tagged binary form. writeTo emits the
 * nine fields under tags 0 to 8 in declaration order. readFrom reads the same tags back, in the
 * same order, into the instance it is called on. The encoded layout depends on those tag numbers
 * staying identical in both methods.
 */
package fenvania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DbSuperWinnerInfo extends JceStruct {

    /**
     * Fixed at zero rather than computed, so the serialized class version stays the same when
     * members change.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Starts as an empty string, so writeTo emits tag 0 unless a caller sets it to null.
     */
    public String strGameId = "";

    public long uAnchorId = 0L;

    public long uAdmissionFee = 0L;

    public long uCreatedTime = 0L;

    public long uStartedTime = 0L;

    public long uFinishedTime = 0L;

    public long uStopedTime = 0L;

    /**
     * Declared int, unlike the other numeric fields, so it goes through the int overloads of read
     * and write. Changing its type also changes which overload both methods call.
     */
    public int iStatus = 0;

    public long uModifiedTime = 0L;

    /**
     * Leaves every field at its default.
     */
    public DbSuperWinnerInfo() {
    }

    /**
     * Each longer constructor sets one more field in declaration order, and later fields keep
     * their defaults. For example, new DbSuperWinnerInfo(g, 5L) leaves uAdmissionFee, every time
     * field and iStatus at 0.
     */
    public DbSuperWinnerInfo(String strGameId) {
        this.strGameId = strGameId;
    }

    public DbSuperWinnerInfo(String strGameId, long uAnchorId) {
        this.strGameId = strGameId;
        this.uAnchorId = uAnchorId;
    }

    public DbSuperWinnerInfo(String strGameId, long uAnchorId, long uAdmissionFee) {
        this.strGameId = strGameId;
        this.uAnchorId = uAnchorId;
        this.uAdmissionFee = uAdmissionFee;
    }

    public DbSuperWinnerInfo(String strGameId, long uAnchorId, long uAdmissionFee, long uCreatedTime) {
        this.strGameId = strGameId;
        this.uAnchorId = uAnchorId;
        this.uAdmissionFee = uAdmissionFee;
        this.uCreatedTime = uCreatedTime;
    }

    public DbSuperWinnerInfo(String strGameId, long uAnchorId, long uAdmissionFee, long uCreatedTime, long uStartedTime) {
        this.strGameId = strGameId;
        this.uAnchorId = uAnchorId;
        this.uAdmissionFee = uAdmissionFee;
        this.uCreatedTime = uCreatedTime;
        this.uStartedTime = uStartedTime;
    }

    public DbSuperWinnerInfo(String strGameId, long uAnchorId, long uAdmissionFee, long uCreatedTime, long uStartedTime, long uFinishedTime) {
        this.strGameId = strGameId;
        this.uAnchorId = uAnchorId;
        this.uAdmissionFee = uAdmissionFee;
        this.uCreatedTime = uCreatedTime;
        this.uStartedTime = uStartedTime;
        this.uFinishedTime = uFinishedTime;
    }

    public DbSuperWinnerInfo(String strGameId, long uAnchorId, long uAdmissionFee, long uCreatedTime, long uStartedTime, long uFinishedTime, long uStopedTime) {
        this.strGameId = strGameId;
        this.uAnchorId = uAnchorId;
        this.uAdmissionFee = uAdmissionFee;
        this.uCreatedTime = uCreatedTime;
        this.uStartedTime = uStartedTime;
        this.uFinishedTime = uFinishedTime;
        this.uStopedTime = uStopedTime;
    }

    public DbSuperWinnerInfo(String strGameId, long uAnchorId, long uAdmissionFee, long uCreatedTime, long uStartedTime, long uFinishedTime, long uStopedTime, int iStatus) {
        this.strGameId = strGameId;
        this.uAnchorId = uAnchorId;
        this.uAdmissionFee = uAdmissionFee;
        this.uCreatedTime = uCreatedTime;
        this.uStartedTime = uStartedTime;
        this.uFinishedTime = uFinishedTime;
        this.uStopedTime = uStopedTime;
        this.iStatus = iStatus;
    }

    /**
     * Sets all nine fields, so writeTo emits every tag unless strGameId is null.
     */
    public DbSuperWinnerInfo(String strGameId, long uAnchorId, long uAdmissionFee, long uCreatedTime, long uStartedTime, long uFinishedTime, long uStopedTime, int iStatus, long uModifiedTime) {
        this.strGameId = strGameId;
        this.uAnchorId = uAnchorId;
        this.uAdmissionFee = uAdmissionFee;
        this.uCreatedTime = uCreatedTime;
        this.uStartedTime = uStartedTime;
        this.uFinishedTime = uFinishedTime;
        this.uStopedTime = uStopedTime;
        this.iStatus = iStatus;
        this.uModifiedTime = uModifiedTime;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Every tag is optional, so a stream missing a tag still decodes. Each numeric read passes
        // the field's current value as its fallback, so an absent tag keeps what the instance
        // already held.
        this.strGameId = _os.readString(0, false);
        this.uAnchorId = _os.read(this.uAnchorId, 1, false);
        this.uAdmissionFee = _os.read(this.uAdmissionFee, 2, false);
        this.uCreatedTime = _os.read(this.uCreatedTime, 3, false);
        this.uStartedTime = _os.read(this.uStartedTime, 4, false);
        this.uFinishedTime = _os.read(this.uFinishedTime, 5, false);
        this.uStopedTime = _os.read(this.uStopedTime, 6, false);
        // A stream without tag 7 keeps the current status, which is 0 on a freshly constructed
        // instance.
        this.iStatus = _os.read(this.iStatus, 7, false);
        this.uModifiedTime = _os.read(this.uModifiedTime, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null strGameId is skipped, not written. readFrom reads tag 0 as optional, so the
        // result still decodes.
        if (this.strGameId != null) {
            _os.write(this.strGameId, 0);
        }
        // The numeric fields are written every time, including zeros.
        _os.write(this.uAnchorId, 1);
        _os.write(this.uAdmissionFee, 2);
        _os.write(this.uCreatedTime, 3);
        _os.write(this.uStartedTime, 4);
        _os.write(this.uFinishedTime, 5);
        _os.write(this.uStopedTime, 6);
        _os.write(this.iStatus, 7);
        // Tag 8 is the highest in use. A new field needs a new, higher tag, added to both this
        // method and readFrom.
        _os.write(this.uModifiedTime, 8);
    }
}
