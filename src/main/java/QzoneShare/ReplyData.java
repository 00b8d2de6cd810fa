/*
 * Defines one reply record in the JCE tagged format. Row id and uin sit at tags 0 and 1 and are
 * required on read. Source type, time, three strings and a string-to-string parameter map follow
 * at tags 2 through 7, and all of these are optional. Constructors assign fields in tag order,
 * each one adding one more field, so unspecified numbers stay 0, strings stay empty and the map
 * stays null.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReplyData extends JceStruct {
    /**
     * Prototype for decoding tag 7. Its single String-to-String entry only tells the reader the
     * key and value types to build.
     */
    public static Map<String, String> cache_mapParams = null;
    private static final long serialVersionUID = 0;
    public long iRowId = 0;
    public long iUin = 0;
    public long iSourceType = 0;
    public long iTime = 0;
    public String sContent = "";
    public String sReserve = "";
    public String sImageUrl = "";
    /**
     * Stays null unless a caller supplies it or tag 7 is decoded; while it is null, writeTo omits
     * tag 7.
     */
    public Map<String, String> mapParams = null;

    static {
        HashMap<String, String> hashMap = new HashMap<>();
        cache_mapParams = hashMap;
        hashMap.put("", "");
    }

    public ReplyData() {
    }

    public ReplyData(long iRowId) {
        this.iRowId = iRowId;
    }

    public ReplyData(long iRowId, long iUin) {
        this.iRowId = iRowId;
        this.iUin = iUin;
    }

    public ReplyData(long iRowId, long iUin, long iSourceType) {
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
    }

    public ReplyData(long iRowId, long iUin, long iSourceType, long iTime) {
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
        this.iTime = iTime;
    }

    public ReplyData(long iRowId, long iUin, long iSourceType, long iTime, String sContent) {
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
        this.iTime = iTime;
        this.sContent = sContent;
    }

    public ReplyData(long iRowId, long iUin, long iSourceType, long iTime, String sContent, String sReserve) {
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
        this.iTime = iTime;
        this.sContent = sContent;
        this.sReserve = sReserve;
    }

    public ReplyData(long iRowId, long iUin, long iSourceType, long iTime, String sContent, String sReserve, String sImageUrl) {
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
        this.iTime = iTime;
        this.sContent = sContent;
        this.sReserve = sReserve;
        this.sImageUrl = sImageUrl;
    }

    public ReplyData(long iRowId, long iUin, long iSourceType, long iTime, String sContent, String sReserve, String sImageUrl, Map<String, String> mapParams) {
        this.iRowId = iRowId;
        this.iUin = iUin;
        this.iSourceType = iSourceType;
        this.iTime = iTime;
        this.sContent = sContent;
        this.sReserve = sReserve;
        this.sImageUrl = sImageUrl;
        this.mapParams = mapParams;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRowId = jceInputStream.read(this.iRowId, 0, true);
        this.iUin = jceInputStream.read(this.iUin, 1, true);
        // Optional numeric tags pass the current field as the fallback, so a missing tag 2 or 3
        // keeps the value the object already had.
        this.iSourceType = jceInputStream.read(this.iSourceType, 2, false);
        this.iTime = jceInputStream.read(this.iTime, 3, false);
        this.sContent = jceInputStream.readString(4, false);
        this.sReserve = jceInputStream.readString(5, false);
        this.sImageUrl = jceInputStream.readString(6, false);
        // The result is cast to a raw Map because the reader returns the prototype's general type.
        this.mapParams = (Map) jceInputStream.read(cache_mapParams, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRowId, 0);
        jceOutputStream.write(this.iUin, 1);
        // Tags 2 and 3 are written unconditionally even though they are optional on read, so the
        // numeric fields always reach the peer.
        jceOutputStream.write(this.iSourceType, 2);
        jceOutputStream.write(this.iTime, 3);
        // Each string is written only when non-null, since constructor callers may pass null. An
        // omitted tag is acceptable because the reader treats tags 4 to 6 as optional.
        String content = this.sContent;
        if (content != null) {
            jceOutputStream.write(content, 4);
        }
        String reserve = this.sReserve;
        if (reserve != null) {
            jceOutputStream.write(reserve, 5);
        }
        String imageUrl = this.sImageUrl;
        if (imageUrl != null) {
            jceOutputStream.write(imageUrl, 6);
        }
        Map<String, String> map = this.mapParams;
        // Same rule for the map: a null map means tag 7 is skipped rather than written.
        if (map != null) {
            jceOutputStream.write(map, 7);
        }
    }
}
