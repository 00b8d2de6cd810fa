/*
 * JCE struct with two longs, five int flags, a list of longs and a final long, stored under tags 0
 * to 8 in field order. readFrom decodes each tag in sequence and uses the static cache_vctAudience
 * as the element-type template for tag 7. writeTo follows the same sequence. Only the list can be
 * null and skipped on write. Every scalar is always written, and a scalar missing on read keeps
 * its current value.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Collection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LogTraceItem extends JceStruct {
    public long lUid = 0L;
    public long uPlat = 0L;
    public int iPrintDistribute = 0;
    public int iPrintRoomAction = 0;
    public int iPrintHeartbeat = 0;
    public int iPrintGift = 0;
    public int iPrintText = 0;
    /**
     * Null until a list is set or read, which keeps tag 7 out of writeTo's output.
     */
    public ArrayList<Long> vctAudience = null;
    public long lExpireTs = 0L;
    /**
     * Shared across instances. The single 0L element added by the static block makes the decoder
     * read tag 7 as a list of longs.
     */
    public static ArrayList<Long> cache_vctAudience;

    static {
        // The local and the static field refer to the same list, so adding through the local fills
        // the cache.
        ArrayList<Long> audience = new ArrayList<>();
        cache_vctAudience = audience;
        audience.add(0L);
    }

    public LogTraceItem() {
    }

    public LogTraceItem(long lUid, long uPlat, int iPrintDistribute, int iPrintRoomAction, int iPrintHeartbeat,
            int iPrintGift, int iPrintText, ArrayList<Long> vctAudience, long lExpireTs) {
        this.lUid = lUid;
        this.uPlat = uPlat;
        this.iPrintDistribute = iPrintDistribute;
        this.iPrintRoomAction = iPrintRoomAction;
        this.iPrintHeartbeat = iPrintHeartbeat;
        this.iPrintGift = iPrintGift;
        this.iPrintText = iPrintText;
        this.vctAudience = vctAudience;
        this.lExpireTs = lExpireTs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.uPlat = jceInputStream.read(this.uPlat, 1, false);
        this.iPrintDistribute = jceInputStream.read(this.iPrintDistribute, 2, false);
        this.iPrintRoomAction = jceInputStream.read(this.iPrintRoomAction, 3, false);
        this.iPrintHeartbeat = jceInputStream.read(this.iPrintHeartbeat, 4, false);
        this.iPrintGift = jceInputStream.read(this.iPrintGift, 5, false);
        this.iPrintText = jceInputStream.read(this.iPrintText, 6, false);
        this.vctAudience = (ArrayList) jceInputStream.read(cache_vctAudience, 7, false);
        this.lExpireTs = jceInputStream.read(this.lExpireTs, 8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.uPlat, 1);
        jceOutputStream.write(this.iPrintDistribute, 2);
        jceOutputStream.write(this.iPrintRoomAction, 3);
        jceOutputStream.write(this.iPrintHeartbeat, 4);
        jceOutputStream.write(this.iPrintGift, 5);
        jceOutputStream.write(this.iPrintText, 6);
        ArrayList<Long> vctAudience = this.vctAudience;
        if (vctAudience != null) {
            jceOutputStream.write((Collection) vctAudience, 7);
        }
        jceOutputStream.write(this.lExpireTs, 8);
    }
}
