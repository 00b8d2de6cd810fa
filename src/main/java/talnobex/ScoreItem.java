/*
 * Score for one sentence index: the index, its score and a String-to-Long map, under tags 0, 1 and
 * 2. The map is optional on write: a null map is skipped, while both long fields are written every
 * time.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ScoreItem extends JceStruct {
    /**
     * Shared map with a single String-to-Long entry, built once in the static block and passed to
     * the tag-2 read in place of mapScore.
     */
    public static Map<String, Long> cache_mapScore;
    static {
        cache_mapScore = new HashMap<>();
        Long defaultScore = 0L;
        cache_mapScore.put("", defaultScore);
    }
    public long uIndex    = 0L;//总句号
    public long uScore    = 0L;//总句评分
    public Map<String, Long> mapScore    = null;

    public ScoreItem() {
    }

    public ScoreItem(long uIndex, long uScore, Map<String, Long> mapScore) {
        this.uIndex = uIndex;
        this.uScore = uScore;
        this.mapScore = mapScore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uIndex = jceInputStream.f(this.uIndex, 0, false);
        this.uScore = jceInputStream.f(this.uScore, 1, false);
        this.mapScore = (Map) jceInputStream.h(cache_mapScore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uIndex, 0);
        jceOutputStream.j(this.uScore, 1);
        Map<String, Long> mapScore = this.mapScore;
        if (mapScore != null) {
            jceOutputStream.o(mapScore, 2);
        }
    }

}
