/*
 * Carries one long under tag 0; writeTo always sends it, zero included, and readFrom keeps the
 * field's current value when the tag is absent.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CollectChipMergeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uLeftMergeTimes = 0;

    public CollectChipMergeRsp() {
    }

    public CollectChipMergeRsp(long uLeftMergeTimes) {
        this.uLeftMergeTimes = uLeftMergeTimes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uLeftMergeTimes = jceInputStream.read(this.uLeftMergeTimes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uLeftMergeTimes, 0);
    }
}
