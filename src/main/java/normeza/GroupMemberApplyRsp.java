/*
 * Carries a single int field named unused as a JceStruct under number 0. writeTo always writes it,
 * and readFrom reads it back under the same number, passing the current value along.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupMemberApplyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int unused;

    public GroupMemberApplyRsp() {
        this.unused = 0;
    }

    public GroupMemberApplyRsp(int unused) {
        this.unused = unused;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.unused = jceInputStream.e(this.unused, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.unused, 0);
    }
}
