/*
 * JCE request with a single user id at tag 0, which readFrom and writeTo both use.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetDuetRedDotsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid;

    public GetDuetRedDotsReq() {
        this.uUid = 0L;
    }

    public GetDuetRedDotsReq(long uUid) {
        this.uUid = uUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Optional field whose current value is the default, so an absent tag 0 keeps uUid
        // unchanged, 0 when freshly built.
        this.uUid = jceInputStream.readLong(this.uUid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uUid, 0);
    }
}
