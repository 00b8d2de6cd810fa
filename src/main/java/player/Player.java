/*
 * Holds one student's record as a JceStruct with twelve fields, each paired with a fixed number
 * from 0 to 11 that readFrom and writeTo both use. Constructors set a prefix of the fields in
 * declaration order and leave the rest at their initializers, so a partly built record can still
 * be passed to writeTo. readFrom overwrites every field from a c_2 in number order, and writeTo
 * hands every field to a d_2 in the same order, skipping only null strings.
 */
package player;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Player extends JceStruct {
    private static final long serialVersionUID = 0L;
    /*
    * 高校学生信息
    * */
    public String strPhoneNum = "";
    public long uin = 0;
    public String strSchool = "";
    public String strName = "";
    //申请时间
    public long lApplyTs = 0;
    public long uid = 0;
    public int iStatus = 0;
    public int iSchoolId = 0;
    public String strArea = "";
    public int area_id = 0;
    public long ugc_time = 0;
    public String strNote = "";


    /**
     * Leaves every field at its initializer, with strings empty and numbers zero; PlayerList's
     * static block uses this form to build its one-element template list.
     */
    public Player() {
    }

    /**
     * The only constructor that sets strNote. Each shorter one below drops one trailing parameter,
     * down to strPhoneNum alone, and none chains to another, so a new field has to be added to
     * each constructor that should set it.
     */
    public Player(String strPhoneNum, long uin, String strSchool, String strName, long lApplyTs, long uid, int iStatus, int iSchoolId, String strArea, int area_id, long ugc_time, String strNote) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
        this.strName = strName;
        this.lApplyTs = lApplyTs;
        this.uid = uid;
        this.iStatus = iStatus;
        this.iSchoolId = iSchoolId;
        this.strArea = strArea;
        this.area_id = area_id;
        this.ugc_time = ugc_time;
        this.strNote = strNote;
    }

    public Player(String strPhoneNum, long uin, String strSchool, String strName, long lApplyTs, long uid, int iStatus, int iSchoolId, String strArea, int area_id, long ugc_time) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
        this.strName = strName;
        this.lApplyTs = lApplyTs;
        this.uid = uid;
        this.iStatus = iStatus;
        this.iSchoolId = iSchoolId;
        this.strArea = strArea;
        this.area_id = area_id;
        this.ugc_time = ugc_time;
    }

    public Player(String strPhoneNum, long uin, String strSchool, String strName, long lApplyTs, long uid, int iStatus, int iSchoolId, String strArea, int area_id) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
        this.strName = strName;
        this.lApplyTs = lApplyTs;
        this.uid = uid;
        this.iStatus = iStatus;
        this.iSchoolId = iSchoolId;
        this.strArea = strArea;
        this.area_id = area_id;
    }

    public Player(String strPhoneNum, long uin, String strSchool, String strName, long lApplyTs, long uid, int iStatus, int iSchoolId, String strArea) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
        this.strName = strName;
        this.lApplyTs = lApplyTs;
        this.uid = uid;
        this.iStatus = iStatus;
        this.iSchoolId = iSchoolId;
        this.strArea = strArea;
    }

    public Player(String strPhoneNum, long uin, String strSchool, String strName, long lApplyTs, long uid, int iStatus, int iSchoolId) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
        this.strName = strName;
        this.lApplyTs = lApplyTs;
        this.uid = uid;
        this.iStatus = iStatus;
        this.iSchoolId = iSchoolId;
    }

    public Player(String strPhoneNum, long uin, String strSchool, String strName, long lApplyTs, long uid, int iStatus) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
        this.strName = strName;
        this.lApplyTs = lApplyTs;
        this.uid = uid;
        this.iStatus = iStatus;
    }

    public Player(String strPhoneNum, long uin, String strSchool, String strName, long lApplyTs, long uid) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
        this.strName = strName;
        this.lApplyTs = lApplyTs;
        this.uid = uid;
    }

    public Player(String strPhoneNum, long uin, String strSchool, String strName, long lApplyTs) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
        this.strName = strName;
        this.lApplyTs = lApplyTs;
    }

    public Player(String strPhoneNum, long uin, String strSchool, String strName) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
        this.strName = strName;
    }

    public Player(String strPhoneNum, long uin, String strSchool) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
    }

    /**
     * For example, new Player("p", 5L) sets strPhoneNum and uin, while strSchool, strName, strArea
     * and strNote stay empty and the numeric fields stay 0.
     */
    public Player(String strPhoneNum, long uin) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
    }

    /**
     * Any argument, null included, is stored as given; a null here only means writeTo later skips
     * number 0.
     */
    public Player(String strPhoneNum) {
        this.strPhoneNum = strPhoneNum;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Numbers 0 to 11 must match writeTo's field for field. String calls pass only the number
        // and false, while each numeric call also passes the field's current value first, so the
        // value held before the call is handed to the read.
        this.strPhoneNum = _is.y(0, false);
        // The long fields uin, lApplyTs, uid and ugc_time go through f, and the int fields
        // iStatus, iSchoolId and area_id go through e, mirroring j and i in writeTo.
        this.uin = _is.f(this.uin,1,false);
        this.strSchool = _is.y(2, false);
        this.strName = _is.y(3, false);
        this.lApplyTs = _is.f(this.lApplyTs,4,false);
        this.uid = _is.f(this.uid,5,false);
        this.iStatus = _is.e(this.iStatus,6,false);
        this.iSchoolId = _is.e(this.iSchoolId,7,false);
        this.strArea = _is.y(8, false);
        this.area_id = _is.e(this.area_id,9,false);
        this.ugc_time = _is.f(this.ugc_time,10,false);
        this.strNote = _is.y(11, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Strings are passed only when non-null, since any constructor can store null; numeric
        // fields at 1, 4 to 7, 9 and 10 are always passed. With new Player(null, 5L), number 0 is
        // skipped and writeTo starts with uin under 1.
        if (this.strPhoneNum != null) {
            jceOutputStream.m(this.strPhoneNum, 0);
        }

        jceOutputStream.j(this.uin,1);

        if (this.strSchool != null) {
            jceOutputStream.m(this.strSchool, 2);
        }
        if (this.strName != null) {
            jceOutputStream.m(this.strName, 3);
        }
        jceOutputStream.j(this.lApplyTs,4);
        jceOutputStream.j(this.uid,5);
        jceOutputStream.i(this.iStatus,6);
        jceOutputStream.i(this.iSchoolId,7);
        if (this.strArea != null) {
            jceOutputStream.m(this.strArea, 8);
        }
        jceOutputStream.i(this.area_id,9);
        jceOutputStream.j(this.ugc_time,10);
        if (this.strNote != null) {
            jceOutputStream.m(this.strNote, 11);
        }

    }
}
