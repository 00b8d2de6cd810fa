/*
 * Holds a uid and an int result at tags 0 and 1, read and written in the same tag order. Neither
 * write has a null check, since both fields are primitives.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelMarkedRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public int result = 0;

    public DelMarkedRsp() {

    }

    public DelMarkedRsp(long uid) {
        this.uid = uid;
    }

    public DelMarkedRsp(long uid, int result) {
        this.uid = uid;
        this.result = result;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uid = jceInputStream.f(uid, 0, false);
        result = jceInputStream.e(result, 1, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        jos.j(uid, 0);
        jos.i(result, 1);
    }
}
