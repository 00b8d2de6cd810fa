/*
 * Names one entry to look up in a batch rank query: a rank key at tag 0, a rank time at tag 1 and
 * an item key at tag 2, written and read through JCE in that tag order.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchRankReqItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String rankKey = "";
    public long rankTime = 0L;
    public String itemKey = "";

    public BatchRankReqItem() {
    }

    public BatchRankReqItem(String rankKey) {
        this.rankTime = 0L;
        this.itemKey = "";
        this.rankKey = rankKey;
    }

    public BatchRankReqItem(String rankKey, long rankTime) {
        this.itemKey = "";
        this.rankKey = rankKey;
        this.rankTime = rankTime;
    }

    public BatchRankReqItem(String rankKey, long rankTime, String itemKey) {
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag is optional on read; when tag 1 is absent, rankTime keeps its current value
        // because it is passed as the fallback.
        this.rankKey = jceInputStream.readString(0, false);
        this.rankTime = jceInputStream.read(this.rankTime, 1, false);
        this.itemKey = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null key is left out of the stream, while rankTime is always written, even when it is
        // zero.
        if (null != this.rankKey) {
            jceOutputStream.write(this.rankKey, 0);
        }

        jceOutputStream.write(this.rankTime, 1);
        if (null != this.itemKey) {
            jceOutputStream.write(this.itemKey, 2);
        }

    }
}
