/*
 * Holds a record of eight tagged fields, numbered 0 to 7, as a JceStruct. writeTo emits each field
 * under its tag, and readFrom assigns it back by the same tag. Numeric fields are always written,
 * and the two strings only when non-null. The constructors fill a leading run of the fields in tag
 * order, and the remaining fields keep their initializers.
 */
package fentetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DbBombingRecord extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public String strRoomId = "";
    public int iRoomType = 0;
    public String strShowId = "";
    public long uActId = 0;
    public long uRoundId = 0;
    public long uTime = 0;
    public long uLevel = 0;

    /**
     * Leaves every field at its initializer, with numbers at zero and strings empty, so writeTo
     * emits all eight tags.
     */
    public DbBombingRecord() {
    }

    public DbBombingRecord(long uUid) {
        this.uUid = uUid;
    }

    public DbBombingRecord(long uUid, String strRoomId) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public DbBombingRecord(long uUid, String strRoomId, int iRoomType) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
    }

    public DbBombingRecord(long uUid, String strRoomId, int iRoomType, String strShowId) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.strShowId = strShowId;
    }

    public DbBombingRecord(long uUid, String strRoomId, int iRoomType, String strShowId, long uActId) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.strShowId = strShowId;
        this.uActId = uActId;
    }

    public DbBombingRecord(long uUid, String strRoomId, int iRoomType, String strShowId, long uActId, long uRoundId) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.strShowId = strShowId;
        this.uActId = uActId;
        this.uRoundId = uRoundId;
    }

    public DbBombingRecord(long uUid, String strRoomId, int iRoomType, String strShowId, long uActId, long uRoundId, long uTime) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.strShowId = strShowId;
        this.uActId = uActId;
        this.uRoundId = uRoundId;
        this.uTime = uTime;
    }

    /**
     * Sets every field; passing null for strRoomId or strShowId makes writeTo omit tag 1 or tag 3.
     */
    public DbBombingRecord(long uUid, String strRoomId, int iRoomType, String strShowId, long uActId, long uRoundId, long uTime, long uLevel) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.iRoomType = iRoomType;
        this.strShowId = strShowId;
        this.uActId = uActId;
        this.uRoundId = uRoundId;
        this.uTime = uTime;
        this.uLevel = uLevel;
    }

    /**
     * This type has no collection fields, so it needs no static cache objects, and every read
     * passes false as its last argument.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        // iRoomType is the only int field and uses e, matching i in writeTo, while the long fields
        // use f and j.
        this.iRoomType = jceInputStream.e(this.iRoomType, 2, false);
        this.strShowId = jceInputStream.y(3, false);
        this.uActId = jceInputStream.f(this.uActId, 4, false);
        this.uRoundId = jceInputStream.f(this.uRoundId, 5, false);
        this.uTime = jceInputStream.f(this.uTime, 6, false);
        this.uLevel = jceInputStream.f(this.uLevel, 7, false);
    }

    /**
     * Tags are written in ascending order, 0 through 7, matching the numbering in readFrom;
     * changing a number on one side only would load values into the wrong fields.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 1);
        }
        jceOutputStream.i(this.iRoomType, 2);
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 3);
        }
        jceOutputStream.j(this.uActId, 4);
        jceOutputStream.j(this.uRoundId, 5);
        jceOutputStream.j(this.uTime, 6);
        jceOutputStream.j(this.uLevel, 7);
    }
}
