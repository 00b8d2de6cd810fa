/*
 * Wraps a single long index as a JceStruct; readFrom and writeTo both handle it under field number
 * 0, so the two numbers must change together.
 */
package prinerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DBMsgCustomIndex extends JceStruct {
    private static final long serialVersionUID = 0;
    public long intIdx1;

    public DBMsgCustomIndex() {
        this.intIdx1 = 0L;
    }

    public DBMsgCustomIndex(long intIdx1) {
        this.intIdx1 = 0L;
        this.intIdx1 = intIdx1;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.intIdx1 = jceInputStream.f(this.intIdx1, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written every time, since a long field can never be null.
        jceOutputStream.j(this.intIdx1, 0);
    }
}
