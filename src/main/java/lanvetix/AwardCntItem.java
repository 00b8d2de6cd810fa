/*
 * Pair of long counters, uSumCnt under tag 0 and uCnt under tag 1, both always written;
 * CKVActivityAward uses it as its map value type.
 */
package lanvetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AwardCntItem extends JceStruct {
    public long uSumCnt=0l;
    public long uCnt=0l;

    public AwardCntItem() {
    }

    public AwardCntItem(long uSumCnt, long uCnt) {
        this.uSumCnt = uSumCnt;
        this.uCnt = uCnt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A stream holding only tag 0 = 5 sets uSumCnt to 5 and leaves uCnt at its prior value.
        this.uSumCnt = jceInputStream.read(this.uSumCnt, 0, false);
        this.uCnt = jceInputStream.read(this.uCnt, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uSumCnt, 0);
        jceOutputStream.write(this.uCnt, 1);
    }

}
