/*
 * Request struct carrying a single user id, encoded as a long at required JCE tag 0.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserOrderListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;

    public GetUserOrderListReq() {
        this.uid = 0L;
    }

    public GetUserOrderListReq(long uid) {
        this.uid = uid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Input without tag 0 makes the read fail rather than leaving uid at 0.
        this.uid = jceInputStream.read(this.uid, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }
}
