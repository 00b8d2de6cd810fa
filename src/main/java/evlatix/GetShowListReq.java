/*
 * Request struct with a long uid and two ints, start and num, under tags 0, 1 and 2. Each read
 * hands the stream the field's current value along with its tag. writeTo emits all three with no
 * null checks, since they are primitives.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetShowListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0;

    public int start = 0;

    public int num = 0;

    public GetShowListReq() {
    }

    public GetShowListReq(long uid) {
        this.uid = uid;
    }

    public GetShowListReq(long uid, int start) {
        this.uid = uid;
        this.start = start;
    }

    public GetShowListReq(long uid, int start, int num) {
        this.uid = uid;
        this.start = start;
        this.num = num;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags here must match writeTo one for one; swapping 1 and 2 would put start into num on
        // the receiving side.
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.start = jceInputStream.e(this.start, 1, false);
        this.num = jceInputStream.e(this.num, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.i(this.start, 1);
        jceOutputStream.i(this.num, 2);
    }
}
