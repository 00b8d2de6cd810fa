/*
 * Holder of a single long, uBatchGear, carried under JCE tag 0 in both directions; on reading, a
 * missing tag keeps the current value, 0 by default.
 */
package lanvetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BatchParam extends JceStruct {
    public long uBatchGear=0l;

    public BatchParam() {
    }

    public BatchParam(long uBatchGear) {
        this.uBatchGear = uBatchGear;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uBatchGear = jceInputStream.read(this.uBatchGear, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uBatchGear, 0);
    }

}
