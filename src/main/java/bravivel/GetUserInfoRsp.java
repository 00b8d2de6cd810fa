/*
 * Carries a sixteen-field record of three longs, five ints and eight strings, and serializes it as
 * JCE tags 0 to 15 in declaration order. The first two fields have the same names, types and tags
 * as those of GetUserInfoReq: llOperatorUin at tag 0 and iInfoId at tag 1. Seventeen constructors
 * form a ladder, where the k-argument one sets tags 0 to k-1 from its arguments and the rest to 0
 * or "". readFrom and writeTo walk the same tag list, and writeTo leaves out null strings while
 * always writing numbers. The tag numbers in the two methods must stay paired, since moving one
 * shifts data into the wrong field.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserInfoRsp extends JceStruct
{

    private static final long serialVersionUID = 0L;

    /**
     * Every string starts as "", so a freshly built response writes all sixteen tags, numeric
     * zeros included.
     */
    public GetUserInfoRsp() {
        llOperatorUin = 0L;
        iInfoId = 0;
        strUserName = "";
        llUserUin = 0L;
        strPlatName = "";
        iPlatId = 0;
        iPlatAppname = 0;
        strUserPermission = "";
        llGroupInfo = 0L;
        strAddTime = "";
        strOutTime = "";
        strAddReason = "";
        iCheckStatus = 0;
        strCheckManager = "";
        strCheckManagerId = "";
        iUserResignation = 0;
    }

    /**
     * Only tag 0 comes from the argument; the other fifteen fields get the same defaults as the
     * no-argument constructor.
     */
    public GetUserInfoRsp(long llOperatorUin) {
        this.iInfoId = 0;
        this.strUserName = "";
        this.llUserUin = 0L;
        this.strPlatName = "";
        this.iPlatId = 0;
        this.iPlatAppname = 0;
        this.strUserPermission = "";
        this.llGroupInfo = 0L;
        this.strAddTime = "";
        this.strOutTime = "";
        this.strAddReason = "";
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
    }

    /**
     * For example, new GetUserInfoRsp(5L, 2) gives llOperatorUin 5 and iInfoId 2, and leaves
     * llUserUin and llGroupInfo at 0L and every string at "".
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId) {
        this.strUserName = "";
        this.llUserUin = 0L;
        this.strPlatName = "";
        this.iPlatId = 0;
        this.iPlatAppname = 0;
        this.strUserPermission = "";
        this.llGroupInfo = 0L;
        this.strAddTime = "";
        this.strOutTime = "";
        this.strAddReason = "";
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
    }

    /**
     * From here on each constructor appends one parameter in tag order, so the parameter list
     * always follows the order used by readFrom and writeTo.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName) {
        this.llUserUin = 0L;
        this.strPlatName = "";
        this.iPlatId = 0;
        this.iPlatAppname = 0;
        this.strUserPermission = "";
        this.llGroupInfo = 0L;
        this.strAddTime = "";
        this.strOutTime = "";
        this.strAddReason = "";
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
    }

    /**
     * llUserUin is the second long, tag 3, placed between the first two strings in the parameter
     * list just as it is on the wire.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin) {
        this.strPlatName = "";
        this.iPlatId = 0;
        this.iPlatAppname = 0;
        this.strUserPermission = "";
        this.llGroupInfo = 0L;
        this.strAddTime = "";
        this.strOutTime = "";
        this.strAddReason = "";
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
    }

    /**
     * strPlatName joins at tag 4; the remaining eleven fields keep their defaults.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName) {
        this.iPlatId = 0;
        this.iPlatAppname = 0;
        this.strUserPermission = "";
        this.llGroupInfo = 0L;
        this.strAddTime = "";
        this.strOutTime = "";
        this.strAddReason = "";
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
    }

    /**
     * iPlatId and iPlatAppname are adjacent ints, so swapping them in a call compiles silently and
     * sends each value under the other's tag.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName, int iPlatId) {
        this.iPlatAppname = 0;
        this.strUserPermission = "";
        this.llGroupInfo = 0L;
        this.strAddTime = "";
        this.strOutTime = "";
        this.strAddReason = "";
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
    }

    /**
     * With seven arguments, tags 0 to 6 come from the caller and tags 7 to 15 default to "" or 0.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname) {
        this.strUserPermission = "";
        this.llGroupInfo = 0L;
        this.strAddTime = "";
        this.strOutTime = "";
        this.strAddReason = "";
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
    }

    /**
     * strUserPermission is stored as given, with no check of its text.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission) {
        this.llGroupInfo = 0L;
        this.strAddTime = "";
        this.strOutTime = "";
        this.strAddReason = "";
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
    }

    /**
     * llGroupInfo is the last long parameter; the remaining seven fields are defaulted.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo) {
        this.strAddTime = "";
        this.strOutTime = "";
        this.strAddReason = "";
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
    }

    /**
     * strAddTime is kept as a plain string with no parsing or format check, so any text is
     * accepted.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime) {
        this.strOutTime = "";
        this.strAddReason = "";
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
    }

    /**
     * strAddTime, strOutTime and strAddReason are adjacent string parameters at tags 9 to 11, so
     * an argument in the wrong slot still compiles and is sent under the wrong tag.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime, String strOutTime) {
        this.strAddReason = "";
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
        this.strOutTime = strOutTime;
    }

    /**
     * Adds strAddReason; only iCheckStatus, strCheckManager, strCheckManagerId and
     * iUserResignation are still defaulted.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime, String strOutTime, String strAddReason) {
        this.iCheckStatus = 0;
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
        this.strOutTime = strOutTime;
        this.strAddReason = strAddReason;
    }

    /**
     * iCheckStatus has no range check, so any int, including a negative one, is written as tag 12.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime, String strOutTime, String strAddReason, int iCheckStatus) {
        this.strCheckManager = "";
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
        this.strOutTime = strOutTime;
        this.strAddReason = strAddReason;
        this.iCheckStatus = iCheckStatus;
    }

    /**
     * Fourteen arguments leave two defaults: strCheckManagerId as "" and iUserResignation as 0.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime, String strOutTime, String strAddReason, int iCheckStatus, String strCheckManager) {
        this.strCheckManagerId = "";
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
        this.strOutTime = strOutTime;
        this.strAddReason = strAddReason;
        this.iCheckStatus = iCheckStatus;
        this.strCheckManager = strCheckManager;
    }

    /**
     * strCheckManager and strCheckManagerId are adjacent strings at tags 13 and 14, so their order
     * in a call matters in the same way.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime, String strOutTime, String strAddReason, int iCheckStatus, String strCheckManager, String strCheckManagerId) {
        this.iUserResignation = 0;
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
        this.strOutTime = strOutTime;
        this.strAddReason = strAddReason;
        this.iCheckStatus = iCheckStatus;
        this.strCheckManager = strCheckManager;
        this.strCheckManagerId = strCheckManagerId;
    }

    /**
     * No field is defaulted here, so every value, including null strings, comes straight from the
     * caller; a null string drops its tag in writeTo.
     */
    public GetUserInfoRsp(long llOperatorUin, int iInfoId, String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime, String strOutTime, String strAddReason, int iCheckStatus, String strCheckManager, String strCheckManagerId, int iUserResignation) {
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
        this.strOutTime = strOutTime;
        this.strAddReason = strAddReason;
        this.iCheckStatus = iCheckStatus;
        this.strCheckManager = strCheckManager;
        this.strCheckManagerId = strCheckManagerId;
        this.iUserResignation = iUserResignation;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Each numeric read passes the field's current value as the fallback for a missing tag. A
        // stream without tag 0 therefore keeps the llOperatorUin the object already held, which is
        // 0L for a default-built one.
        llOperatorUin = jceinputstream.readLong(llOperatorUin, 0, false);
        iInfoId = jceinputstream.readInt(iInfoId, 1, false);
        // String reads take no fallback, so strUserName is replaced by the stream's result for tag
        // 2 even when the tag is missing, and its prior contents are not kept.
        strUserName = jceinputstream.readString(2, false);
        llUserUin = jceinputstream.readLong(llUserUin, 3, false);
        strPlatName = jceinputstream.readString(4, false);
        iPlatId = jceinputstream.readInt(iPlatId, 5, false);
        iPlatAppname = jceinputstream.readInt(iPlatAppname, 6, false);
        strUserPermission = jceinputstream.readString(7, false);
        // llGroupInfo is read as a long at tag 8, keeping its full 64-bit range.
        llGroupInfo = jceinputstream.readLong(llGroupInfo, 8, false);
        strAddTime = jceinputstream.readString(9, false);
        strOutTime = jceinputstream.readString(10, false);
        strAddReason = jceinputstream.readString(11, false);
        // iCheckStatus keeps its prior value if tag 12 is missing, by the same fallback rule as
        // the other numeric fields.
        iCheckStatus = jceinputstream.readInt(iCheckStatus, 12, false);
        strCheckManager = jceinputstream.readString(13, false);
        strCheckManagerId = jceinputstream.readString(14, false);
        // Tag 15 is last; a stream that ends before it leaves iUserResignation at its previous
        // value.
        iUserResignation = jceinputstream.readInt(iUserResignation, 15, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Tags are written in ascending order, 0 through 15, matching the sequence in readFrom.
        jceoutputstream.writeLong(llOperatorUin, 0);
        jceoutputstream.writeInt(iInfoId, 1);
        // Null strings are skipped rather than written as empty, so the reader finds that tag
        // absent.
        if (strUserName != null) {
            jceoutputstream.writeString(strUserName, 2);
        }
        // Numeric fields have no null state and are always written, so a zero llUserUin still
        // appears as tag 3.
        jceoutputstream.writeLong(llUserUin, 3);
        if (strPlatName != null) {
            jceoutputstream.writeString(strPlatName, 4);
        }
        jceoutputstream.writeInt(iPlatId, 5);
        jceoutputstream.writeInt(iPlatAppname, 6);
        if (strUserPermission != null) {
            jceoutputstream.writeString(strUserPermission, 7);
        }
        jceoutputstream.writeLong(llGroupInfo, 8);
        if (strAddTime != null) {
            jceoutputstream.writeString(strAddTime, 9);
        }
        if (strOutTime != null) {
            jceoutputstream.writeString(strOutTime, 10);
        }
        if (strAddReason != null) {
            jceoutputstream.writeString(strAddReason, 11);
        }
        // Written even at 0, so tag 12 is always present in the output.
        jceoutputstream.writeInt(iCheckStatus, 12);
        if (strCheckManager != null) {
            jceoutputstream.writeString(strCheckManager, 13);
        }
        if (strCheckManagerId != null) {
            jceoutputstream.writeString(strCheckManagerId, 14);
        }
        // Written unconditionally, so every encoded response carries at least the eight numeric
        // tags 0, 1, 3, 5, 6, 8, 12 and 15.
        jceoutputstream.writeInt(iUserResignation, 15);
    }

    /**
     * Tag 0, with the same name and position as in GetUserInfoReq.
     */
    public long llOperatorUin;

    public int iInfoId;

    public String strUserName;

    public long llUserUin;

    public String strPlatName;

    public int iPlatId;

    /**
     * Tag 6, stored and sent as an int.
     */
    public int iPlatAppname;

    public String strUserPermission;

    /**
     * Tag 8, the third long field.
     */
    public long llGroupInfo;

    public String strAddTime;

    public String strOutTime;

    public String strAddReason;

    public int iCheckStatus;

    public String strCheckManager;

    public String strCheckManagerId;

    /**
     * Tag 15, the highest tag in this struct.
     */
    public int iUserResignation;
}
