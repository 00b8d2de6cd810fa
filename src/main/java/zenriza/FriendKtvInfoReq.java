/*
 * Builds and parses an info request of string ids and credentials mixed with int and long numeric
 * fields, bound to tags 0 to 11 in declaration order. Every constructor sets a leading run of
 * those fields and leaves the rest at 0 or an empty string. readFrom and writeTo walk the same tag
 * order, so a written request reads back into the same fields. Strings are written only when
 * non-null, while the ints and longs are written on every call.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    /**
     * The long fields (tags 1, 7 and 11) go through different stream calls than the int fields
     * (tags 3, 6 and 10). Changing a field's Java type therefore means changing its call in both
     * readFrom and writeTo.
     */
    public long iAnchorId = 0;
    public String strPassword = "";
    public int iAction = 0;
    public String strUdid = "";
    public String strDeviceInfo = "";
    public int iMainVer = 0;
    public long iMask = 0;
    public String strShowId = "";
    public String strQua = "";
    public int iOtherActionMask = 0;
    public long uExtMask = 0;

    public FriendKtvInfoReq() {
    }

    /**
     * Constructors grow one parameter at a time, in field order. For example, the four-argument
     * form sets room id, anchor id, password and action, and leaves udid and everything after it
     * at defaults.
     */
    public FriendKtvInfoReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public FriendKtvInfoReq(String strRoomId, long iAnchorId) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
    }

    public FriendKtvInfoReq(String strRoomId, long iAnchorId, String strPassword) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.strPassword = strPassword;
    }

    public FriendKtvInfoReq(String strRoomId, long iAnchorId, String strPassword, int iAction) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.strPassword = strPassword;
        this.iAction = iAction;
    }

    public FriendKtvInfoReq(String strRoomId, long iAnchorId, String strPassword, int iAction, String strUdid) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.strPassword = strPassword;
        this.iAction = iAction;
        this.strUdid = strUdid;
    }

    public FriendKtvInfoReq(String strRoomId, long iAnchorId, String strPassword, int iAction, String strUdid, String strDeviceInfo) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.strPassword = strPassword;
        this.iAction = iAction;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
    }

    public FriendKtvInfoReq(String strRoomId, long iAnchorId, String strPassword, int iAction, String strUdid, String strDeviceInfo, int iMainVer) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.strPassword = strPassword;
        this.iAction = iAction;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
    }

    public FriendKtvInfoReq(String strRoomId, long iAnchorId, String strPassword, int iAction, String strUdid, String strDeviceInfo, int iMainVer, long iMask) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.strPassword = strPassword;
        this.iAction = iAction;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.iMask = iMask;
    }

    public FriendKtvInfoReq(String strRoomId, long iAnchorId, String strPassword, int iAction, String strUdid, String strDeviceInfo, int iMainVer, long iMask, String strShowId) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.strPassword = strPassword;
        this.iAction = iAction;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.iMask = iMask;
        this.strShowId = strShowId;
    }

    public FriendKtvInfoReq(String strRoomId, long iAnchorId, String strPassword, int iAction, String strUdid, String strDeviceInfo, int iMainVer, long iMask, String strShowId, String strQua) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.strPassword = strPassword;
        this.iAction = iAction;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.iMask = iMask;
        this.strShowId = strShowId;
        this.strQua = strQua;
    }

    public FriendKtvInfoReq(String strRoomId, long iAnchorId, String strPassword, int iAction, String strUdid, String strDeviceInfo, int iMainVer, long iMask, String strShowId, String strQua, int iOtherActionMask) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.strPassword = strPassword;
        this.iAction = iAction;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.iMask = iMask;
        this.strShowId = strShowId;
        this.strQua = strQua;
        this.iOtherActionMask = iOtherActionMask;
    }

    /**
     * Only this constructor sets all twelve fields, including uExtMask at tag 11.
     */
    public FriendKtvInfoReq(String strRoomId, long iAnchorId, String strPassword, int iAction, String strUdid, String strDeviceInfo, int iMainVer, long iMask, String strShowId, String strQua, int iOtherActionMask, long uExtMask) {
        this.strRoomId = strRoomId;
        this.iAnchorId = iAnchorId;
        this.strPassword = strPassword;
        this.iAction = iAction;
        this.strUdid = strUdid;
        this.strDeviceInfo = strDeviceInfo;
        this.iMainVer = iMainVer;
        this.iMask = iMask;
        this.strShowId = strShowId;
        this.strQua = strQua;
        this.iOtherActionMask = iOtherActionMask;
        this.uExtMask = uExtMask;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Reads follow tags 0 to 11 with no gap. Each numeric read is given the field's current
        // value along with its tag.
        strRoomId = _os.y(0, false);
        iAnchorId = _os.f(iAnchorId, 1, false);
        strPassword = _os.y(2, false);
        iAction = _os.e(iAction, 3, false);
        strUdid = _os.y(4, false);
        strDeviceInfo = _os.y(5, false);
        iMainVer = _os.e(iMainVer, 6, false);
        iMask = _os.f(iMask, 7, false);
        strShowId = _os.y(8, false);
        strQua = _os.y(9, false);
        iOtherActionMask = _os.e(iOtherActionMask, 10, false);
        uExtMask = _os.f(uExtMask, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The string fields (tags 0, 2, 4, 5, 8 and 9) are each guarded by a null check, so a null
        // string omits its tag.
        if (null != strRoomId) {
            _os.m(strRoomId, 0);
        }
        // Numeric fields have no guard, so an anchor id of 0 is still written at tag 1.
        _os.j(iAnchorId, 1);
        if (null != strPassword) {
            _os.m(strPassword, 2);
        }
        _os.i(iAction, 3);
        if (null != strUdid) {
            _os.m(strUdid, 4);
        }
        if (null != strDeviceInfo) {
            _os.m(strDeviceInfo, 5);
        }
        _os.i(iMainVer, 6);
        _os.j(iMask, 7);
        if (null != strShowId) {
            _os.m(strShowId, 8);
        }
        if (null != strQua) {
            _os.m(strQua, 9);
        }
        _os.i(iOtherActionMask, 10);
        // uExtMask is the last tag, 11, and writeTo emits tags in the same ascending order that
        // readFrom reads them.
        _os.j(uExtMask, 11);
    }

}
