/*
 * A JCE struct of thirteen fields on tags 0 to 12 that nests other structs: a StreamInfo at tag 5,
 * a string-to-string map at tag 7, and a map from long keys to MapItem at tag 8. readFrom fills
 * the fields in tag order, and writeTo emits them in that same order, skipping any reference field
 * that is null. The three static cache_ values are samples handed to the nested reads, and every
 * instance shares them.
 */
package dralelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class LiveRoom extends JceStruct {
    public static StreamInfo cache_stStreamInfo = new StreamInfo();
    public static Map<String, String> cache_mapExt;
    public static Map<Long, MapItem> cache_mapItems;
    public long lAnchorUID;
    public long lLastEnterTs;
    public long lLastModifyTs;
    public long lTmeId;
    public Map<String, String> mapExt;
    public Map<Long, MapItem> mapItems;
    public StreamInfo stStreamInfo;
    public long uLiveStatus;
    public long uSourcePlatApp;
    public String strRoomID = "";
    public String strShowID = "";
    public String strRoomName = "";
    public String strCoverURL = "";

    static {
        // Each sample map gets one entry. Creating the MapItem for cache_mapItems also runs
        // MapItem's own static setup, which fills MapItem.cache_mapExt.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
        cache_mapItems = new HashMap<>();
        cache_mapItems.put(0L, new MapItem());
    }

    /**
     * The default leaves stStreamInfo, mapExt and mapItems null. So writeTo on a fresh instance
     * emits tags 0 to 4, 6 and 9 to 12, and skips tags 5, 7 and 8.
     */
    public LiveRoom() {
        this.lAnchorUID = 0;
        this.stStreamInfo = null;
        this.uSourcePlatApp = 0;
        this.mapExt = null;
        this.mapItems = null;
        this.uLiveStatus = 0;
        this.lLastModifyTs = 0;
        this.lTmeId = 0;
        this.lLastEnterTs = 0;
    }

    /**
     * Stores each argument as given, including the map and StreamInfo references. Later changes
     * made through those references appear in the next writeTo.
     */
    public LiveRoom(String strRoomID, String strShowID, long lAnchorUID, String strRoomName, String strCoverURL,
            StreamInfo stStreamInfo, long uSourcePlatApp, Map<String, String> mapExt, Map<Long, MapItem> mapItems,
            long uLiveStatus, long lLastModifyTs, long lTmeId, long lLastEnterTs) {
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.lAnchorUID = lAnchorUID;
        this.strRoomName = strRoomName;
        this.strCoverURL = strCoverURL;
        this.stStreamInfo = stStreamInfo;
        this.uSourcePlatApp = uSourcePlatApp;
        this.mapExt = mapExt;
        this.mapItems = mapItems;
        this.uLiveStatus = uLiveStatus;
        this.lLastModifyTs = lLastModifyTs;
        this.lTmeId = lTmeId;
        this.lLastEnterTs = lLastEnterTs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strRoomID = jceInputStream.y(0, false);
        this.strShowID = jceInputStream.y(1, false);
        this.lAnchorUID = jceInputStream.f(this.lAnchorUID, 2, false);
        this.strRoomName = jceInputStream.y(3, false);
        this.strCoverURL = jceInputStream.y(4, false);
        // The nested reads at tags 5, 7 and 8 take the static samples as their first argument, and
        // their results are cast to the field types.
        this.stStreamInfo = (StreamInfo) jceInputStream.g(cache_stStreamInfo, 5, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 6, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 7, false);
        this.mapItems = (Map) jceInputStream.h(cache_mapItems, 8, false);
        this.uLiveStatus = jceInputStream.f(this.uLiveStatus, 9, false);
        this.lLastModifyTs = jceInputStream.f(this.lLastModifyTs, 10, false);
        this.lTmeId = jceInputStream.f(this.lTmeId, 11, false);
        this.lLastEnterTs = jceInputStream.f(this.lLastEnterTs, 12, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strRoomID = this.strRoomID;
        if (strRoomID != null) {
            jceOutputStream.m(strRoomID, 0);
        }
        String strShowID = this.strShowID;
        if (strShowID != null) {
            jceOutputStream.m(strShowID, 1);
        }
        jceOutputStream.j(this.lAnchorUID, 2);
        String strRoomName = this.strRoomName;
        if (strRoomName != null) {
            jceOutputStream.m(strRoomName, 3);
        }
        String strCoverURL = this.strCoverURL;
        if (strCoverURL != null) {
            jceOutputStream.m(strCoverURL, 4);
        }
        StreamInfo stStreamInfo = this.stStreamInfo;
        if (stStreamInfo != null) {
            jceOutputStream.k(stStreamInfo, 5);
        }
        // uSourcePlatApp and the four longs at tags 9 to 12 are written even when zero.
        jceOutputStream.j(this.uSourcePlatApp, 6);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 7);
        }
        Map<Long, MapItem> mapItems = this.mapItems;
        if (mapItems != null) {
            jceOutputStream.o(mapItems, 8);
        }
        jceOutputStream.j(this.uLiveStatus, 9);
        jceOutputStream.j(this.lLastModifyTs, 10);
        jceOutputStream.j(this.lTmeId, 11);
        jceOutputStream.j(this.lLastEnterTs, 12);
    }
}
