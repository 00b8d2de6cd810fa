/*
 * Wraps one long, uSex, at tag 0. writeTo always passes it to the stream, and readFrom replaces it
 * with the stream's result, passing the current value in.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PushUserAttr extends JceStruct {
    public long uSex;
    private static final long serialVersionUID = 0L;

    public PushUserAttr() {
        this.uSex = 0L;
    }

    public PushUserAttr(long uSex) {
        this.uSex = uSex;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uSex = jceInputStream.f(this.uSex, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uSex, 0);
    }
}
