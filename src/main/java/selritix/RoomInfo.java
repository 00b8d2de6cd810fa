/*
 * Describes one room: id, online flag, type, cover URL, name and encrypted flag. readFrom and
 * writeTo bind these to tags 0 to 5 in declaration order. MergeRankItem embeds a RoomInfo at its
 * tag 1 and keeps a shared default RoomInfo for reading that tag.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strRoomId = ""; // 房间id

    public boolean bIsOnline = false; //在线房间标示

    /**
     * iRoomType is stored as a raw int; nothing in this class limits it to particular values.
     */
    public int iRoomType = 0; //房间类型

    public String strFaceUrl = ""; // 封面url

    public String strRoomName = ""; // 房间名

    public boolean bIsEncrypt = false; // 是否加密房间

    /**
     * Constructors fill a leading run of fields in order; new RoomInfo("r1", true) sets the id and
     * online flag, and leaves the type 0, the cover URL and name "", and bIsEncrypt false.
     */
    public RoomInfo() {
    }

    public RoomInfo(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline) {
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType) {
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
        this.iRoomType = iRoomType;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType, String strFaceUrl) {
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType, String strFaceUrl, String strRoomName) {
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
        this.strRoomName = strRoomName;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType, String strFaceUrl, String strRoomName, boolean bIsEncrypt) {
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
        this.strRoomName = strRoomName;
        this.bIsEncrypt = bIsEncrypt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.bIsOnline = jceInputStream.j(this.bIsOnline, 1, false);
        this.iRoomType = jceInputStream.e(this.iRoomType, 2, false);
        this.strFaceUrl = jceInputStream.y(3, false);
        this.strRoomName = jceInputStream.y(4, false);
        this.bIsEncrypt = jceInputStream.j(this.bIsEncrypt, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The three strings are skipped when null, so tags 0, 3 and 4 can be absent; both booleans
        // and the int are written on every call.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        jceOutputStream.q(this.bIsOnline, 1);
        jceOutputStream.i(this.iRoomType, 2);
        if (this.strFaceUrl != null) {
            jceOutputStream.m(this.strFaceUrl, 3);
        }
        if (this.strRoomName != null) {
            jceOutputStream.m(this.strRoomName, 4);
        }
        jceOutputStream.q(this.bIsEncrypt, 5);
    }
}
