/*
 * Carries the parameters of a room lookup: room id, a long anchor id, action and mask values,
 * device and client strings, network and role ints, and a password string. It moves them to and
 * from tagged form through the JceStruct overrides. readFrom assigns the fourteen fields from tags
 * 0 to 13 in declaration order. writeTo emits the same tags in the same order, so the two methods
 * must stay paired field by field. The fifteen constructors only prefill fields and share no
 * state; nothing outside an instance is touched.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRoomInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId;
    /**
     * iAnchorId and iMask are the only long fields. Their readFrom and writeTo calls differ from
     * those used for the int fields, so changing either type means switching both calls too.
     */
    public long iAnchorId;
    public int iAction;
    public long iMask;
    public String strUdid;
    public String strDeviceInfo;
    public int iMainVer;
    public String strQua;
    public int iOtherActionMask;
    public int iNetType;
    public String strOperatorCode;
    public int iIsAnchor;
    public int iRtcSdkType;
    public String strPassword;

    /**
     * Defaults: every string is empty and every number zero. No field is null, so writeTo on a
     * fresh instance emits all fourteen tags, 0 through 13.
     */
    public GetRoomInfoReq() {
        this.strRoomId = "";
        this.iAnchorId = 0L;
        this.iAction = 0;
        this.iMask = 0L;
        this.strUdid = "";
        this.strDeviceInfo = "";
        this.iMainVer = 0;
        this.strQua = "";
        this.iOtherActionMask = 0;
        this.iNetType = 0;
        this.strOperatorCode = "";
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
    }

    /**
     * Each constructor with k arguments copies them into the first k fields in declaration order.
     * The remaining fields get the same defaults as the no-argument constructor.
     */
    public GetRoomInfoReq(String strRoomId) {
        this.iAnchorId = 0L;
        this.iAction = 0;
        this.iMask = 0L;
        this.strUdid = "";
        this.strDeviceInfo = "";
        this.iMainVer = 0;
        this.strQua = "";
        this.iOtherActionMask = 0;
        this.iNetType = 0;
        this.strOperatorCode = "";
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
    }

    public GetRoomInfoReq(String strRoomId, long iAnchorId) {
        this.iAction = 0;
        this.iMask = 0L;
        this.strUdid = "";
        this.strDeviceInfo = "";
        this.iMainVer = 0;
        this.strQua = "";
        this.iOtherActionMask = 0;
        this.iNetType = 0;
        this.strOperatorCode = "";
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
    }

    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction) {
        this.iMask = 0L;
        this.strUdid = "";
        this.strDeviceInfo = "";
        this.iMainVer = 0;
        this.strQua = "";
        this.iOtherActionMask = 0;
        this.iNetType = 0;
        this.strOperatorCode = "";
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
    }

    /**
     * For example, ("r", 7L, 1, 3L) sets strRoomId "r", iAnchorId 7, iAction 1 and iMask 3. It
     * leaves strUdid, strDeviceInfo, strQua, strOperatorCode and strPassword as "" and the five
     * later int fields as 0.
     */
    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction, long iMask) {
        this.strUdid = "";
        this.strDeviceInfo = "";
        this.iMainVer = 0;
        this.strQua = "";
        this.iOtherActionMask = 0;
        this.iNetType = 0;
        this.strOperatorCode = "";
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
        this.iMask = iMask;
    }

    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction, long iMask, String strUdid) {
        this.strDeviceInfo = "";
        this.iMainVer = 0;
        this.strQua = "";
        this.iOtherActionMask = 0;
        this.iNetType = 0;
        this.strOperatorCode = "";
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
        this.iMask = iMask;
        this.strUdid = strUdid;
    }

    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction, long iMask, String strUdid, String strDeviceInfo) {
        this.iMainVer = 0;
        this.strQua = "";
        this.iOtherActionMask = 0;
        this.iNetType = 0;
        this.strOperatorCode = "";
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
        this.iMask = iMask;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
    }

    /**
     * iMainVer is the first int after the two leading strings, so its position in the argument
     * list must match its declaration order and tag 6.
     */
    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction, long iMask, String strUdid, String strDeviceInfo, int iMainVer) {
        this.strQua = "";
        this.iOtherActionMask = 0;
        this.iNetType = 0;
        this.strOperatorCode = "";
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
        this.iMask = iMask;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
    }

    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction, long iMask, String strUdid, String strDeviceInfo, int iMainVer, String strQua) {
        this.iOtherActionMask = 0;
        this.iNetType = 0;
        this.strOperatorCode = "";
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
        this.iMask = iMask;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.strQua = strQua;
    }

    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction, long iMask, String strUdid, String strDeviceInfo, int iMainVer, String strQua, int iOtherActionMask) {
        this.iNetType = 0;
        this.strOperatorCode = "";
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
        this.iMask = iMask;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.strQua = strQua;
        this.iOtherActionMask = iOtherActionMask;
    }

    /**
     * Here strOperatorCode, iIsAnchor, iRtcSdkType and strPassword keep their defaults of "", 0, 0
     * and "".
     */
    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction, long iMask, String strUdid, String strDeviceInfo, int iMainVer, String strQua, int iOtherActionMask, int iNetType) {
        this.strOperatorCode = "";
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
        this.iMask = iMask;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.strQua = strQua;
        this.iOtherActionMask = iOtherActionMask;
        this.iNetType = iNetType;
    }

    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction, long iMask, String strUdid, String strDeviceInfo, int iMainVer, String strQua, int iOtherActionMask, int iNetType, String strOperatorCode) {
        this.iIsAnchor = 0;
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
        this.iMask = iMask;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.strQua = strQua;
        this.iOtherActionMask = iOtherActionMask;
        this.iNetType = iNetType;
        this.strOperatorCode = strOperatorCode;
    }

    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction, long iMask, String strUdid, String strDeviceInfo, int iMainVer, String strQua, int iOtherActionMask, int iNetType, String strOperatorCode, int iIsAnchor) {
        this.iRtcSdkType = 0;
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
        this.iMask = iMask;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.strQua = strQua;
        this.iOtherActionMask = iOtherActionMask;
        this.iNetType = iNetType;
        this.strOperatorCode = strOperatorCode;
        this.iIsAnchor = iIsAnchor;
    }

    /**
     * Only strPassword is left at its default. Because that default is "" rather than null,
     * writeTo still emits tag 13 for it.
     */
    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction, long iMask, String strUdid, String strDeviceInfo, int iMainVer, String strQua, int iOtherActionMask, int iNetType, String strOperatorCode, int iIsAnchor, int iRtcSdkType) {
        this.strPassword = "";
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
        this.iMask = iMask;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.strQua = strQua;
        this.iOtherActionMask = iOtherActionMask;
        this.iNetType = iNetType;
        this.strOperatorCode = strOperatorCode;
        this.iIsAnchor = iIsAnchor;
        this.iRtcSdkType = iRtcSdkType;
    }

    /**
     * Every field comes straight from an argument with no checks. Any string passed as null is
     * left out of writeTo's output rather than written as empty.
     */
    public GetRoomInfoReq(String strRoomId, long iAnchorId, int iAction, long iMask, String strUdid, String strDeviceInfo, int iMainVer, String strQua, int iOtherActionMask, int iNetType, String strOperatorCode, int iIsAnchor, int iRtcSdkType, String strPassword) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.iAction = iAction;
        this.iMask = iMask;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.strQua = strQua;
        this.iOtherActionMask = iOtherActionMask;
        this.iNetType = iNetType;
        this.strOperatorCode = strOperatorCode;
        this.iIsAnchor = iIsAnchor;
        this.iRtcSdkType = iRtcSdkType;
        this.strPassword = strPassword;
    }

    @Override
    public void readFrom(c_2 input) {
        // Fields are assigned in tag order from 0 to 13. Numeric fields also pass their current
        // value into the call along with the tag, so values set by a constructor are handed in
        // before being replaced.
        this.strRoomId = input.y(0, false);
        this.iAnchorId = input.f(this.iAnchorId, 1, false);
        this.iAction = input.e(this.iAction, 2, false);
        // Tag 3 is the second long field and uses the same call as tag 1. Tags 2, 6, 8, 9, 11 and
        // 12 use the int call.
        this.iMask = input.f(this.iMask, 3, false);
        this.strUdid = input.y(4, false);
        this.strDeviceInfo = input.y(5, false);
        this.iMainVer = input.e(this.iMainVer, 6, false);
        this.strQua = input.y(7, false);
        this.iOtherActionMask = input.e(this.iOtherActionMask, 8, false);
        this.iNetType = input.e(this.iNetType, 9, false);
        this.strOperatorCode = input.y(10, false);
        this.iIsAnchor = input.e(this.iIsAnchor, 11, false);
        this.iRtcSdkType = input.e(this.iRtcSdkType, 12, false);
        // Tag 13 is the last one read. Appending a field means giving it tag 14 here and in
        // writeTo.
        this.strPassword = input.y(13, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // String fields at tags 0, 4, 5, 7, 10 and 13 are written only when non-null. Tags 1, 2,
        // 3, 6, 8, 9, 11 and 12 are always written, even when zero.
        if (this.strRoomId != null) {
            output.m(this.strRoomId, 0);
        }

        // The long anchor id goes under tag 1 right after the room id, keeping the ascending tag
        // order readFrom follows.
        output.j(this.iAnchorId, 1);
        output.i(this.iAction, 2);
        output.j(this.iMask, 3);
        if (this.strUdid != null) {
            output.m(this.strUdid, 4);
        }

        if (this.strDeviceInfo != null) {
            output.m(this.strDeviceInfo, 5);
        }

        output.i(this.iMainVer, 6);
        if (this.strQua != null) {
            output.m(this.strQua, 7);
        }

        output.i(this.iOtherActionMask, 8);
        output.i(this.iNetType, 9);
        if (this.strOperatorCode != null) {
            output.m(this.strOperatorCode, 10);
        }

        output.i(this.iIsAnchor, 11);
        output.i(this.iRtcSdkType, 12);
        // With the default "" password, this tag is still written. A null password leaves tag 13
        // out of the output.
        if (this.strPassword != null) {
            output.m(this.strPassword, 13);
        }

    }
}
