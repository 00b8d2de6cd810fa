/*
 * Describes a room as a JCE struct: id, online flag, room type code, face URL, name and encrypt
 * flag under tags 0 to 5. Every constructor that does not receive a string sets it to an empty
 * string. writeTo skips a string tag only when that field has been set to null.
 */
package weltevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RoomInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId;
    public boolean bIsOnline;
    /**
     * Expected to hold a RoomType code; the constructors' default of 0 matches that class's
     * invalid value.
     */
    public int iRoomType;
    public String strFaceUrl;
    public String strRoomName;
    public boolean bIsEncrypt;

    public RoomInfo() {
        this.strRoomId = "";
        this.bIsOnline = false;
        this.iRoomType = 0;
        this.strFaceUrl = "";
        this.strRoomName = "";
        this.bIsEncrypt = false;
    }

    /**
     * As in the other structs here, each added parameter fills the next field in tag order, and
     * the rest keep the no-argument defaults.
     */
    public RoomInfo(String strRoomId) {
        this.bIsOnline = false;
        this.iRoomType = 0;
        this.strFaceUrl = "";
        this.strRoomName = "";
        this.bIsEncrypt = false;
        this.strRoomId = strRoomId;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline) {
        this.iRoomType = 0;
        this.strFaceUrl = "";
        this.strRoomName = "";
        this.bIsEncrypt = false;
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType) {
        this.strFaceUrl = "";
        this.strRoomName = "";
        this.bIsEncrypt = false;
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
        this.iRoomType = iRoomType;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType, String strFaceUrl) {
        this.strRoomName = "";
        this.bIsEncrypt = false;
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType, String strFaceUrl, String strRoomName) {
        this.bIsEncrypt = false;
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
    public void readFrom(JceInputStream jceInputStream) {
        // Strings are read without passing the current value, unlike the boolean and int reads, so
        // this object's earlier string is not offered as a default.
        this.strRoomId = jceInputStream.readString(0, false);
        this.bIsOnline = jceInputStream.read(this.bIsOnline, 1, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 2, false);
        this.strFaceUrl = jceInputStream.readString(3, false);
        this.strRoomName = jceInputStream.readString(4, false);
        this.bIsEncrypt = jceInputStream.read(this.bIsEncrypt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is left out of the stream, so a reader sees tag 0 as missing rather than
        // as an empty id. With the empty-string defaults, a default instance writes all six tags.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        jceOutputStream.write(this.bIsOnline, 1);
        jceOutputStream.write(this.iRoomType, 2);
        String strFaceUrl = this.strFaceUrl;
        if (strFaceUrl != null) {
            jceOutputStream.write(strFaceUrl, 3);
        }
        String strRoomName = this.strRoomName;
        if (strRoomName != null) {
            jceOutputStream.write(strRoomName, 4);
        }
        jceOutputStream.write(this.bIsEncrypt, 5);
    }
}
