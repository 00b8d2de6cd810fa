/*
 * Carries a room-change request as a JCE struct: four strings, two nested structs, two longs and a
 * password go out through writeTo and come back through readFrom at tags 0 to 8, in declaration
 * order. Constructors fill a leading run of fields and leave the rest at their initial values.
 * readFrom decodes the nested structs using the shared static cache instances as templates. Each
 * field's tag must be the same in writeTo, in readFrom and on the peer, or values land in the
 * wrong field or are skipped.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ModifyRoomReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strFaceUrl = "";
    public String strName = "";
    public String strNotification = "";
    public RoomHlsInfo stRoomHlsInfo = null;
    public long lFieldMask = 0l;
    public RoomTapedInfo stRoomTapedInfo = null;
    public String strPassword = "";
    /** 设成1强制踢听众 0不踢 */
    public long isForceOutAudience = 0l;

    /**
     * The no-argument form leaves every field at its initializer, and readFrom then overwrites the
     * fields tag by tag.
     */
    public ModifyRoomReq() {
    }

    /**
     * Each longer constructor adds the next field in declaration order, and the fields it does not
     * take keep their defaults. For example, ModifyRoomReq("r1", "u") leaves strName as "" and
     * stRoomHlsInfo as null, so writeTo emits tag 2 as an empty string but omits tag 4.
     */
    public ModifyRoomReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public ModifyRoomReq(String strRoomId, String strFaceUrl) {
        this.strRoomId = strRoomId;
        this.strFaceUrl = strFaceUrl;
    }

    public ModifyRoomReq(String strRoomId, String strFaceUrl, String strName) {
        this.strRoomId = strRoomId;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
    }

    public ModifyRoomReq(String strRoomId, String strFaceUrl, String strName, String strNotification) {
        this.strRoomId = strRoomId;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
    }

    public ModifyRoomReq(String strRoomId, String strFaceUrl, String strName, String strNotification, RoomHlsInfo stRoomHlsInfo) {
        this.strRoomId = strRoomId;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.stRoomHlsInfo = stRoomHlsInfo;
    }

    public ModifyRoomReq(String strRoomId, String strFaceUrl, String strName, String strNotification, RoomHlsInfo stRoomHlsInfo, long lFieldMask) {
        this.strRoomId = strRoomId;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.lFieldMask = lFieldMask;
    }

    public ModifyRoomReq(String strRoomId, String strFaceUrl, String strName, String strNotification, RoomHlsInfo stRoomHlsInfo, long lFieldMask, RoomTapedInfo stRoomTapedInfo) {
        this.strRoomId = strRoomId;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.lFieldMask = lFieldMask;
        this.stRoomTapedInfo = stRoomTapedInfo;
    }

    public ModifyRoomReq(String strRoomId, String strFaceUrl, String strName, String strNotification, RoomHlsInfo stRoomHlsInfo, long lFieldMask, RoomTapedInfo stRoomTapedInfo, String strPassword) {
        this.strRoomId = strRoomId;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.lFieldMask = lFieldMask;
        this.stRoomTapedInfo = stRoomTapedInfo;
        this.strPassword = strPassword;
    }

    public ModifyRoomReq(String strRoomId, String strFaceUrl, String strName, String strNotification, RoomHlsInfo stRoomHlsInfo, long lFieldMask, RoomTapedInfo stRoomTapedInfo, String strPassword, long isForceOutAudience) {
        this.strRoomId = strRoomId;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strNotification = strNotification;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.lFieldMask = lFieldMask;
        this.stRoomTapedInfo = stRoomTapedInfo;
        this.strPassword = strPassword;
        this.isForceOutAudience = isForceOutAudience;
    }
    /**
     * These are shared by all instances; readFrom passes them to the stream as the types to decode
     * tags 4 and 6 into.
     */
    public static RoomHlsInfo cache_stRoomHlsInfo = new RoomHlsInfo();
    public static RoomTapedInfo cache_stRoomTapedInfo = new RoomTapedInfo();

    @Override
    public void readFrom(JceInputStream _is) {
        // Because the tag is not required, readString yields null when it is absent. A missing tag
        // therefore replaces the "" default with null, which writeTo later skips.
        strRoomId = _is.readString(0, false);
        strFaceUrl = _is.readString(1, false);
        strName = _is.readString(2, false);
        strNotification = _is.readString(3, false);
        stRoomHlsInfo = (RoomHlsInfo) _is.read(cache_stRoomHlsInfo, 4, false);
        // Primitive reads pass the current field value as the fallback, so an absent tag 5 keeps
        // whatever lFieldMask held before the call.
        lFieldMask = _is.read(lFieldMask, 5, false);
        stRoomTapedInfo = (RoomTapedInfo) _is.read(cache_stRoomTapedInfo, 6, false);
        strPassword = _is.readString(7, false);
        isForceOutAudience = _is.read(isForceOutAudience, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Reference fields are written only when non-null, so a null string or struct emits no tag
        // at all.
        if (null != strRoomId) {
            _os.write(strRoomId, 0);
        }

        if (null != strFaceUrl) {
            _os.write(strFaceUrl, 1);
        }

        if (null != strName) {
            _os.write(strName, 2);
        }

        if (null != strNotification) {
            _os.write(strNotification, 3);
        }

        if (null != stRoomHlsInfo) {
            _os.write(stRoomHlsInfo, 4);
        }

        // Primitives have no null state and are written on every call, including when they are
        // zero.
        _os.write(lFieldMask, 5);
        if (null != stRoomTapedInfo) {
            _os.write(stRoomTapedInfo, 6);
        }

        if (null != strPassword) {
            _os.write(strPassword, 7);
        }

        // Tag 8 is sent even when the value is 0, so the bytes always carry an explicit value for
        // this field.
        _os.write(isForceOutAudience, 8);
    }

}
