/*
 * Response to the batch gift rank request. It holds two maps: one from a Long key to a list of
 * GiftRankItem, and one from a Long key to GiftInfo. readFrom reads them from numbers 0 and 1, and
 * writeTo writes each only when it is not null.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import welrivik.GiftInfo;
import welrivik.GiftRankItem;

public final class BatchGetGiftRankRsp extends JceStruct {

    /**
     * 榜单信息
     */
    public Map<Long, ArrayList<GiftRankItem>> mapRank = null;
    /**
     * Shared by all instances and used only as the first argument of the map read in readFrom.
     */
    public static Map<Long, ArrayList<GiftRankItem>> cache_mapRank = new HashMap<>();
    /**
     * 礼物信息
     */
    public Map<Long, GiftInfo> mapGiftInfo = null;
    public static Map<Long, GiftInfo> cache_mapGiftInfo = new HashMap<>();

    static {
        // Gives cache_mapRank a single sample entry: key 0L mapped to a list holding one blank
        // GiftRankItem. The next static block does the same for cache_mapGiftInfo, using a blank
        // GiftInfo.
        Long key = 0l;
        ArrayList<GiftRankItem> v = new ArrayList<>();
        v.add(new GiftRankItem());
        cache_mapRank.put(key, v);
    }

    static {
        Long key = 0l;
        cache_mapGiftInfo.put(key, new GiftInfo());
    }

    public BatchGetGiftRankRsp() {}

    public BatchGetGiftRankRsp(Map<Long, ArrayList<GiftRankItem>> mapRank, Map<Long, GiftInfo> mapGiftInfo) {
        this.mapRank = mapRank;
        this.mapGiftInfo = mapGiftInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        mapRank = (Map<Long, ArrayList<GiftRankItem>>) jceInputStream.h(cache_mapRank, 0, false);
        mapGiftInfo = (Map<Long, GiftInfo>) jceInputStream.h(cache_mapGiftInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The two maps are checked separately. If one is null, its number is left out while the
        // other is still written.
        if (null != this.mapRank) {
            jceOutputStream.o(this.mapRank, 0);
        }
        if (null != this.mapGiftInfo) {
            jceOutputStream.o(this.mapGiftInfo, 1);
        }
    }
}
