/*
 * Configures a rank-list entry point: a platform mask, background URL, position, per-list carousel
 * time, a map of brief rank-list records keyed by integer, and a display name. readFrom and
 * writeTo share tags 0 to 5 in the same order, with the map at tag 4. The static map, built once
 * at class load, is what readFrom passes to the stream for tag 4.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RankListPortalInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Each set bit marks one platform as open; for example a mask of 5, binary 101, has bits 0 and
     * 2 set and all others clear.
     */
    public long uPlatOpenMask = 0L; //集合，标记哪些平台开通, 开通位上为1

    public String strBackgroundUrl = ""; //背景url

    public long uPosition = 0L; //排行榜入口位置

    public long uCarouselSec = 0L; //单个排行榜轮播时长

    /**
     * The map starts null, unlike the string fields, so code using a fresh or partly built
     * instance must allow for a missing map; writeTo then omits tag 4.
     */
    public Map<Integer, BriefRankListInfo> mapRankListPortalInfo = null; //排行榜信息列表

    public String strRankName = ""; //排行榜名称

    public RankListPortalInfo() {
    }

    public RankListPortalInfo(long uPlatOpenMask) {

        this.uPlatOpenMask = uPlatOpenMask;
    }

    public RankListPortalInfo(long uPlatOpenMask, String strBackgroundUrl) {

        this.uPlatOpenMask = uPlatOpenMask;
        this.strBackgroundUrl = strBackgroundUrl;
    }

    public RankListPortalInfo(long uPlatOpenMask, String strBackgroundUrl, long uPosition) {

        this.uPlatOpenMask = uPlatOpenMask;
        this.strBackgroundUrl = strBackgroundUrl;
        this.uPosition = uPosition;
    }

    public RankListPortalInfo(long uPlatOpenMask, String strBackgroundUrl, long uPosition, long uCarouselSec) {
        this.uPlatOpenMask = uPlatOpenMask;
        this.strBackgroundUrl = strBackgroundUrl;
        this.uPosition = uPosition;
        this.uCarouselSec = uCarouselSec;
    }

    public RankListPortalInfo(long uPlatOpenMask, String strBackgroundUrl, long uPosition, long uCarouselSec, Map<Integer, BriefRankListInfo> mapRankListPortalInfo) {
        this.uPlatOpenMask = uPlatOpenMask;
        this.strBackgroundUrl = strBackgroundUrl;
        this.uPosition = uPosition;
        this.uCarouselSec = uCarouselSec;
        this.mapRankListPortalInfo = mapRankListPortalInfo;
    }

    public RankListPortalInfo(long uPlatOpenMask, String strBackgroundUrl, long uPosition, long uCarouselSec, Map<Integer, BriefRankListInfo> mapRankListPortalInfo, String strRankName) {
        this.uPlatOpenMask = uPlatOpenMask;
        this.strBackgroundUrl = strBackgroundUrl;
        this.uPosition = uPosition;
        this.uCarouselSec = uCarouselSec;
        this.mapRankListPortalInfo = mapRankListPortalInfo;
        this.strRankName = strRankName;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uPlatOpenMask = jceInputStream.f(this.uPlatOpenMask, 0, false);
        this.strBackgroundUrl = jceInputStream.y(1, false);
        this.uPosition = jceInputStream.f(this.uPosition, 2, false);
        this.uCarouselSec = jceInputStream.f(this.uCarouselSec, 3, false);
        // The cast to Map<Integer, BriefRankListInfo> is unchecked, so an entry of another type
        // would only fail when it is used.
        this.mapRankListPortalInfo = (Map<Integer, BriefRankListInfo>) jceInputStream.h(cache_mapRankListPortalInfo, 4, false);
        this.strRankName = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uPlatOpenMask, 0);
        if (this.strBackgroundUrl != null) {
            jceOutputStream.m(this.strBackgroundUrl, 1);
        }
        jceOutputStream.j(this.uPosition, 2);
        jceOutputStream.j(this.uCarouselSec, 3);
        // A null map and a null name are left out of the output; the three longs go out on every
        // call.
        if (this.mapRankListPortalInfo != null)
            jceOutputStream.o(this.mapRankListPortalInfo, 4);
        if (this.strRankName != null)
            jceOutputStream.m(this.strRankName, 5);
    }

    /**
     * Shared by all instances and filled in the static block below with a single entry: key 0
     * mapped to a default-built BriefRankListInfo.
     */
    public static Map<Integer, BriefRankListInfo> cache_mapRankListPortalInfo;

    static {
        cache_mapRankListPortalInfo = new HashMap<>();
        Integer key = 0;

        BriefRankListInfo info = new BriefRankListInfo();
        cache_mapRankListPortalInfo.put(key, info);
    }
}
