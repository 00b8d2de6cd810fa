/*
 * Carries one long, uUin, under JCE tag 0; writeTo always writes it and readFrom requires it.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransUin2UidReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUin;

    public TransUin2UidReq() {
        this.uUin = 0L;
    }

    public TransUin2UidReq(long uUin) {
        this.uUin = uUin;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // Passing true makes tag 0 mandatory, so an encoding without it fails to decode instead of
        // keeping the default 0.
        this.uUin = inputStream.read(this.uUin, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUin, 0);
    }
}
