/*
 * Wraps one int, iIsSucc, encoded under JCE tag 0; writeTo always writes it and readFrom reads it
 * back.
 */
package solvinor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class JooxSubmitAnchorInfoRsp extends JceStruct {
    public int iIsSucc;

    public JooxSubmitAnchorInfoRsp() {
        this.iIsSucc = 0;
    }

    public JooxSubmitAnchorInfoRsp(int iIsSucc) {
        this.iIsSucc = iIsSucc;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Optional read: when tag 0 is absent the field keeps its prior value, zero after the
        // no-arg constructor.
        this.iIsSucc = jceInputStream.read(this.iIsSucc, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iIsSucc, 0);
    }
}
