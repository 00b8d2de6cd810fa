/*
 * Holds a time in seconds at tag 0, a gift score at tag 1 and a map from String keys to
 * KeepMicItem values at tag 2, encoded through JCE. The map is null by default and is written only
 * when set, while both longs are always written.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class KeepMicInfo extends JceStruct {
    /**
     * Shared sample map with a single KeepMicItem value; readFrom passes it to the reader for tag
     * 2.
     */
    public static Map<String, KeepMicItem> cache_mapMikeId2KeepMicItem;
    private static final long serialVersionUID = 0;
    public long uGiftScore = 0;
    /**
     * Declared after uGiftScore but carried as tag 0; the constructors and both methods use tag
     * order.
     */
    public long uTimeLongSec = 0;
    public Map<String, KeepMicItem> mapMikeId2KeepMicItem = null;

    static {
        KeepMicItem keepMicItem = new KeepMicItem();
        cache_mapMikeId2KeepMicItem = new HashMap<>();
        cache_mapMikeId2KeepMicItem.put("", keepMicItem);
    }

    public KeepMicInfo() {
    }

    public KeepMicInfo(long uTimeLongSec2) {
        this.uTimeLongSec = uTimeLongSec2;
    }

    public KeepMicInfo(long uTimeLongSec2, long uGiftScore2) {
        this.uTimeLongSec = uTimeLongSec2;
        this.uGiftScore = uGiftScore2;
    }

    public KeepMicInfo(long uTimeLongSec2, long uGiftScore2, Map<String, KeepMicItem> mapMikeId2KeepMicItem2) {
        this.uTimeLongSec = uTimeLongSec2;
        this.uGiftScore = uGiftScore2;
        this.mapMikeId2KeepMicItem = mapMikeId2KeepMicItem2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uTimeLongSec = jceInputStream.f(this.uTimeLongSec, 0, false);
        this.uGiftScore = jceInputStream.f(this.uGiftScore, 1, false);
        // The result is cast to a raw Map; its declared key and value types rest on the sample
        // entry, not on any check here.
        this.mapMikeId2KeepMicItem = (Map) jceInputStream.h(cache_mapMikeId2KeepMicItem, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uTimeLongSec, 0);
        jceOutputStream.j(this.uGiftScore, 1);
        if (this.mapMikeId2KeepMicItem != null) {
            jceOutputStream.o(this.mapMikeId2KeepMicItem, 2);
        }
    }
}
