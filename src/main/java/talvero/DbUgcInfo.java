/*
 * Holds one record of eleven public fields and moves them to and from a stream: a user id, a
 * string id, several long time values, area, score level, operator id, language and status.
 * readFrom and writeTo use the same numbering, from 0 for uUid to 10 for eUgcStatus, and take the
 * fields in the same order. Changing the number of a field on one side only would make the two
 * sides disagree. Each constructor sets a growing leading run of the fields in declaration order
 * and leaves the rest at their initializer values.
 */
package talvero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DbUgcInfo extends JceStruct {
    public static int cache_eUgcStatus;
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    /**
     * Starts as an empty string. A constructor argument can make it null, and writeTo then leaves
     * out number 1.
     */
    public String strUgcId = "";
    public long uPublishTime = 0L;
    public long uCtime = 0L;
    public long uVerifyTime = 0L;
    public int iArea = 0;
    public String strScoreLevel = "";
    public long uOperateUid = 0L;
    public long uTime = 0L;
    public int iLang = 0;
    public int eUgcStatus = 0;

    /**
     * Leaves every field at its initializer value: zero for each number and an empty string for
     * both strings.
     */
    public DbUgcInfo() {
    }

    /**
     * Each constructor from here to the last one takes one more argument, in field order. Any
     * field it does not take keeps its initializer default.
     */
    public DbUgcInfo(long uUid) {
        this.uUid = uUid;
    }

    public DbUgcInfo(long uUid, String strUgcId) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    public DbUgcInfo(long uUid, String strUgcId, long uPublishTime) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uPublishTime = uPublishTime;
    }

    public DbUgcInfo(long uUid, String strUgcId, long uPublishTime, long uCtime) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uPublishTime = uPublishTime;
        this.uCtime = uCtime;
    }

    public DbUgcInfo(long uUid, String strUgcId, long uPublishTime, long uCtime, long uVerifyTime) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uPublishTime = uPublishTime;
        this.uCtime = uCtime;
        this.uVerifyTime = uVerifyTime;
    }

    public DbUgcInfo(long uUid, String strUgcId, long uPublishTime, long uCtime, long uVerifyTime, int iArea) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uPublishTime = uPublishTime;
        this.uCtime = uCtime;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
    }

    public DbUgcInfo(long uUid, String strUgcId, long uPublishTime, long uCtime, long uVerifyTime, int iArea, String strScoreLevel) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uPublishTime = uPublishTime;
        this.uCtime = uCtime;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
        this.strScoreLevel = strScoreLevel;
    }

    public DbUgcInfo(long uUid, String strUgcId, long uPublishTime, long uCtime, long uVerifyTime, int iArea, String strScoreLevel, long uOperateUid) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uPublishTime = uPublishTime;
        this.uCtime = uCtime;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
        this.strScoreLevel = strScoreLevel;
        this.uOperateUid = uOperateUid;
    }

    public DbUgcInfo(long uUid, String strUgcId, long uPublishTime, long uCtime, long uVerifyTime, int iArea, String strScoreLevel, long uOperateUid, long uTime) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uPublishTime = uPublishTime;
        this.uCtime = uCtime;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
        this.strScoreLevel = strScoreLevel;
        this.uOperateUid = uOperateUid;
        this.uTime = uTime;
    }

    public DbUgcInfo(long uUid, String strUgcId, long uPublishTime, long uCtime, long uVerifyTime, int iArea, String strScoreLevel, long uOperateUid, long uTime, int iLang) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uPublishTime = uPublishTime;
        this.uCtime = uCtime;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
        this.strScoreLevel = strScoreLevel;
        this.uOperateUid = uOperateUid;
        this.uTime = uTime;
        this.iLang = iLang;
    }

    /**
     * Sets all eleven fields. Strings are stored as given, so a null here makes writeTo skip that
     * string's number.
     */
    public DbUgcInfo(long uUid, String strUgcId, long uPublishTime, long uCtime, long uVerifyTime, int iArea, String strScoreLevel, long uOperateUid, long uTime, int iLang, int eUgcStatus) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uPublishTime = uPublishTime;
        this.uCtime = uCtime;
        this.uVerifyTime = uVerifyTime;
        this.iArea = iArea;
        this.strScoreLevel = strScoreLevel;
        this.uOperateUid = uOperateUid;
        this.uTime = uTime;
        this.iLang = iLang;
        this.eUgcStatus = eUgcStatus;
    }

    /**
     * Assigns each field from the stream in order of its number, 0 through 10. Each numeric read
     * passes the field's present value, its number and false. Each string read passes only its
     * number and false.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.uUid = inputStream.f(this.uUid, 0, false);
        this.strUgcId = inputStream.y(1, false);
        this.uPublishTime = inputStream.f(this.uPublishTime, 2, false);
        this.uCtime = inputStream.f(this.uCtime, 3, false);
        this.uVerifyTime = inputStream.f(this.uVerifyTime, 4, false);
        this.iArea = inputStream.e(this.iArea, 5, false);
        this.strScoreLevel = inputStream.y(6, false);
        this.uOperateUid = inputStream.f(this.uOperateUid, 7, false);
        this.uTime = inputStream.f(this.uTime, 8, false);
        this.iLang = inputStream.e(this.iLang, 9, false);
        this.eUgcStatus = inputStream.e(this.eUgcStatus, 10, false);
    }

    /**
     * Writes the fields under the same numbers readFrom uses: longs go through j, ints through i
     * and strings through m.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uUid, 0);
        // The two strings are the only guarded fields. A null strUgcId or strScoreLevel leaves
        // number 1 or 6 out, while every numeric field is always written.
        if (this.strUgcId != null) {
            outputStream.m(this.strUgcId, 1);
        }

        outputStream.j(this.uPublishTime, 2);
        outputStream.j(this.uCtime, 3);
        outputStream.j(this.uVerifyTime, 4);
        outputStream.i(this.iArea, 5);
        if (this.strScoreLevel != null) {
            outputStream.m(this.strScoreLevel, 6);
        }

        outputStream.j(this.uOperateUid, 7);
        outputStream.j(this.uTime, 8);
        outputStream.i(this.iLang, 9);
        // eUgcStatus is written last under number 10, matching the last read in readFrom.
        outputStream.i(this.eUgcStatus, 10);
    }
}
