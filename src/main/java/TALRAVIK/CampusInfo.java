/*
 * Holds thirteen campus fields, ten longs and three strings, whose tags follow declaration order
 * from 0 through 12. Fields start at 0 or an empty string. The telescoping constructors overwrite
 * a leading run of them, readFrom refills all thirteen from a stream, and writeTo passes all
 * thirteen out in the same tag order.
 */
package TALRAVIK;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0 is set by every constructor that takes arguments; all fields are public, so callers
     * may also change any of them directly between readFrom and writeTo.
     */
    public long uiCampusID = 0L;
    /**
     * Tag 1; a null passed to a constructor is stored as is and replaces the empty-string default.
     */
    public String strCampusName = "";
    /**
     * uiAreaID and strAreaName, tags 2 and 3, are set only by constructors with at least three and
     * four parameters respectively.
     */
    public long uiAreaID = 0L;
    public String strAreaName = "";
    public long uiStatus = 0L;
    public long uiProvinceID = 0L;
    public String strProvinceName = "";
    /**
     * Tags 7 to 10 start at 0 and are set only by constructors taking at least eight, nine, ten or
     * eleven arguments respectively.
     */
    public long uiDegree = 0L;
    public long uiPrivate = 0L;
    public long ui985 = 0L;
    public long ui211 = 0L;
    /**
     * Among the constructors, only the twelve- and thirteen-argument ones set uiRank.
     */
    public long uiRank = 0L;
    /**
     * Only the thirteen-argument constructor, readFrom or a direct assignment sets uiPlayerNum.
     */
    public long uiPlayerNum = 0L;

    /**
     * Leaves every field at its initialiser: longs 0, strings empty.
     */
    public CampusInfo() {
    }

    /**
     * Each constructor from here on takes fields in declaration order and sets exactly as many as
     * it has parameters, starting at uiCampusID; the rest keep their initialisers.
     */
    public CampusInfo(long uiCampusID) {
        this.uiCampusID = uiCampusID;
    }

    public CampusInfo(long uiCampusID, String strCampusName) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
    }

    /**
     * Example: CampusInfo(7L, "A", 3L) gives uiCampusID 7, strCampusName A and uiAreaID 3, and
     * leaves strAreaName empty and uiStatus through uiPlayerNum at 0.
     */
    public CampusInfo(long uiCampusID, String strCampusName, long uiAreaID) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.uiAreaID = uiAreaID;
    }

    public CampusInfo(long uiCampusID, String strCampusName, long uiAreaID, String strAreaName) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
    }

    public CampusInfo(long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiStatus) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
        this.uiStatus = uiStatus;
    }

    public CampusInfo(long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiStatus, long uiProvinceID) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
        this.uiStatus = uiStatus;
        this.uiProvinceID = uiProvinceID;
    }

    public CampusInfo(long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiStatus, long uiProvinceID, String strProvinceName) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
        this.uiStatus = uiStatus;
        this.uiProvinceID = uiProvinceID;
        this.strProvinceName = strProvinceName;
    }

    public CampusInfo(long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiStatus, long uiProvinceID, String strProvinceName, long uiDegree) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
        this.uiStatus = uiStatus;
        this.uiProvinceID = uiProvinceID;
        this.strProvinceName = strProvinceName;
        this.uiDegree = uiDegree;
    }

    public CampusInfo(long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiStatus, long uiProvinceID, String strProvinceName, long uiDegree, long uiPrivate) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
        this.uiStatus = uiStatus;
        this.uiProvinceID = uiProvinceID;
        this.strProvinceName = strProvinceName;
        this.uiDegree = uiDegree;
        this.uiPrivate = uiPrivate;
    }

    public CampusInfo(long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiStatus, long uiProvinceID, String strProvinceName, long uiDegree, long uiPrivate, long ui985) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
        this.uiStatus = uiStatus;
        this.uiProvinceID = uiProvinceID;
        this.strProvinceName = strProvinceName;
        this.uiDegree = uiDegree;
        this.uiPrivate = uiPrivate;
        this.ui985 = ui985;
    }

    public CampusInfo(long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiStatus, long uiProvinceID, String strProvinceName, long uiDegree, long uiPrivate, long ui985, long ui211) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
        this.uiStatus = uiStatus;
        this.uiProvinceID = uiProvinceID;
        this.strProvinceName = strProvinceName;
        this.uiDegree = uiDegree;
        this.uiPrivate = uiPrivate;
        this.ui985 = ui985;
        this.ui211 = ui211;
    }

    public CampusInfo(long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiStatus, long uiProvinceID, String strProvinceName, long uiDegree, long uiPrivate, long ui985, long ui211, long uiRank) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
        this.uiStatus = uiStatus;
        this.uiProvinceID = uiProvinceID;
        this.strProvinceName = strProvinceName;
        this.uiDegree = uiDegree;
        this.uiPrivate = uiPrivate;
        this.ui985 = ui985;
        this.ui211 = ui211;
        this.uiRank = uiRank;
    }

    /**
     * The only constructor that sets uiPlayerNum; it assigns all thirteen fields, so none keeps
     * its initialiser.
     */
    public CampusInfo(long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiStatus, long uiProvinceID, String strProvinceName, long uiDegree, long uiPrivate, long ui985, long ui211, long uiRank, long uiPlayerNum) {
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
        this.uiStatus = uiStatus;
        this.uiProvinceID = uiProvinceID;
        this.strProvinceName = strProvinceName;
        this.uiDegree = uiDegree;
        this.uiPrivate = uiPrivate;
        this.ui985 = ui985;
        this.ui211 = ui211;
        this.uiRank = uiRank;
        this.uiPlayerNum = uiPlayerNum;
    }

    /**
     * Refills all thirteen fields in tag order 0 to 12, and each long read receives the field's
     * current value as its first argument. Each tag must match the one writeTo uses for the same
     * field, or on a round trip a value lands in the wrong field.
     */
    @Override
    public void readFrom(JceInputStream in) {
        this.uiCampusID = in.f(this.uiCampusID, 0, true);
        this.strCampusName = in.y(1, true);
        this.uiAreaID = in.f(this.uiAreaID, 2, true);
        this.strAreaName = in.y(3, true);
        this.uiStatus = in.f(this.uiStatus, 4, true);
        this.uiProvinceID = in.f(this.uiProvinceID, 5, true);
        this.strProvinceName = in.y(6, true);
        this.uiDegree = in.f(this.uiDegree, 7, true);
        this.uiPrivate = in.f(this.uiPrivate, 8, true);
        this.ui985 = in.f(this.ui985, 9, true);
        this.ui211 = in.f(this.ui211, 10, true);
        // Tags 11 and 12 pass false as the last argument, whereas tags 0 to 10 pass true.
        this.uiRank = in.f(this.uiRank, 11, false);
        this.uiPlayerNum = in.f(this.uiPlayerNum, 12, false);
    }

    /**
     * Passes all thirteen fields out unconditionally, uiRank and uiPlayerNum included, in the same
     * tag order readFrom reads; string fields are passed even when a constructor left them null.
     */
    @Override
    public void writeTo(JceOutputStream out) {
        out.j(this.uiCampusID, 0);
        out.m(this.strCampusName, 1);
        out.j(this.uiAreaID, 2);
        out.m(this.strAreaName, 3);
        out.j(this.uiStatus, 4);
        out.j(this.uiProvinceID, 5);
        out.m(this.strProvinceName, 6);
        out.j(this.uiDegree, 7);
        out.j(this.uiPrivate, 8);
        out.j(this.ui985, 9);
        out.j(this.ui211, 10);
        out.j(this.uiRank, 11);
        out.j(this.uiPlayerNum, 12);
    }
}
