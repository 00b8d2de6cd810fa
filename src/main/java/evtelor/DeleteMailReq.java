/*
 * Request that names a mail deletion by two user ids, a type and a sequence number, encoded as JCE
 * tags 0 to 3 in field order. writeTo always writes all four fields, and readFrom reads each one
 * as optional.
 */
package evtelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DeleteMailReq extends JceStruct {
    public long uid = 0;
    public long target_uid = 0;
    public int type = 0;
    public long seq_no = 0;

    public static int cache_type;
    private static final long serialVersionUID = 0;

    public DeleteMailReq() {

    }

    /**
     * The shorter constructors below fill a leading run of these arguments and leave the rest at
     * 0.
     */
    public DeleteMailReq(long uid, long target_uid, int type, long seq_no) {
        this.uid = uid;
        this.target_uid = target_uid;
        this.type = type;
        this.seq_no = seq_no;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.target_uid, 1);
        jceOutputStream.write(this.type, 2);
        jceOutputStream.write(this.seq_no, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as its fallback, so a missing tag keeps the
        // value the constructor set rather than failing.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.target_uid = jceInputStream.read(this.target_uid, 1, false);
        this.type = jceInputStream.read(this.type, 2, false);
        this.seq_no = jceInputStream.read(this.seq_no, 3, false);
    }

    public DeleteMailReq(long uid, long target_uid) {
        this.uid = uid;
        this.target_uid = target_uid;
    }

    public DeleteMailReq(long uid, long target_uid, int type) {
        this.uid = uid;
        this.target_uid = target_uid;
        this.type = type;
    }

    public DeleteMailReq(long uid) {
        this.uid = uid;
    }
}
