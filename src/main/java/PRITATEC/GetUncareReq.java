/*
 * Request body carrying one user id, serialized as a JCE struct whose only field travels under tag
 * 0.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetUncareReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0;

    public GetUncareReq() {
    }

    public GetUncareReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is required, so reading a stream without it fails rather than leaving uid at 0.
        this.uid = jceInputStream.read(this.uid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }
}
