/*
 * Revenue response combining an aggregate record, a page of per-entry records and a count, with
 * the same struct type serving both the aggregate and each list element. Null object references
 * are skipped on write. The two static prototypes give the decoder the types it must build.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaGuildRevenueInfo;

/**
 * Response with stTotalGuildRevenueInfo at tag 0, per-entry revenue at tag 1 and uTotalNum at tag
 * 2. Both objects use RalroZaGuildRevenueInfo.
 */
public final class RalroZaGetGuildRevenueRsp extends JceStruct {
    public RalroZaGuildRevenueInfo stTotalGuildRevenueInfo;
    public ArrayList<RalroZaGuildRevenueInfo> vctGuildRevenueInfo;
    public long uTotalNum;
    /**
     * Template for tag 0, passed to read so the stream knows to decode one
     * RalroZaGuildRevenueInfo.
     */
    public static RalroZaGuildRevenueInfo cache_stTotalGuildRevenueInfo;
    /**
     * One-element template for tag 1, whose element supplies the type of each decoded list entry.
     */
    public static ArrayList<RalroZaGuildRevenueInfo> cache_vctGuildRevenueInfo;

    public RalroZaGetGuildRevenueRsp() {
        this.stTotalGuildRevenueInfo = null;
        this.vctGuildRevenueInfo = null;
        this.uTotalNum = 0L;
    }

    public RalroZaGetGuildRevenueRsp(RalroZaGuildRevenueInfo stTotalGuildRevenueInfo, ArrayList<RalroZaGuildRevenueInfo> vctGuildRevenueInfo, long uTotalNum) {
        this.stTotalGuildRevenueInfo = stTotalGuildRevenueInfo;
        this.vctGuildRevenueInfo = vctGuildRevenueInfo;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.stTotalGuildRevenueInfo = (RalroZaGuildRevenueInfo) _os.read(cache_stTotalGuildRevenueInfo, 0, false);
        this.vctGuildRevenueInfo = (ArrayList) _os.read(cache_vctGuildRevenueInfo, 1, false);
        // If tag 2 is absent, the current uTotalNum is kept, which is 0 after the no-arg
        // constructor.
        this.uTotalNum = _os.read(this.uTotalNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.stTotalGuildRevenueInfo) {
            _os.write(this.stTotalGuildRevenueInfo, 0);
        }

        if (null != this.vctGuildRevenueInfo) {
            _os.write(this.vctGuildRevenueInfo, 1);
        }

        _os.write(this.uTotalNum, 2);
    }

    static {
        cache_stTotalGuildRevenueInfo = new RalroZaGuildRevenueInfo();
        cache_vctGuildRevenueInfo = new ArrayList();
        cache_vctGuildRevenueInfo.add(new RalroZaGuildRevenueInfo());
    }
}
