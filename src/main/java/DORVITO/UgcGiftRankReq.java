/*
 * Builds a gift-rank query keyed by a UGC id, with a paging index, referrer, mic and room
 * identifiers, two flags and a mic-to-song map, and serializes it as JCE tags 0 to 10. The two
 * caches are filled in the static block at the end of the class and serve as type templates when
 * readFrom decodes the list (tag 6) and the map (tag 9). writeTo follows the same tag order and
 * skips null strings, a null list and a null map. Constructors fill a leading run of fields in tag
 * order, so setting a later field means passing every earlier one.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcGiftRankReq extends JceStruct {
    /**
     * Declared without an initializer and assigned in the static block. That block runs when the
     * class is initialized, so before any instance can call readFrom.
     */
    public static ArrayList<String> cache_vctMikeId;
    /**
     * Template map whose single empty-string key and value tell the stream that tag 9 decodes to
     * String keys and String values.
     */
    public static Map<String, String> cache_mapMikeId2MikeSongId;
    private static final long serialVersionUID = 0L;
    public String strUgcId = "";
    public long uIndex = 0;
    /**
     * Defaults to 1, not 0. Because readFrom passes the current value as the fallback, a message
     * without tag 2 leaves sRefer at 1 on a freshly built object.
     */
    public short sRefer = 1;
    public String strMikeId = "";
    public long uUid = 0;
    public short sRoomType = 0;
    public ArrayList<String> vctMikeId = null;
    public long uRoomUid = 0;
    /**
     * Both flags default to true, and writeTo always emits them, so a sender must set them to
     * false explicitly to turn them off.
     */
    public boolean bGetKeepMicScore = true;
    public Map<String, String> mapMikeId2MikeSongId = null;
    public boolean bGetOnlineUser = true;

    public UgcGiftRankReq() {
    }

    public UgcGiftRankReq(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public UgcGiftRankReq(String strUgcId, long uIndex) {
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
    }

    public UgcGiftRankReq(String strUgcId, long uIndex, short sRefer) {
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
        this.sRefer = sRefer;
    }

    public UgcGiftRankReq(String strUgcId, long uIndex, short sRefer, String strMikeId) {
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
        this.sRefer = sRefer;
        this.strMikeId = strMikeId;
    }

    public UgcGiftRankReq(String strUgcId, long uIndex, short sRefer, String strMikeId, long uUid) {
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
        this.sRefer = sRefer;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
    }

    public UgcGiftRankReq(String strUgcId, long uIndex, short sRefer, String strMikeId, long uUid, short sRoomType) {
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
        this.sRefer = sRefer;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.sRoomType = sRoomType;
    }

    public UgcGiftRankReq(String strUgcId, long uIndex, short sRefer, String strMikeId, long uUid, short sRoomType, ArrayList<String> vctMikeId) {
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
        this.sRefer = sRefer;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.sRoomType = sRoomType;
        this.vctMikeId = vctMikeId;
    }

    public UgcGiftRankReq(String strUgcId, long uIndex, short sRefer, String strMikeId, long uUid, short sRoomType, ArrayList<String> vctMikeId, long uRoomUid) {
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
        this.sRefer = sRefer;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.sRoomType = sRoomType;
        this.vctMikeId = vctMikeId;
        this.uRoomUid = uRoomUid;
    }

    public UgcGiftRankReq(String strUgcId, long uIndex, short sRefer, String strMikeId, long uUid, short sRoomType, ArrayList<String> vctMikeId, long uRoomUid, boolean bGetKeepMicScore) {
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
        this.sRefer = sRefer;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.sRoomType = sRoomType;
        this.vctMikeId = vctMikeId;
        this.uRoomUid = uRoomUid;
        this.bGetKeepMicScore = bGetKeepMicScore;
    }

    public UgcGiftRankReq(String strUgcId, long uIndex, short sRefer, String strMikeId, long uUid, short sRoomType, ArrayList<String> vctMikeId, long uRoomUid, boolean bGetKeepMicScore, Map<String, String> mapMikeId2MikeSongId) {
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
        this.sRefer = sRefer;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.sRoomType = sRoomType;
        this.vctMikeId = vctMikeId;
        this.uRoomUid = uRoomUid;
        this.bGetKeepMicScore = bGetKeepMicScore;
        this.mapMikeId2MikeSongId = mapMikeId2MikeSongId;
    }

    /**
     * The full constructor sets all eleven fields. Shorter constructors leave the trailing fields
     * at their declared defaults, for example sRefer 1 and both flags true.
     */
    public UgcGiftRankReq(String strUgcId, long uIndex, short sRefer, String strMikeId, long uUid, short sRoomType, ArrayList<String> vctMikeId, long uRoomUid, boolean bGetKeepMicScore, Map<String, String> mapMikeId2MikeSongId, boolean bGetOnlineUser) {
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
        this.sRefer = sRefer;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
        this.sRoomType = sRoomType;
        this.vctMikeId = vctMikeId;
        this.uRoomUid = uRoomUid;
        this.bGetKeepMicScore = bGetKeepMicScore;
        this.mapMikeId2MikeSongId = mapMikeId2MikeSongId;
        this.bGetOnlineUser = bGetOnlineUser;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strUgcId = inputStream.readString(0, false);
        this.uIndex = inputStream.read(this.uIndex, 1, false);
        this.sRefer = inputStream.read(this.sRefer, 2, false);
        this.strMikeId = inputStream.readString(3, false);
        this.uUid = inputStream.read(this.uUid, 4, false);
        this.sRoomType = inputStream.read(this.sRoomType, 5, false);
        // The list and map reads rely on the templates from the static block. The raw casts are
        // unchecked, and the element types come from those templates.
        this.vctMikeId = (ArrayList) inputStream.read(cache_vctMikeId, 6, false);
        this.uRoomUid = inputStream.read(this.uRoomUid, 7, false);
        // The boolean fallback is the current value, so a missing tag 8 keeps the true set at
        // field initialization.
        this.bGetKeepMicScore = inputStream.read(this.bGetKeepMicScore, 8, false);
        this.mapMikeId2MikeSongId = (Map) inputStream.read(cache_mapMikeId2MikeSongId, 9, false);
        this.bGetOnlineUser = inputStream.read(this.bGetOnlineUser, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Strings, the list and the map are only written when non-null, so their tags may be
        // absent. Numeric and boolean tags 1, 2, 4, 5, 7, 8 and 10 always appear.
        if (this.strUgcId != null) {
            outputStream.write(this.strUgcId, 0);
        }

        outputStream.write(this.uIndex, 1);
        outputStream.write(this.sRefer, 2);
        if (this.strMikeId != null) {
            outputStream.write(this.strMikeId, 3);
        }

        outputStream.write(this.uUid, 4);
        outputStream.write(this.sRoomType, 5);
        if (this.vctMikeId != null) {
            outputStream.write(this.vctMikeId, 6);
        }

        outputStream.write(this.uRoomUid, 7);
        outputStream.write(this.bGetKeepMicScore, 8);
        if (this.mapMikeId2MikeSongId != null) {
            outputStream.write(this.mapMikeId2MikeSongId, 9);
        }

        outputStream.write(this.bGetOnlineUser, 10);
    }

    static {
        // Each template holds one empty-string entry, which serves only as a type sample for
        // decoding tags 6 and 9.
        cache_vctMikeId = new ArrayList();
        cache_vctMikeId.add("");
        cache_mapMikeId2MikeSongId = new HashMap();
        cache_mapMikeId2MikeSongId.put("", "");
    }
}
