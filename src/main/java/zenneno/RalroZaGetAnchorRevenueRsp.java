/*
 * Holds a list of RalroZaAnchorRevenueInfo records at JCE tag 0, a uHasMore value at tag 1 and a
 * total count at tag 2. The list is written only when non-null and decoded against a static
 * one-element template; both longs are always written.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaAnchorRevenueInfo;

public final class RalroZaGetAnchorRevenueRsp extends JceStruct {
    /**
     * Its single element tells the decoder what struct type each list entry is.
     */
    public static ArrayList<RalroZaAnchorRevenueInfo> cache_vctAnchorRevenueInfo;
    public ArrayList<RalroZaAnchorRevenueInfo> vctAnchorRevenueInfo;
    public long uHasMore;
    public long uTotalNum;

    public RalroZaGetAnchorRevenueRsp() {
        this.vctAnchorRevenueInfo = null;
        this.uHasMore = 0;
        this.uTotalNum = 0;
    }

    public RalroZaGetAnchorRevenueRsp(ArrayList<RalroZaAnchorRevenueInfo> vctAnchorRevenueInfo, long uHasMore, long uTotalNum) {
        this.vctAnchorRevenueInfo = vctAnchorRevenueInfo;
        this.uHasMore = uHasMore;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctAnchorRevenueInfo = (ArrayList) jceInputStream.read(cache_vctAnchorRevenueInfo, 0, false);
        // Both longs use their current values as fallbacks when their tags are missing, so a fresh
        // instance ends at 0.
        this.uHasMore = jceInputStream.read(this.uHasMore, 1, false);
        this.uTotalNum = jceInputStream.read(this.uTotalNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RalroZaAnchorRevenueInfo> revenueInfos = this.vctAnchorRevenueInfo;
        // A null list omits tag 0, while an empty list is still written.
        if (revenueInfos != null) {
            jceOutputStream.write(revenueInfos, 0);
        }
        jceOutputStream.write(this.uHasMore, 1);
        jceOutputStream.write(this.uTotalNum, 2);
    }

    static {
        cache_vctAnchorRevenueInfo = new ArrayList<>();
        cache_vctAnchorRevenueInfo.add(new RalroZaAnchorRevenueInfo());
    }
}
