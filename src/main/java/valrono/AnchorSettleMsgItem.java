/*
 * Carries one settlement record for an anchor as a JCE struct: an anchor id, platform, percent,
 * monthly income and a string-keyed map of daily income. readFrom and writeTo move the five fields
 * through tags 0 to 4, and both sides must keep the same tag per field for a peer to decode it.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AnchorSettleMsgItem extends JceStruct {
    /**
     * Shared prototype for tag 3; its one entry only tells the JCE reader that keys are String and
     * values Long.
     */
    public static Map<String, Long> cache_mapDailyInCome;
    public long lAnchorId;
    public long uPlatform;
    public long uPercent;
    public long lMonthInCome;
    public Map<String, Long> mapDailyInCome;

    static {
        HashMap hashMap = new HashMap();
        cache_mapDailyInCome = hashMap;
        hashMap.put("", 0L);
    }

    public AnchorSettleMsgItem() {
        this.lAnchorId = 0L;
        this.uPlatform = 0L;
        this.lMonthInCome = 0L;
        this.mapDailyInCome = null;
        this.uPercent = 0L;
    }

    /**
     * Parameters follow tag order rather than field declaration order, so uPercent comes last.
     */
    public AnchorSettleMsgItem(long lAnchorId, long uPlatform, long lMonthInCome, Map<String, Long> mapDailyInCome, long uPercent) {
        this.lAnchorId = lAnchorId;
        this.uPlatform = uPlatform;
        this.lMonthInCome = lMonthInCome;
        this.mapDailyInCome = mapDailyInCome;
        this.uPercent = uPercent;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current value as default, so an absent tag leaves the field
        // as it was.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.uPlatform = jceInputStream.read(this.uPlatform, 1, false);
        this.lMonthInCome = jceInputStream.read(this.lMonthInCome, 2, false);
        this.mapDailyInCome = (Map) jceInputStream.read(cache_mapDailyInCome, 3, false);
        this.uPercent = jceInputStream.read(this.uPercent, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        jceOutputStream.write(this.uPlatform, 1);
        jceOutputStream.write(this.lMonthInCome, 2);
        Map<String, Long> map = this.mapDailyInCome;
        if (map != null) {
            jceOutputStream.write(map, 3);
        }
        jceOutputStream.write(this.uPercent, 4);
    }
}
