/*
 * Holds the answer to a distance-based feed query as a JCE struct: readFrom decodes tags 0 to 4
 * into the public fields and writeTo emits them in the same order. The static cache_ values are
 * shared templates that tell the reader which element, struct and map entry types to build. Their
 * tags must stay aligned with the sending side.
 */
package prirovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pelvinix.GPS;
import lbs_comm.LbsFeedInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFeedsByDisRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iHasMore = 0;
    public ArrayList<LbsFeedInfo> vecFeedsData = null;
    public GPS stGpsCurUser = null;
    public GPS stLastGps = null;
    public Map<Integer, byte[]> mapPassBack = null;
    public static ArrayList<LbsFeedInfo> cache_vecFeedsData = new ArrayList();
    public static GPS cache_stGpsCurUser = new GPS();
    public static GPS cache_stLastGps = new GPS();
    public static Map<Integer, byte[]> cache_mapPassBack = new HashMap();

    public GetFeedsByDisRsp() {
    }

    public GetFeedsByDisRsp(int iHasMore) {
        this.iHasMore = iHasMore;
    }

    public GetFeedsByDisRsp(int iHasMore, ArrayList<LbsFeedInfo> vecFeedsData) {
        this.iHasMore = iHasMore;
        this.vecFeedsData = vecFeedsData;
    }

    public GetFeedsByDisRsp(int iHasMore, ArrayList<LbsFeedInfo> vecFeedsData, GPS stGpsCurUser) {
        this.iHasMore = iHasMore;
        this.vecFeedsData = vecFeedsData;
        this.stGpsCurUser = stGpsCurUser;
    }

    public GetFeedsByDisRsp(int iHasMore, ArrayList<LbsFeedInfo> vecFeedsData, GPS stGpsCurUser, GPS stLastGps) {
        this.iHasMore = iHasMore;
        this.vecFeedsData = vecFeedsData;
        this.stGpsCurUser = stGpsCurUser;
        this.stLastGps = stLastGps;
    }

    public GetFeedsByDisRsp(int iHasMore, ArrayList<LbsFeedInfo> vecFeedsData, GPS stGpsCurUser, GPS stLastGps, Map<Integer, byte[]> mapPassBack) {
        this.iHasMore = iHasMore;
        this.vecFeedsData = vecFeedsData;
        this.stGpsCurUser = stGpsCurUser;
        this.stLastGps = stLastGps;
        this.mapPassBack = mapPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is optional, and an absent iHasMore keeps its current value, which is 0 for a
        // fresh instance.
        this.iHasMore = jceInputStream.read(this.iHasMore, 0, false);
        // The single LbsFeedInfo in the list template tells the reader which element type to
        // decode.
        this.vecFeedsData = (ArrayList) jceInputStream.read(cache_vecFeedsData, 1, false);
        this.stGpsCurUser = (GPS) jceInputStream.read(cache_stGpsCurUser, 2, false);
        this.stLastGps = (GPS) jceInputStream.read(cache_stLastGps, 3, false);
        this.mapPassBack = (Map) jceInputStream.read(cache_mapPassBack, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iHasMore, 0);
        // The list, both GPS values and the map are written only when non-null, so a null field is
        // omitted rather than sent empty; iHasMore at tag 0 is always written.
        ArrayList<LbsFeedInfo> feeds = this.vecFeedsData;
        if (feeds != null) {
            jceOutputStream.write(feeds, 1);
        }

        GPS gps = this.stGpsCurUser;
        if (gps != null) {
            jceOutputStream.write(gps, 2);
        }

        gps = this.stLastGps;
        if (gps != null) {
            jceOutputStream.write(gps, 3);
        }

        Map<Integer, byte[]> passBack = this.mapPassBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 4);
        }

    }

    static {
        // Seeds the templates with one list element and one Integer-to-byte[] map entry, enough
        // for the reader to infer the types.
        cache_vecFeedsData.add(new LbsFeedInfo());
        byte[] bytes = new byte[]{0};
        cache_mapPassBack.put(0, bytes);
    }
}
