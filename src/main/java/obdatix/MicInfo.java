/*
 * Describes one user and room for JCE transfer: two longs on tags 0 and 1, four strings on tags 2
 * to 5, and an Integer-to-String map on tag 6. It is nested inside LiveConnMicInfo at tag 3.
 * Telescoping constructors take the fields in tag order and fill the rest with 0, empty strings or
 * a null map. readFrom decodes each tag as optional; writeTo always writes both longs and skips
 * any string or map that is null.
 */
package obdatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class MicInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample for tag 6; its one entry, added in the static block, fixes the key and value types
     * for decoding, and only those types matter.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    public long uUid;
    public long uPhotoTimestamp;
    public String strNick;
    public String strRoomId;
    public String strFaceUrl;
    public String strRoomName;
    /**
     * Null in every constructor except the seven-argument one, so by default tag 6 is absent from
     * the output.
     */
    public Map<Integer, String> mapAuth;

    public MicInfo(long uUid, long uPhotoTimestamp, String strNick, String strRoomId, String strFaceUrl, String strRoomName, Map<Integer, String> mapAuth) {
        this.uUid = uUid;
        this.uPhotoTimestamp = uPhotoTimestamp;
        this.strNick = strNick;
        this.strRoomId = strRoomId;
        this.strFaceUrl = strFaceUrl;
        this.strRoomName = strRoomName;
        this.mapAuth = mapAuth;
    }

    /**
     * Six-argument form; like each shorter one, it differs from the next longer form only in the
     * trailing field it defaults.
     */
    public MicInfo(long uUid, long uPhotoTimestamp, String strNick, String strRoomId, String strFaceUrl, String strRoomName) {
        this.mapAuth = null;
        this.uUid = uUid;
        this.uPhotoTimestamp = uPhotoTimestamp;
        this.strNick = strNick;
        this.strRoomId = strRoomId;
        this.strFaceUrl = strFaceUrl;
        this.strRoomName = strRoomName;
    }

    public MicInfo(long uUid, long uPhotoTimestamp, String strNick, String strRoomId, String strFaceUrl) {
        this.strRoomName = "";
        this.mapAuth = null;
        this.uUid = uUid;
        this.uPhotoTimestamp = uPhotoTimestamp;
        this.strNick = strNick;
        this.strRoomId = strRoomId;
        this.strFaceUrl = strFaceUrl;
    }

    public MicInfo(long uUid, long uPhotoTimestamp, String strNick, String strRoomId) {
        this.strFaceUrl = "";
        this.strRoomName = "";
        this.mapAuth = null;
        this.uUid = uUid;
        this.uPhotoTimestamp = uPhotoTimestamp;
        this.strNick = strNick;
        this.strRoomId = strRoomId;
    }

    public MicInfo(long uUid, long uPhotoTimestamp, String strNick) {
        this.strRoomId = "";
        this.strFaceUrl = "";
        this.strRoomName = "";
        this.mapAuth = null;
        this.uUid = uUid;
        this.uPhotoTimestamp = uPhotoTimestamp;
        this.strNick = strNick;
    }

    public MicInfo(long uUid, long uPhotoTimestamp) {
        this.strNick = "";
        this.strRoomId = "";
        this.strFaceUrl = "";
        this.strRoomName = "";
        this.mapAuth = null;
        this.uUid = uUid;
        this.uPhotoTimestamp = uPhotoTimestamp;
    }

    public MicInfo(long uUid) {
        this.uPhotoTimestamp = 0;
        this.strNick = "";
        this.strRoomId = "";
        this.strFaceUrl = "";
        this.strRoomName = "";
        this.mapAuth = null;
        this.uUid = uUid;
    }

    /**
     * Because the strings start empty rather than null, a default MicInfo writes tags 0 through 5
     * and omits only tag 6.
     */
    public MicInfo() {
        this.uUid = 0;
        this.uPhotoTimestamp = 0;
        this.strNick = "";
        this.strRoomId = "";
        this.strFaceUrl = "";
        this.strRoomName = "";
        this.mapAuth = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uPhotoTimestamp = jceInputStream.read(this.uPhotoTimestamp, 1, false);
        // Unlike the long reads above, the string reads take no default argument, so the current
        // field value plays no part in what is stored.
        this.strNick = jceInputStream.readString(2, false);
        this.strRoomId = jceInputStream.readString(3, false);
        this.strFaceUrl = jceInputStream.readString(4, false);
        this.strRoomName = jceInputStream.readString(5, false);
        // The cast narrows the general map result to the declared field type.
        this.mapAuth = (Map) jceInputStream.read(cache_mapAuth, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uPhotoTimestamp, 1);
        String str = this.strNick;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
        String str2 = this.strRoomId;
        if (str2 != null) {
            jceOutputStream.write(str2, 3);
        }
        String str3 = this.strFaceUrl;
        if (str3 != null) {
            jceOutputStream.write(str3, 4);
        }
        String str4 = this.strRoomName;
        if (str4 != null) {
            jceOutputStream.write(str4, 5);
        }
        // After default construction only the map at tag 6 can be null; the strings are null only
        // if a caller passes or assigns null.
        Map<Integer, String> map = this.mapAuth;
        if (map != null) {
            jceOutputStream.write(map, 6);
        }
    }

    static {
        cache_mapAuth.put(0, "");
    }
}
