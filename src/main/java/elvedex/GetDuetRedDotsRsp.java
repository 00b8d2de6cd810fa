/*
 * JCE response with one long count at tag 0, which is 0 unless set.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetDuetRedDotsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uRedDotsNum;

    public GetDuetRedDotsRsp() {
        this.uRedDotsNum = 0L;
    }

    public GetDuetRedDotsRsp(long uRedDotsNum) {
        this.uRedDotsNum = uRedDotsNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // A reply that omits tag 0 leaves the count at its current value, 0 after the no-arg
        // constructor, the same as a reply of zero.
        this.uRedDotsNum = jceInputStream.readLong(this.uRedDotsNum, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uRedDotsNum, 0);
    }
}
