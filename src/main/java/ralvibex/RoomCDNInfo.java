/*
 * Holds a room's delivery settings and moves them to and from a tagged stream: a CDN switch, a
 * play type, per-uid maps of URLs, transcoding types and TranscodingInfo lists, several push
 * stream URLs, two bypass strings and a map of PushCDNInfo lists. writeTo emits each field under a
 * fixed tag from 0 to 10, and readFrom reads the same tags in the same order, so both methods must
 * change together. Every map read is handed one of the static cache maps built once in the static
 * block, and all instances share those maps. Each constructor fills a leading run of fields in
 * declaration order and leaves the rest at their defaults.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RoomCDNInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and public, so one map object is shared by every instance and every readFrom call; it
     * holds one entry, key 0 mapped to an empty string, and is passed in when tag 1 is read.
     */
    public static Map<Long, String> cache_mapUid2Url;
    /**
     * Shared cache passed in when tag 4 is read; its single entry maps key 0 to the integer 0.
     */
    public static Map<Long, Integer> cache_mapUid2DefaultTranscodingType;
    /**
     * Shared cache passed in when tag 5 is read; key 0 maps to a one-element list holding a
     * default TranscodingInfo.
     */
    public static Map<Long, ArrayList<TranscodingInfo>> cache_mapUid2MultiRateUrls;
    /**
     * Shared cache passed in when tag 10 is read; key 0 maps to a one-element list holding a
     * default PushCDNInfo.
     */
    public static Map<Long, ArrayList<PushCDNInfo>> cache_mapRtcSdkType2MultiRacingUrls;
    /**
     * Every constructor sets this to 1 before applying any argument; it is written under tag 0 on
     * every writeTo call.
     */
    public int iUseCDN;
    /**
     * Null unless a constructor or readFrom sets it; while null, writeTo leaves tag 1 out.
     */
    public Map<Long, String> mapUid2Url;
    /**
     * Defaults to 1 like iUseCDN and is always written, under tag 2.
     */
    public int iPlayType;
    /**
     * Tag 3; this and the other four string fields default to empty strings, so a default object
     * writes them all.
     */
    public String strAgoraPushStreamUrl;
    public Map<Long, Integer> mapUid2DefaultTranscodingType;
    public Map<Long, ArrayList<TranscodingInfo>> mapUid2MultiRateUrls;
    public String strZegoPushStreamUrl;
    public String strTrtcPushStreamUrl;
    public String strBypassAppid;
    public String strBypassBizId;
    /**
     * Tag 10, the highest tag; null by default, so it is left out of writeTo output until set.
     */
    public Map<Long, ArrayList<PushCDNInfo>> mapRtcSdkType2MultiRacingUrls;

    static {
        // Runs once, when the class is initialised, before any readFrom can use these maps; each
        // cache gets exactly one entry under key 0.
        cache_mapUid2Url = new HashMap<Long, String>();
        cache_mapUid2Url.put(0L, "");
        cache_mapUid2DefaultTranscodingType = new HashMap<Long, Integer>();
        cache_mapUid2DefaultTranscodingType.put(0L, 0);
        cache_mapUid2MultiRateUrls = new HashMap<Long, ArrayList<TranscodingInfo>>();
        // The list-valued caches each get a list holding one freshly built default element rather
        // than an empty list.
        ArrayList<TranscodingInfo> ads = new ArrayList<TranscodingInfo>();
        ads.add(new TranscodingInfo());
        cache_mapUid2MultiRateUrls.put(0L, ads);
        cache_mapRtcSdkType2MultiRacingUrls = new HashMap<Long, ArrayList<PushCDNInfo>>();
        ArrayList<PushCDNInfo> ads1 = new ArrayList<PushCDNInfo>();
        ads1.add(new PushCDNInfo());
        cache_mapRtcSdkType2MultiRacingUrls.put(0L, ads1);
    }

    /**
     * Every field starts at its default: both ints 1, all five strings empty and all four maps
     * null. A fresh object therefore writes tags 0, 2, 3, 6, 7, 8 and 9 and none of the map tags
     * 1, 4, 5 and 10.
     */
    public RoomCDNInfo() {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
    }

    /**
     * Resets every field to its default first and then overrides only iUseCDN. For example, new
     * RoomCDNInfo(0) has iUseCDN 0 while iPlayType is still 1 and every map is still null.
     */
    public RoomCDNInfo(int iUseCDN) {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
        this.iUseCDN = iUseCDN;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later changes the caller makes to
     * that map show up here and in what writeTo emits.
     */
    public RoomCDNInfo(int iUseCDN, Map<Long, String> mapUid2Url) {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
        this.iUseCDN = iUseCDN;
        this.mapUid2Url = mapUid2Url;
    }

    /**
     * Sets the first three declared fields. A caller passing iPlayType 0 gets 0, not the default
     * 1, because the argument is assigned after the defaults.
     */
    public RoomCDNInfo(int iUseCDN, Map<Long, String> mapUid2Url, int iPlayType) {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
        this.iUseCDN = iUseCDN;
        this.mapUid2Url = mapUid2Url;
        this.iPlayType = iPlayType;
    }

    /**
     * Four leading fields. A null strAgoraPushStreamUrl is stored as given, and writeTo then
     * leaves tag 3 out instead of writing an empty string.
     */
    public RoomCDNInfo(int iUseCDN, Map<Long, String> mapUid2Url, int iPlayType, String strAgoraPushStreamUrl) {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
        this.iUseCDN = iUseCDN;
        this.mapUid2Url = mapUid2Url;
        this.iPlayType = iPlayType;
        this.strAgoraPushStreamUrl = strAgoraPushStreamUrl;
    }

    /**
     * Five leading fields; mapUid2MultiRateUrls and mapRtcSdkType2MultiRacingUrls stay null, so
     * writeTo skips tags 5 and 10.
     */
    public RoomCDNInfo(int iUseCDN, Map<Long, String> mapUid2Url, int iPlayType, String strAgoraPushStreamUrl, Map<Long, Integer> mapUid2DefaultTranscodingType) {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
        this.iUseCDN = iUseCDN;
        this.mapUid2Url = mapUid2Url;
        this.iPlayType = iPlayType;
        this.strAgoraPushStreamUrl = strAgoraPushStreamUrl;
        this.mapUid2DefaultTranscodingType = mapUid2DefaultTranscodingType;
    }

    /**
     * Six leading fields, ending with the per-uid TranscodingInfo lists written under tag 5.
     */
    public RoomCDNInfo(int iUseCDN, Map<Long, String> mapUid2Url, int iPlayType, String strAgoraPushStreamUrl, Map<Long, Integer> mapUid2DefaultTranscodingType, Map<Long, ArrayList<TranscodingInfo>> mapUid2MultiRateUrls) {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
        this.iUseCDN = iUseCDN;
        this.mapUid2Url = mapUid2Url;
        this.iPlayType = iPlayType;
        this.strAgoraPushStreamUrl = strAgoraPushStreamUrl;
        this.mapUid2DefaultTranscodingType = mapUid2DefaultTranscodingType;
        this.mapUid2MultiRateUrls = mapUid2MultiRateUrls;
    }

    /**
     * Seven leading fields; strTrtcPushStreamUrl, the two bypass strings and the PushCDNInfo map
     * keep their defaults.
     */
    public RoomCDNInfo(int iUseCDN, Map<Long, String> mapUid2Url, int iPlayType, String strAgoraPushStreamUrl, Map<Long, Integer> mapUid2DefaultTranscodingType, Map<Long, ArrayList<TranscodingInfo>> mapUid2MultiRateUrls, String strZegoPushStreamUrl) {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
        this.iUseCDN = iUseCDN;
        this.mapUid2Url = mapUid2Url;
        this.iPlayType = iPlayType;
        this.strAgoraPushStreamUrl = strAgoraPushStreamUrl;
        this.mapUid2DefaultTranscodingType = mapUid2DefaultTranscodingType;
        this.mapUid2MultiRateUrls = mapUid2MultiRateUrls;
        this.strZegoPushStreamUrl = strZegoPushStreamUrl;
    }

    /**
     * Eight leading fields; only strBypassAppid, strBypassBizId and mapRtcSdkType2MultiRacingUrls
     * keep their defaults.
     */
    public RoomCDNInfo(int iUseCDN, Map<Long, String> mapUid2Url, int iPlayType, String strAgoraPushStreamUrl, Map<Long, Integer> mapUid2DefaultTranscodingType, Map<Long, ArrayList<TranscodingInfo>> mapUid2MultiRateUrls, String strZegoPushStreamUrl, String strTrtcPushStreamUrl) {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
        this.iUseCDN = iUseCDN;
        this.mapUid2Url = mapUid2Url;
        this.iPlayType = iPlayType;
        this.strAgoraPushStreamUrl = strAgoraPushStreamUrl;
        this.mapUid2DefaultTranscodingType = mapUid2DefaultTranscodingType;
        this.mapUid2MultiRateUrls = mapUid2MultiRateUrls;
        this.strZegoPushStreamUrl = strZegoPushStreamUrl;
        this.strTrtcPushStreamUrl = strTrtcPushStreamUrl;
    }

    /**
     * Nine leading fields; strBypassBizId stays empty and the PushCDNInfo map stays null.
     */
    public RoomCDNInfo(int iUseCDN, Map<Long, String> mapUid2Url, int iPlayType, String strAgoraPushStreamUrl, Map<Long, Integer> mapUid2DefaultTranscodingType, Map<Long, ArrayList<TranscodingInfo>> mapUid2MultiRateUrls, String strZegoPushStreamUrl, String strTrtcPushStreamUrl, String strBypassAppid) {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
        this.iUseCDN = iUseCDN;
        this.mapUid2Url = mapUid2Url;
        this.iPlayType = iPlayType;
        this.strAgoraPushStreamUrl = strAgoraPushStreamUrl;
        this.mapUid2DefaultTranscodingType = mapUid2DefaultTranscodingType;
        this.mapUid2MultiRateUrls = mapUid2MultiRateUrls;
        this.strZegoPushStreamUrl = strZegoPushStreamUrl;
        this.strTrtcPushStreamUrl = strTrtcPushStreamUrl;
        this.strBypassAppid = strBypassAppid;
    }

    /**
     * Ten leading fields; only mapRtcSdkType2MultiRacingUrls is left null, so tag 10 is absent
     * from writeTo output.
     */
    public RoomCDNInfo(int iUseCDN, Map<Long, String> mapUid2Url, int iPlayType, String strAgoraPushStreamUrl, Map<Long, Integer> mapUid2DefaultTranscodingType, Map<Long, ArrayList<TranscodingInfo>> mapUid2MultiRateUrls, String strZegoPushStreamUrl, String strTrtcPushStreamUrl, String strBypassAppid, String strBypassBizId) {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
        this.iUseCDN = iUseCDN;
        this.mapUid2Url = mapUid2Url;
        this.iPlayType = iPlayType;
        this.strAgoraPushStreamUrl = strAgoraPushStreamUrl;
        this.mapUid2DefaultTranscodingType = mapUid2DefaultTranscodingType;
        this.mapUid2MultiRateUrls = mapUid2MultiRateUrls;
        this.strZegoPushStreamUrl = strZegoPushStreamUrl;
        this.strTrtcPushStreamUrl = strTrtcPushStreamUrl;
        this.strBypassAppid = strBypassAppid;
        this.strBypassBizId = strBypassBizId;
    }

    /**
     * Sets all eleven fields. The default assignments before them are overwritten at once, so a
     * null passed for any string or map stays null and writeTo then omits that tag.
     */
    public RoomCDNInfo(int iUseCDN, Map<Long, String> mapUid2Url, int iPlayType, String strAgoraPushStreamUrl, Map<Long, Integer> mapUid2DefaultTranscodingType, Map<Long, ArrayList<TranscodingInfo>> mapUid2MultiRateUrls, String strZegoPushStreamUrl, String strTrtcPushStreamUrl, String strBypassAppid, String strBypassBizId, Map<Long, ArrayList<PushCDNInfo>> mapRtcSdkType2MultiRacingUrls) {
        this.iUseCDN = 1;
        this.mapUid2Url = null;
        this.iPlayType = 1;
        this.strAgoraPushStreamUrl = "";
        this.mapUid2DefaultTranscodingType = null;
        this.mapUid2MultiRateUrls = null;
        this.strZegoPushStreamUrl = "";
        this.strTrtcPushStreamUrl = "";
        this.strBypassAppid = "";
        this.strBypassBizId = "";
        this.mapRtcSdkType2MultiRacingUrls = null;
        this.iUseCDN = iUseCDN;
        this.mapUid2Url = mapUid2Url;
        this.iPlayType = iPlayType;
        this.strAgoraPushStreamUrl = strAgoraPushStreamUrl;
        this.mapUid2DefaultTranscodingType = mapUid2DefaultTranscodingType;
        this.mapUid2MultiRateUrls = mapUid2MultiRateUrls;
        this.strZegoPushStreamUrl = strZegoPushStreamUrl;
        this.strTrtcPushStreamUrl = strTrtcPushStreamUrl;
        this.strBypassAppid = strBypassAppid;
        this.strBypassBizId = strBypassBizId;
        this.mapRtcSdkType2MultiRacingUrls = mapRtcSdkType2MultiRacingUrls;
    }

    /**
     * Reads tags 0 through 10 in ascending order, the order writeTo writes them, and passes false
     * as the last argument of every call. The int reads are given the field's current value, while
     * the string and map reads are not given the field at all.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iUseCDN = jceInputStream.e(this.iUseCDN, 0, false);
        // The raw cast to Map is unchecked; the read is handed the shared cache rather than the
        // current mapUid2Url.
        this.mapUid2Url = (Map) jceInputStream.h(cache_mapUid2Url, 1, false);
        this.iPlayType = jceInputStream.e(this.iPlayType, 2, false);
        // Only the tag and false are passed, so the existing string is not offered to the call.
        this.strAgoraPushStreamUrl = jceInputStream.y(3, false);
        this.mapUid2DefaultTranscodingType = (Map) jceInputStream.h(cache_mapUid2DefaultTranscodingType, 4, false);
        this.mapUid2MultiRateUrls = (Map) jceInputStream.h(cache_mapUid2MultiRateUrls, 5, false);
        this.strZegoPushStreamUrl = jceInputStream.y(6, false);
        this.strTrtcPushStreamUrl = jceInputStream.y(7, false);
        this.strBypassAppid = jceInputStream.y(8, false);
        this.strBypassBizId = jceInputStream.y(9, false);
        // Tag 10 closes the read, matching the last write in writeTo.
        this.mapRtcSdkType2MultiRacingUrls = (Map) jceInputStream.h(cache_mapRtcSdkType2MultiRacingUrls, 10, false);
    }

    /**
     * Both ints are always written. Each string and map is written only when it is non-null, so a
     * null field leaves its tag out of the output entirely.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iUseCDN, 0);
        // Copying the field into a local means the value that passes the null check is the same
        // value that is written.
        Map<Long, String> mapUid2Url = this.mapUid2Url;
        if (mapUid2Url != null) {
            jceOutputStream.o(mapUid2Url, 1);
        }
        // Tag 2 is written even when mapUid2Url was skipped, so the written tags can have gaps,
        // for example 0 then 2.
        jceOutputStream.i(this.iPlayType, 2);
        String strAgoraPushStreamUrl = this.strAgoraPushStreamUrl;
        if (strAgoraPushStreamUrl != null) {
            jceOutputStream.m(strAgoraPushStreamUrl, 3);
        }
        Map<Long, Integer> mapUid2DefaultTranscodingType = this.mapUid2DefaultTranscodingType;
        if (mapUid2DefaultTranscodingType != null) {
            jceOutputStream.o(mapUid2DefaultTranscodingType, 4);
        }
        Map<Long, ArrayList<TranscodingInfo>> mapUid2MultiRateUrls = this.mapUid2MultiRateUrls;
        if (mapUid2MultiRateUrls != null) {
            jceOutputStream.o(mapUid2MultiRateUrls, 5);
        }
        String strZegoPushStreamUrl = this.strZegoPushStreamUrl;
        if (strZegoPushStreamUrl != null) {
            jceOutputStream.m(strZegoPushStreamUrl, 6);
        }
        String strTrtcPushStreamUrl = this.strTrtcPushStreamUrl;
        if (strTrtcPushStreamUrl != null) {
            jceOutputStream.m(strTrtcPushStreamUrl, 7);
        }
        String strBypassAppid = this.strBypassAppid;
        if (strBypassAppid != null) {
            jceOutputStream.m(strBypassAppid, 8);
        }
        String strBypassBizId = this.strBypassBizId;
        if (strBypassBizId != null) {
            jceOutputStream.m(strBypassBizId, 9);
        }
        Map<Long, ArrayList<PushCDNInfo>> mapRtcSdkType2MultiRacingUrls = this.mapRtcSdkType2MultiRacingUrls;
        if (mapRtcSdkType2MultiRacingUrls != null) {
            // Last write, tag 10, matching the last read in readFrom.
            jceOutputStream.o(mapRtcSdkType2MultiRacingUrls, 10);
        }
    }
}
