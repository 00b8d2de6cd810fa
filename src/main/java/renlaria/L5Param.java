/*
 * Groups two int identifiers and a float timeout into a JCE struct, under tags 0, 1 and 2 in
 * declaration order.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class L5Param extends JceStruct {
    private static final long serialVersionUID = 0;
    public int mid = 0;
    public int cid = 0;
    public float timeout = 0.0f;

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.mid, 0);
        _os.write(this.cid, 1);
        // The float goes out under tag 2, and readFrom reads tag 2 back into a float, so both
        // sides must agree on that type.
        _os.write(this.timeout, 2);
    }

    public L5Param() {
    }

    public L5Param(int mid) {
        this.mid = mid;
    }

    public L5Param(int mid, int cid) {
        this.mid = mid;
        this.cid = cid;
    }

    public L5Param(int mid, int cid, float timeout) {
        this.mid = mid;
        this.cid = cid;
        this.timeout = timeout;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each optional read keeps the current field value when its tag is absent, so a fresh
        // object decoded from an empty stream yields 0, 0 and 0.0.
        this.mid = _is.read(this.mid, 0, false);
        this.cid = _is.read(this.cid, 1, false);
        this.timeout = _is.read(this.timeout, 2, false);
    }
}
