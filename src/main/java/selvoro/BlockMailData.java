/*
 * Records a block-mail event as an int type plus from and to user ids, serialised as JCE tags 0, 1
 * and 2 in that order.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BlockMailData extends JceStruct {
    public static int cache_type;
    private static final long serialVersionUID = 0L;
    /**
     * BlockMailType declares 1 and 2 for this kind of code, but the constructors and readFrom
     * store any int as given.
     */
    public int type = 0;
    public long from_uid = 0L;
    public long to_uid = 0L;

    public BlockMailData() {
    }

    public BlockMailData(int type) {
        this.type = type;
    }

    public BlockMailData(int type, long from_uid) {
        this.type = type;
        this.from_uid = from_uid;
    }

    public BlockMailData(int type, long from_uid, long to_uid) {
        this.type = type;
        this.from_uid = from_uid;
        this.to_uid = to_uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.e(this.type, 0, false);
        this.from_uid = jceInputStream.f(this.from_uid, 1, false);
        this.to_uid = jceInputStream.f(this.to_uid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are primitives, so every call writes all three tags with no null
        // checks.
        jceOutputStream.i(this.type, 0);
        jceOutputStream.j(this.from_uid, 1);
        jceOutputStream.j(this.to_uid, 2);
    }
}
