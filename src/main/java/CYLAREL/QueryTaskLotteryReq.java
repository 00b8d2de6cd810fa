/*
 * Holds a request record of a string and a long under JCE tags 0 and 1, written and read in that
 * order.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryTaskLotteryReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long type;
    public String uid;

    public QueryTaskLotteryReq() {
        this.uid = "";
        this.type = 0;
    }

    public QueryTaskLotteryReq(String uid2) {
        this.uid = "";
        this.type = 0;
        this.uid = uid2;
    }

    public QueryTaskLotteryReq(String uid2, long type2) {
        this.uid = "";
        this.type = 0;
        this.uid = uid2;
        this.type = type2;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.uid != null) {
            _os.writeString(this.uid, 0);
        }
        // type is always written, even when 0, while a null uid drops tag 0.
        _os.writeLong(this.type, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.readString(0, false);
        // A missing tag 1 leaves type at its current value, 0 on a fresh object.
        this.type = _is.readLong(this.type, 1, false);
    }
}
