/*
 * Pairs an index and a score with a String-to-Long map, read and written under numbers 0 to 2;
 * writeTo omits the map when it is null.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class CkvPlusScoreItem extends JceStruct {
    /**
     * Filled in the static block with a single String-to-Long entry and passed to h when readFrom
     * fills mapScore; every instance shares it.
     */
    public static Map<String, Long> cache_mapScore;
    public long uIndex = 0;
    public long uScore = 0;
    public Map<String, Long> mapScore = null;

    public CkvPlusScoreItem() {
    }

    public CkvPlusScoreItem(long uIndex, long uScore, Map<String, Long> mapScore) {
        this.uIndex = uIndex;
        this.uScore = uScore;
        this.mapScore = mapScore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uIndex = jceInputStream.f(this.uIndex, 0, false);
        this.uScore = jceInputStream.f(this.uScore, 1, false);
        this.mapScore = (Map) jceInputStream.h(cache_mapScore, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uIndex, 0);
        jceOutputStream.j(this.uScore, 1);
        Map<String, Long> map = this.mapScore;
        if (map != null) {
            jceOutputStream.o(map, 2);
        }
    }

    static {
        HashMap<String, Long> hashMap = new HashMap<>();
        cache_mapScore = hashMap;
        hashMap.put("", 0L);
    }
}
