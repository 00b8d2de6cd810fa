/*
 * Request struct carrying only a user id, encoded as a long at required JCE tag 0.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserAddressInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;

    public GetUserAddressInfoReq() {
        this.uid = 0L;
    }

    public GetUserAddressInfoReq(long uid) {
        this.uid = uid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Because the tag is required, input without tag 0 fails to decode instead of leaving uid
        // at 0.
        this.uid = jceInputStream.read(this.uid, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }
}
