/*
 * Encodes and decodes a user id and a maxMailSeq number at JCE tags 0 and 1. Both are primitives,
 * so writeTo always emits both tags, and readFrom keeps a field's existing value for any tag that
 * is missing.
 */
package taltalix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WnsPushSyncMsgCmd extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public long maxMailSeq = 0L;

    public WnsPushSyncMsgCmd() {
    }

    public WnsPushSyncMsgCmd(long uid) {
        this.uid = uid;
    }

    public WnsPushSyncMsgCmd(long uid, long maxMailSeq) {
        this.uid = uid;
        this.maxMailSeq = maxMailSeq;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uid = inputStream.read(this.uid, 0, false);
        this.maxMailSeq = inputStream.read(this.maxMailSeq, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uid, 0);
        outputStream.write(this.maxMailSeq, 1);
    }
}
