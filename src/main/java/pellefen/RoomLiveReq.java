/*
 * Request record describing a live session: anchor, room and show identifiers, room name, cover
 * URL, a StreamInfo block, source channel, extra-field map and live type. readFrom and writeTo
 * walk the nine fields in declaration order with numbers 0 to 8, the same pairing on both sides.
 * The three longs (numbers 0, 6 and 8) are always written; strings, stStreamInfo and mapExt only
 * when non-null.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class RoomLiveReq extends JceStruct
{

    public long lAnchorUID;    //主播UID
    public String strRoomID;    //房间号
    public String strShowID;    //直播ID
    public String strRoomName;    //直播房间名称
    public String strCoverURL;    //直播封面URL
    public StreamInfo stStreamInfo;    //直播码流信息
    public long uSourcePlatApp;    //渠道号
    public Map<String, String> mapExt = null;    //扩展字段
    public long uLiveType;    //直播类型


    /**
     * Strings default to empty while stStreamInfo and mapExt default to null, so a default
     * instance writes numbers 0 to 4, 6 and 8 but not 5 or 7.
     */
    public RoomLiveReq()
    {
        this.lAnchorUID = 0L;
        this.strRoomID = "";
        this.strShowID = "";
        this.strRoomName = "";
        this.strCoverURL = "";
        this.stStreamInfo = null;
        this.uSourcePlatApp = 0L;
        this.mapExt = null;
        this.uLiveType = 0L;
    }

    /**
     * Stores each argument as given with no null checks; a null string passed here is later
     * skipped by writeTo rather than written.
     */
    public RoomLiveReq(long lAnchorUID, String strRoomID, String strShowID, String strRoomName, String strCoverURL, StreamInfo stStreamInfo, long uSourcePlatApp, Map<String, String> mapExt, long uLiveType) {
        this.lAnchorUID = lAnchorUID;
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.strRoomName = strRoomName;
        this.strCoverURL = strCoverURL;
        this.stStreamInfo = stStreamInfo;
        this.uSourcePlatApp = uSourcePlatApp;
        this.mapExt = mapExt;
        this.uLiveType = uLiveType;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.lAnchorUID = jceInputStream.f(this.lAnchorUID, 0, false);
        this.strRoomID = jceInputStream.y(1, false);
        this.strShowID = jceInputStream.y(2, false);
        this.strRoomName = jceInputStream.y(3, false);
        this.strCoverURL = jceInputStream.y(4, false);
        // cache_stStreamInfo and cache_mapExt are passed as prototypes to these reads, and the
        // results are cast back to the field types.
        this.stStreamInfo = (StreamInfo) jceInputStream.g(cache_stStreamInfo, 5, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 6, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 7, false);
        this.uLiveType = jceInputStream.f(this.uLiveType, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.lAnchorUID, 0);
        if (null != this.strRoomID) {
            jceOutputStream.m(this.strRoomID, 1);
        }
        if (null != this.strShowID) {
            jceOutputStream.m(this.strShowID, 2);
        }
        if (null != this.strRoomName) {
            jceOutputStream.m(this.strRoomName, 3);
        }
        if (null != this.strCoverURL) {
            jceOutputStream.m(this.strCoverURL, 4);
        }
        if (null != this.stStreamInfo) {
            jceOutputStream.k(this.stStreamInfo, 5);
        }
        jceOutputStream.j(this.uSourcePlatApp, 6);
        if (this.mapExt != null) {
            jceOutputStream.o(this.mapExt, 7);
        }
        jceOutputStream.j(this.uLiveType, 8);
    }

    /**
     * Both prototypes come from field initializers; the static block below runs after them in
     * textual order, so the map exists before it is filled.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public static StreamInfo cache_stStreamInfo = new StreamInfo();

    static {
        cache_mapExt.put("", "");
    }

}
