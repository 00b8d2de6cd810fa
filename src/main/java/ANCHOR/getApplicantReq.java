/*
 * Request record for fetching a list of applications, built on JceStruct. Callers set the public
 * fields directly or through the constructors, which form a chain: each one sets a longer run of
 * fields in declaration order and leaves the rest at their defaults. writeTo sends every field
 * under a fixed tag from 0 to 10, and readFrom reads the same tags back in the same order. Both
 * methods, and the peer that decodes this record, must stay in step whenever a field is added or
 * renumbered.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取申请列表
 */
public class getApplicantReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The string fields default to empty strings, so writeTo sends them unless a caller sets one
     * to null. A null string is the only way a field is left out of the output.
     */
    public String uid = "";

    /**
     * start and end are sent exactly as given. Nothing here checks that start is at most end, or
     * that either value is non-negative.
     */
    public int start = 0;
    public int end = 0;
    public int type = 0;
    public int flag = 0;
    public String nickName = "";
    public int sortType = 0;
    // 1 uid 2 nickName
    public int searchType = 0;
    public String searchValue = "";
    //状态
    public int applyStatus = 0;
    // 入驻的历史申请 type ：0 主播申请, 1 家族申请
    public int applyType = 0;

    /**
     * Each constructor takes the parameters of the one before it plus one more. The
     * eleven-argument form sets every field, so a caller who needs applyType must also pass the
     * ten fields that come before it.
     */
    public getApplicantReq() {
    }

    public getApplicantReq(String uid) {
        this.uid = uid;
    }

    public getApplicantReq(String uid, int start) {
        this.uid = uid;
        this.start = start;
    }

    public getApplicantReq(String uid, int start, int end) {
        this.uid = uid;
        this.start = start;
        this.end = end;
    }

    public getApplicantReq(String uid, int start, int end, int type) {
        this.uid = uid;
        this.start = start;
        this.end = end;
        this.type = type;
    }

    public getApplicantReq(String uid, int start, int end, int type, int flag) {
        this.uid = uid;
        this.start = start;
        this.end = end;
        this.type = type;
        this.flag = flag;
    }

    public getApplicantReq(String uid, int start, int end, int type, int flag, String nickName) {
        this.uid = uid;
        this.start = start;
        this.end = end;
        this.type = type;
        this.flag = flag;
        this.nickName = nickName;
    }

    public getApplicantReq(String uid, int start, int end, int type, int flag, String nickName, int sortType) {
        this.uid = uid;
        this.start = start;
        this.end = end;
        this.type = type;
        this.flag = flag;
        this.nickName = nickName;
        this.sortType = sortType;
    }

    public getApplicantReq(String uid, int start, int end, int type, int flag, String nickName, int sortType, int searchType) {
        this.uid = uid;
        this.start = start;
        this.end = end;
        this.type = type;
        this.flag = flag;
        this.nickName = nickName;
        this.sortType = sortType;
        this.searchType = searchType;
    }

    public getApplicantReq(String uid, int start, int end, int type, int flag, String nickName, int sortType, int searchType, String searchValue) {
        this.uid = uid;
        this.start = start;
        this.end = end;
        this.type = type;
        this.flag = flag;
        this.nickName = nickName;
        this.sortType = sortType;
        this.searchType = searchType;
        this.searchValue = searchValue;
    }

    public getApplicantReq(String uid, int start, int end, int type, int flag, String nickName, int sortType, int searchType, String searchValue, int applyStatus) {
        this.uid = uid;
        this.start = start;
        this.end = end;
        this.type = type;
        this.flag = flag;
        this.nickName = nickName;
        this.sortType = sortType;
        this.searchType = searchType;
        this.searchValue = searchValue;
        this.applyStatus = applyStatus;
    }

    public getApplicantReq(String uid, int start, int end, int type, int flag, String nickName, int sortType, int searchType, String searchValue, int applyStatus,int applyType) {
        this.uid = uid;
        this.start = start;
        this.end = end;
        this.type = type;
        this.flag = flag;
        this.nickName = nickName;
        this.sortType = sortType;
        this.searchType = searchType;
        this.searchValue = searchValue;
        this.applyStatus = applyStatus;
        this.applyType = applyType;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Each field is assigned from the call that carries its tag, 0 through 10, matching the
        // tags writeTo uses. The int reads also pass the field's current value as their first
        // argument, which is either the default zero or whatever a constructor set.
        this.uid = _is.y(0, false);
        this.start = _is.e(this.start, 1, false);
        this.end = _is.e(this.end, 2, false);
        this.type = _is.e(this.type, 3, false);
        this.flag = _is.e(this.flag, 4, false);
        this.nickName = _is.y(5, false);
        this.sortType = _is.e(this.sortType, 6, false);
        this.searchType = _is.e(this.searchType, 7, false);
        this.searchValue = _is.y(8, false);
        this.applyStatus = _is.e(this.applyStatus, 9, false);
        this.applyType = _is.e(this.applyType, 10, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // The strings at tags 0, 5 and 8 are written only when they are non-null. The ints at tags
        // 1 to 4, 6, 7, 9 and 10 are always written, so those tags are present even when the
        // strings are missing.
        if (null != this.uid) {
            _os.m(this.uid, 0);
        }

        _os.i(this.start, 1);
        _os.i(this.end, 2);
        _os.i(this.type, 3);
        _os.i(this.flag, 4);
        if (null != this.nickName) {
            _os.m(this.nickName, 5);
        }

        _os.i(this.sortType, 6);
        _os.i(this.searchType, 7);
        if (null != this.searchValue) {
            _os.m(this.searchValue, 8);
        }

        // Tags rise from 0 to 10 in write order, which is also the order readFrom uses. A new
        // field would take tag 11 and go after applyType in both methods.
        _os.i(this.applyStatus, 9);
        _os.i(this.applyType, 10);
    }

}
