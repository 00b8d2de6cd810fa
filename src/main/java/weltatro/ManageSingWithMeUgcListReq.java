/*
 * Holds the fields of a paged, filtered listing request, covering page, size, user, id, song name,
 * a time range, an activity, a status, a pass-back string, a name and a type, and moves them
 * through the tagged JceStruct stream format. Each field has a fixed numeric tag from 0 to 11, in
 * declaration order. readFrom and writeTo use the same tag for each field, so changing a tag on
 * one side alone would put a value into the wrong field when it is read back. The constructors
 * fill a leading run of fields in that same order and leave the rest at their defaults.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ManageSingWithMeUgcListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Numeric fields default to 0, and writeTo sends that 0 under the field's tag like any other
     * value.
     */
    public long uPage = 0L;
    public long uSize = 0L;
    public long uUid = 0L;
    /**
     * Text fields start as the empty string rather than null, so writeTo writes them unless a
     * caller or readFrom has set them to null.
     */
    public String strUgcId = "";
    public String strSongName = "";
    public long uStartTime = 0L;
    public long uEndTime = 0L;
    public long uActId = 0L;
    public long uStatus = 0L;
    public String strPassBack = "";
    public String strName = "";
    /**
     * Last field, at tag 11; a new field would need its own tag added to both readFrom and
     * writeTo.
     */
    public long manager_type = 0L;

    /**
     * All fields keep their defaults; readFrom assigns every field afterwards.
     */
    public ManageSingWithMeUgcListReq() {
    }

    /**
     * Each constructor with n arguments sets the first n fields in declaration order. For example,
     * the three-argument form sets uPage, uSize and uUid, and leaves strUgcId as "" and uStatus as
     * 0.
     */
    public ManageSingWithMeUgcListReq(long uPage) {
        this.uPage = uPage;
    }

    public ManageSingWithMeUgcListReq(long uPage, long uSize) {
        this.uPage = uPage;
        this.uSize = uSize;
    }

    public ManageSingWithMeUgcListReq(long uPage, long uSize, long uUid) {
        this.uPage = uPage;
        this.uSize = uSize;
        this.uUid = uUid;
    }

    public ManageSingWithMeUgcListReq(long uPage, long uSize, long uUid, String strUgcId) {
        this.uPage = uPage;
        this.uSize = uSize;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    public ManageSingWithMeUgcListReq(long uPage, long uSize, long uUid, String strUgcId, String strSongName) {
        this.uPage = uPage;
        this.uSize = uSize;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
    }

    public ManageSingWithMeUgcListReq(long uPage, long uSize, long uUid, String strUgcId, String strSongName,
            long uStartTime) {
        this.uPage = uPage;
        this.uSize = uSize;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uStartTime = uStartTime;
    }

    public ManageSingWithMeUgcListReq(long uPage, long uSize, long uUid, String strUgcId, String strSongName,
            long uStartTime, long uEndTime) {
        this.uPage = uPage;
        this.uSize = uSize;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public ManageSingWithMeUgcListReq(long uPage, long uSize, long uUid, String strUgcId, String strSongName,
            long uStartTime, long uEndTime, long uActId) {
        this.uPage = uPage;
        this.uSize = uSize;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uActId = uActId;
    }

    public ManageSingWithMeUgcListReq(long uPage, long uSize, long uUid, String strUgcId, String strSongName,
            long uStartTime, long uEndTime, long uActId, long uStatus) {
        this.uPage = uPage;
        this.uSize = uSize;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uActId = uActId;
        this.uStatus = uStatus;
    }

    public ManageSingWithMeUgcListReq(long uPage, long uSize, long uUid, String strUgcId, String strSongName,
            long uStartTime, long uEndTime, long uActId, long uStatus, String strPassBack) {
        this.uPage = uPage;
        this.uSize = uSize;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uActId = uActId;
        this.uStatus = uStatus;
        this.strPassBack = strPassBack;
    }

    public ManageSingWithMeUgcListReq(long uPage, long uSize, long uUid, String strUgcId, String strSongName,
            long uStartTime, long uEndTime, long uActId, long uStatus, String strPassBack, String strName) {
        this.uPage = uPage;
        this.uSize = uSize;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uActId = uActId;
        this.uStatus = uStatus;
        this.strPassBack = strPassBack;
        this.strName = strName;
    }

    /**
     * Only this form sets all twelve fields.
     */
    public ManageSingWithMeUgcListReq(long uPage, long uSize, long uUid, String strUgcId, String strSongName,
            long uStartTime, long uEndTime, long uActId, long uStatus, String strPassBack, String strName,
            long manager_type) {
        this.uPage = uPage;
        this.uSize = uSize;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uActId = uActId;
        this.uStatus = uStatus;
        this.strPassBack = strPassBack;
        this.strName = strName;
        this.manager_type = manager_type;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each numeric read passes the field's current value, its tag and false, and the result
        // replaces the field; false is passed for every tag here.
        this.uPage = jceInputStream.f(this.uPage, 0, false);
        this.uSize = jceInputStream.f(this.uSize, 1, false);
        this.uUid = jceInputStream.f(this.uUid, 2, false);
        // Text reads pass only the tag and false, not the current value, so whatever the call
        // returns replaces the empty-string default.
        this.strUgcId = jceInputStream.y(3, false);
        this.strSongName = jceInputStream.y(4, false);
        this.uStartTime = jceInputStream.f(this.uStartTime, 5, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 6, false);
        this.uActId = jceInputStream.f(this.uActId, 7, false);
        this.uStatus = jceInputStream.f(this.uStatus, 8, false);
        this.strPassBack = jceInputStream.y(9, false);
        this.strName = jceInputStream.y(10, false);
        this.manager_type = jceInputStream.f(this.manager_type, 11, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Numbers are written without a check, so tags 0, 1, 2, 5 to 8 and 11 are always written.
        jceOutputStream.j(this.uPage, 0);
        jceOutputStream.j(this.uSize, 1);
        jceOutputStream.j(this.uUid, 2);
        // A null string is skipped, so nothing is written under tag 3; the same guard covers tags
        // 4, 9 and 10.
        if (this.strUgcId != null) {
            jceOutputStream.m(this.strUgcId, 3);
        }
        if (this.strSongName != null) {
            jceOutputStream.m(this.strSongName, 4);
        }
        jceOutputStream.j(this.uStartTime, 5);
        jceOutputStream.j(this.uEndTime, 6);
        jceOutputStream.j(this.uActId, 7);
        jceOutputStream.j(this.uStatus, 8);
        if (this.strPassBack != null) {
            jceOutputStream.m(this.strPassBack, 9);
        }
        if (this.strName != null) {
            jceOutputStream.m(this.strName, 10);
        }
        jceOutputStream.j(this.manager_type, 11);
    }
}
