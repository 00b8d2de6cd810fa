/*
 * Holds two longs, four strings, a list of CdnStreamInfo and a map from String to RtcUserInfo,
 * each bound to one of tags 0 to 7 in declaration order. writeTo sends the longs unconditionally
 * and every other field only when it is not null. readFrom reads the same tags in the same order.
 * The list and the map are read together with static objects that the static block seeds with one
 * default element each, and class initialisation creates them before readFrom can run.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class RtcRoomInfo extends JceStruct {
    public static ArrayList<CdnStreamInfo> cache_vctCdnStream;
    public static Map<String, RtcUserInfo> cache_mapDstUserInfo;
    public long uSdkAppId;
    public String strRtcRoomId;
    public long uRtcRoomAccountType;
    public String strRtcUserId;
    public ArrayList<CdnStreamInfo> vctCdnStream;
    public Map<String, RtcUserInfo> mapDstUserInfo;
    public String strStreamId;
    public String strBitRateRole;

    /**
     * The collections start null and the strings empty, so a default object writes tags 0, 1, 2,
     * 3, 6 and 7 but not 4 or 5.
     */
    public RtcRoomInfo() {
        this.uSdkAppId = 0L;
        this.strRtcRoomId = "";
        this.uRtcRoomAccountType = 0L;
        this.strRtcUserId = "";
        this.vctCdnStream = null;
        this.mapDstUserInfo = null;
        this.strStreamId = "";
        this.strBitRateRole = "";
    }

    /**
     * The list and map references are stored as given, so the caller and this object share them
     * afterwards.
     */
    public RtcRoomInfo(long uSdkAppId, String strRtcRoomId, long uRtcRoomAccountType, String strRtcUserId, ArrayList<CdnStreamInfo> vctCdnStream, Map<String, RtcUserInfo> mapDstUserInfo, String strStreamId, String strBitRateRole) {
        this.uSdkAppId = uSdkAppId;
        this.strRtcRoomId = strRtcRoomId;
        this.uRtcRoomAccountType = uRtcRoomAccountType;
        this.strRtcUserId = strRtcUserId;
        this.vctCdnStream = vctCdnStream;
        this.mapDstUserInfo = mapDstUserInfo;
        this.strStreamId = strStreamId;
        this.strBitRateRole = strBitRateRole;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uSdkAppId = jceInputStream.f(this.uSdkAppId, 0, false);
        this.strRtcRoomId = jceInputStream.y(1, false);
        this.uRtcRoomAccountType = jceInputStream.f(this.uRtcRoomAccountType, 2, false);
        this.strRtcUserId = jceInputStream.y(3, false);
        // Tags 4 and 5 are read with the shared static list and map, and the results are cast to
        // the declared field types ArrayList and Map.
        this.vctCdnStream = (ArrayList) jceInputStream.h(cache_vctCdnStream, 4, false);
        this.mapDstUserInfo = (Map) jceInputStream.h(cache_mapDstUserInfo, 5, false);
        this.strStreamId = jceInputStream.y(6, false);
        this.strBitRateRole = jceInputStream.y(7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The two longs at tags 0 and 2 are written even when zero. Only the reference-typed
        // fields are guarded by null checks.
        jceOutputStream.j(this.uSdkAppId, 0);
        String strRtcRoomId = this.strRtcRoomId;
        if (strRtcRoomId != null) {
            jceOutputStream.m(strRtcRoomId, 1);
        }
        jceOutputStream.j(this.uRtcRoomAccountType, 2);
        String strRtcUserId = this.strRtcUserId;
        if (strRtcUserId != null) {
            jceOutputStream.m(strRtcUserId, 3);
        }
        ArrayList<CdnStreamInfo> vctCdnStream = this.vctCdnStream;
        if (vctCdnStream != null) {
            jceOutputStream.n(vctCdnStream, 4);
        }
        Map<String, RtcUserInfo> mapDstUserInfo = this.mapDstUserInfo;
        if (mapDstUserInfo != null) {
            jceOutputStream.o(mapDstUserInfo, 5);
        }
        String strStreamId = this.strStreamId;
        if (strStreamId != null) {
            jceOutputStream.m(strStreamId, 6);
        }
        String strBitRateRole = this.strBitRateRole;
        if (strBitRateRole != null) {
            jceOutputStream.m(strBitRateRole, 7);
        }
    }

    static {
        // The static list holds one default CdnStreamInfo, and the static map holds one entry
        // whose value is a default RtcUserInfo. Both are public and not final, and every instance
        // shares them.
        ArrayList<CdnStreamInfo> arrayList = new ArrayList<>();
        cache_vctCdnStream = arrayList;
        arrayList.add(new CdnStreamInfo());
        HashMap<String, RtcUserInfo> hashMap = new HashMap<>();
        cache_mapDstUserInfo = hashMap;
        hashMap.put("", new RtcUserInfo());
    }
}
