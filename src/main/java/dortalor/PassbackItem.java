/*
 * Pair of long values, lSeq at JCE tag 0 and iTime at tag 1, both written on every call.
 * MsgPassback decodes its map values into this type.
 */
package dortalor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PassbackItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public PassbackItem() {
        this.lSeq = 0L;
        this.iTime = 0L;
    }

    public PassbackItem(long lSeq) {
        this.iTime = 0L;
        this.lSeq = lSeq;
    }

    public PassbackItem(long lSeq, long iTime) {
        this.lSeq = lSeq;
        this.iTime = iTime;
    }

    public long lSeq;
    public long iTime;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current value as its default, so a missing tag leaves 0 on a fresh
        // item.
        this.lSeq = jceInputStream.read(this.lSeq, 0, false);
        this.iTime = jceInputStream.read(this.iTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lSeq, 0);
        jceOutputStream.write(this.iTime, 1);
    }
}
