/*
 * Record pairing a PrizeInfo with a long uTs under tags 0 and 1. The PrizeInfo is written only
 * when non-null, while uTs is always written and on reading keeps its current value if tag 1 is
 * absent.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WinRecordItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public PrizeInfo stInfo;
    public long uTs;

    public WinRecordItem() {
        this.stInfo = null;
        this.uTs = 0L;
    }
    public WinRecordItem(PrizeInfo stInfo) {
        this.uTs = 0L;
        this.stInfo = stInfo;
    }
    public WinRecordItem(PrizeInfo stInfo, long uTs) {
        this.stInfo = stInfo;
        this.uTs = uTs;
    }

    /**
     * Shared static instance passed to the stream when tag 0 is read; the returned value, not this
     * cache, is what stInfo receives.
     */
    public static PrizeInfo cache_stInfo = new PrizeInfo();

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stInfo = (PrizeInfo)jceInputStream.read(cache_stInfo, 0, false);
        this.uTs = jceInputStream.read(this.uTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        PrizeInfo prizeInfo = this.stInfo;
        if (prizeInfo != null) {
            jceOutputStream.write(prizeInfo, 0);
        }
        jceOutputStream.write(this.uTs, 1);
    }

}
