/*
 * Response with an int eType at tag 0 and a long uUid at tag 1, both always written and both
 * optional on read. An absent tag leaves the field at its current value, so a freshly built
 * instance keeps 0.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUidByOpenIDv2Rsp extends JceStruct {
    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public int eType = 0;
    public long uUid = 0;

    public GetUidByOpenIDv2Rsp() {
    }

    public GetUidByOpenIDv2Rsp(int eType) {
        this.eType = eType;
    }

    public GetUidByOpenIDv2Rsp(int eType, long uUid) {
        this.eType = eType;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        // readFrom and writeTo must keep the same tag numbers, or a peer reading the other side
        // would put values into the wrong fields.
        this.eType = _ois.read(this.eType, 0, false);
        this.uUid = _ois.read(this.uUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        _oos.write(this.eType, 0);
        _oos.write(this.uUid, 1);
    }
}
