/*
 * Carries a uid as a long under tag 0 and an int type under tag 1. Both are primitives, so writeTo
 * always writes both.
 */
package valretor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 *  同步用户某种类型操作受限的剩余的时间
 */
public class SyncPunishStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public int type = 0;

    public SyncPunishStatusReq() {
    }

    public SyncPunishStatusReq(long uid) {
        this.uid = uid;
    }

    public SyncPunishStatusReq(long uid, int type) {
        this.uid = uid;
        this.type = type;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        // Tag 1 comes after tag 0 in both methods. Changing the tags on one side only would pair
        // each value with the other field's tag.
        this.type = jceInputStream.e(this.type, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.i(this.type, 1);
    }

    public static int cache_type;

    static {
        cache_type = 0;
    }
}
