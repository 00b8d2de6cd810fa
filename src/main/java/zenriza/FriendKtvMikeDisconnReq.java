/*
 * Describes a request to disconnect a mike slot, holding five strings (room, mike and show ids,
 * device info and a reason) at tags 0 to 4 and two ints at tags 5 and 6. readFrom and writeTo use
 * the same tag for each field, so a written request reads back into the same fields. Strings are
 * written only when non-null, and both ints are written on every call.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
* 断开麦位请求
*/
public class FriendKtvMikeDisconnReq extends JceStruct{

    public static int cache_eDisconnType;

    private static final long serialVersionUID = 0L;

    /**
    * 房间id
    */
    public String strRoomId = "";

    /**
    * 麦位id
    */
    public String strMikeId = "";

    /**
    * show_id
    */
    public String strShowId = "";

    /**
    * 设备信息
    */
    public String strDeviceInfo = "";

    /**
    * 原因
    */
    public String strReason = "";

    /**
    * 麦位类型
    */
    public int iMikeType = 0;

    /**
    * 断开类型
    */
    public int eDisconnType = 0;

    public FriendKtvMikeDisconnReq() {
    }

    /**
     * Each longer constructor sets one more field in declaration order. Fields it leaves out stay
     * as empty strings or 0.
     */
    public FriendKtvMikeDisconnReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public FriendKtvMikeDisconnReq(String strRoomId, String strMikeId) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    public FriendKtvMikeDisconnReq(String strRoomId, String strMikeId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
    }

    public FriendKtvMikeDisconnReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
    }

    public FriendKtvMikeDisconnReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo, String strReason) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.strReason = strReason;
    }

    public FriendKtvMikeDisconnReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo, String strReason, int iMikeType) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.strReason = strReason;
        this.iMikeType = iMikeType;
    }

    /**
     * Only this constructor sets eDisconnType; every other one leaves it at 0.
     */
    public FriendKtvMikeDisconnReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo, String strReason, int iMikeType, int eDisconnType) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.strReason = strReason;
        this.iMikeType = iMikeType;
        this.eDisconnType = eDisconnType;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The five strings are read first at tags 0 to 4, mirroring the order writeTo uses.
        strRoomId = _os.y(0, false);
        strMikeId = _os.y(1, false);
        strShowId = _os.y(2, false);
        strDeviceInfo = _os.y(3, false);
        strReason = _os.y(4, false);
        // Each int read is given the field's current value together with its tag, 5 for iMikeType
        // and 6 for eDisconnType.
        iMikeType = _os.e(iMikeType, 5, false);
        eDisconnType = _os.e(eDisconnType, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string omits its tag from the output, so a reader of this message gets nothing
        // for that tag.
        if (null != strRoomId) {
            _os.m(strRoomId, 0);
        }
        if (null != strMikeId) {
            _os.m(strMikeId, 1);
        }
        if (null != strShowId) {
            _os.m(strShowId, 2);
        }
        if (null != strDeviceInfo) {
            _os.m(strDeviceInfo, 3);
        }
        if (null != strReason) {
            _os.m(strReason, 4);
        }
        // The ints have no null guard. A request built with the one-argument constructor still
        // writes 0 at tags 5 and 6.
        _os.i(iMikeType, 5);
        _os.i(eDisconnType, 6);
    }

}
