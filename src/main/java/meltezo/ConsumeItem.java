/*
 * Pairs two long values, uGiftId at tag 0 and uNum at tag 1, as a JCE struct. ConsumeInfo holds
 * lists of these and uses a default instance as its list template.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ConsumeItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uGiftId = 0;
    public long uNum = 0;

    public ConsumeItem() {
    }

    public ConsumeItem(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public ConsumeItem(long uGiftId, long uNum) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uGiftId = jceInputStream.read(this.uGiftId, 0, false);
        this.uNum = jceInputStream.read(this.uNum, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both fields are primitives, so both tags are written on every call, zeros included.
        jceOutputStream.write(this.uGiftId, 0);
        jceOutputStream.write(this.uNum, 1);
    }
}
