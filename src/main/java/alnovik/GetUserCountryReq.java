/*
 * Encodes a single user id under tag 0 and a long mask under tag 1. Both are primitives, so
 * writeTo always writes both, and on read a missing tag keeps the field's current value.
 */
package alnovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetUserCountryReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;
    public long mask;
    public GetUserCountryReq() {
        this.uid = 0L;
        this.mask = 0L;
    }

    /**
     * The one-argument form leaves mask at 0, which is the same value the no-argument form uses.
     */
    public GetUserCountryReq(long uid) {
        this.mask = 0L;
        this.uid = uid;
    }

    public GetUserCountryReq(long uid, long mask) {
        this.uid = uid;
        this.mask = mask;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.mask, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.mask = _is.read(this.mask, 1, false);
    }
}
