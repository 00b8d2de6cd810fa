/*
 * Holds a consumption count and an Integer-keyed String map as a JceStruct. readFrom and writeTo
 * give each field the same tag on both sides: 0 for iConsumNum and 1 for mapChanceId.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ActPrizeConsumInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iConsumNum;
    public Map<Integer, String> mapChanceId;
    /**
     * Shared static map handed with tag 1 to the read in readFrom. The static block fills it once
     * with a single entry, 0 mapped to an empty string.
     */
    public static Map<Integer, String> cache_mapChanceId = new HashMap<>();
    static {
        cache_mapChanceId.put(0, "");
    }

    public ActPrizeConsumInfo() {
        this.iConsumNum = 0;
        this.mapChanceId = null;
    }

    public ActPrizeConsumInfo(int iConsumNum) {
        this.mapChanceId = null;
        this.iConsumNum = iConsumNum;
    }

    public ActPrizeConsumInfo(int iConsumNum, Map<Integer, String> mapChanceId) {
        this.iConsumNum = iConsumNum;
        this.mapChanceId = mapChanceId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iConsumNum = jceInputStream.e(this.iConsumNum, 0, false);
        this.mapChanceId = (Map) jceInputStream.h(cache_mapChanceId, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iConsumNum, 0);
        Map<Integer, String> chanceIds = this.mapChanceId;
        // When mapChanceId is null the o call is skipped, so nothing is written at tag 1.
        if (chanceIds != null) {
            jceOutputStream.o(chanceIds, 1);
        }
    }
}
