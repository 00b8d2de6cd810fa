/*
 * Request struct with a single long uid stored at JCE tag 0.
 */
package market;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QueryReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid;

    public QueryReq() {
        this.uid = 0;
    }

    public QueryReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.uid, 0);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        // Because the read is optional, a missing tag 0 leaves uid at its current value, 0 after
        // the no-argument constructor.
        this.uid = ois.read(this.uid, 0, false);
    }
}
