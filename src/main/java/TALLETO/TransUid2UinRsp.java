/*
 * Carries one long, uUin, under JCE tag 0, which is always written and must be present when read
 * back, so an encoding lacking it fails to decode.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransUid2UinRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUin = 0;

    public TransUid2UinRsp() {
    }

    public TransUid2UinRsp(long uUin) {
        this.uUin = uUin;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUin = inputStream.read(this.uUin, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUin, 0);
    }
}
