/*
 * Carries one long, uUid, under JCE tag 0, written on every call and required when read, so
 * readFrom and writeTo must keep the same tag number; the no-argument constructor starts it at 0.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransUin2UidRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid;

    public TransUin2UidRsp() {
        this.uUid = 0L;
    }

    public TransUin2UidRsp(long uUid) {
        this.uUid = uUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
    }
}
