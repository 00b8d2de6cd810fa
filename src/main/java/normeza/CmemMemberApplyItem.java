/*
 * Pairs a uid with a time value and serializes them as JCE longs at tags 0 and 1. It is the
 * element type of CmemGroupApplyList's vec_all. Both fields are always written, and each read
 * keeps the current value when its tag is missing.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemMemberApplyItem extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uid = 0L;

    public long time = 0L;

    public CmemMemberApplyItem() {
    }

    public CmemMemberApplyItem(long uid) {
        this.uid = uid;
    }

    public CmemMemberApplyItem(long uid, long time) {
        this.uid = uid;
        this.time = time;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.uid = input.readLong(this.uid, 0, false);
        this.time = input.readLong(this.time, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.writeLong(this.uid, 0);
        output.writeLong(this.time, 1);
    }
}
