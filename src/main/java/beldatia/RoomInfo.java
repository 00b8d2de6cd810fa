/*
 * Describes a room by id, online flag, type code, face image URL and name, serialized as tags 0 to
 * 4 in declaration order. readFrom and writeTo walk the fields in the same tag order, the three
 * strings through one pair of calls and the flag and the int through their own.
 */
package beldatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public boolean bIsOnline = false;
    public int iRoomType = 0;
    public String strRoomFaceUrl = "";
    public String strRoomName = "";

    /**
     * Each shorter constructor sets a leading run of fields in tag order and leaves the rest at
     * their defaults: empty strings, false and 0.
     */
    public RoomInfo() {}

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

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType, String strRoomFaceUrl) {
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
        this.iRoomType = iRoomType;
        this.strRoomFaceUrl = strRoomFaceUrl;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType, String strRoomFaceUrl, String strRoomName) {
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
        this.iRoomType = iRoomType;
        this.strRoomFaceUrl = strRoomFaceUrl;
        this.strRoomName = strRoomName;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.bIsOnline = jceInputStream.j(this.bIsOnline, 1, false);
        // iRoomType is read and written as an int at tag 2; nothing here limits its range.
        this.iRoomType = jceInputStream.e(this.iRoomType, 2, false);
        this.strRoomFaceUrl = jceInputStream.y(3, false);
        this.strRoomName = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String roomId = this.strRoomId;
        // Only null is skipped; an empty string, the field default, is still handed to the writer
        // under its tag.
        if (roomId != null) {
            jceOutputStream.m(roomId, 0);
        }
        jceOutputStream.q(this.bIsOnline, 1);
        jceOutputStream.i(this.iRoomType, 2);
        String roomFaceUrl = this.strRoomFaceUrl;
        if (roomFaceUrl != null) {
            jceOutputStream.m(roomFaceUrl, 3);
        }
        String roomName = this.strRoomName;
        if (roomName != null) {
            jceOutputStream.m(roomName, 4);
        }
    }
}
