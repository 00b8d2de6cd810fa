/*
 * Returns one page of JooxAnchorRevenueInfo records with a has-more flag and a total count, under
 * JCE tags 0, 1 and 2. The list can be null, in which case writeTo emits only the two counters.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import solteza.JooxAnchorRevenueInfo;

public final class JooxGetAnchorRevenueRsp
extends JceStruct {
    /**
     * Shared static list holding one JooxAnchorRevenueInfo sample, added in the static block.
     * readFrom passes it to the reader to describe the element type of tag 0.
     */
    public static ArrayList<JooxAnchorRevenueInfo> cache_vctAnchorRevenueInfo = new ArrayList();
    public ArrayList<JooxAnchorRevenueInfo> vctAnchorRevenueInfo = null;
    public long uHasMore = 0L;
    public long uTotalNum = 0L;

    public JooxGetAnchorRevenueRsp() {
    }

    public JooxGetAnchorRevenueRsp(ArrayList<JooxAnchorRevenueInfo> vctAnchorRevenueInfo, long uHasMore, long uTotalNum) {
        this.vctAnchorRevenueInfo = vctAnchorRevenueInfo;
        this.uHasMore = uHasMore;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The sample passed in, not this.vctAnchorRevenueInfo, drives the read, and the field is
        // reassigned to the result instead of being appended to.
        this.vctAnchorRevenueInfo = (ArrayList)jceInputStream.read(cache_vctAnchorRevenueInfo, 0, false);
        this.uHasMore = jceInputStream.read(this.uHasMore, 1, false);
        this.uTotalNum = jceInputStream.read(this.uTotalNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctAnchorRevenueInfo != null) {
            jceOutputStream.write(this.vctAnchorRevenueInfo, 0);
        }
        jceOutputStream.write(this.uHasMore, 1);
        jceOutputStream.write(this.uTotalNum, 2);
    }

    static {
        cache_vctAnchorRevenueInfo.add(new JooxAnchorRevenueInfo());
    }
}
