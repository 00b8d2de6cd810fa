/*
 * Carries one block or unblock request in JCE form. readFrom and writeTo use the same tags, 0 and
 * 1, and must stay matched.
 */
package cytetro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Block or unblock one mail peer: to_uid under tag 0, op_type (2 blocks, 1 unblocks) under tag 1.
 */
public class MailBlackOpReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long to_uid;
    public int op_type;

    public MailBlackOpReq() {
    }

    public MailBlackOpReq(long to_uid, int op_type) {
        this.to_uid = to_uid;
        this.op_type = op_type;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as its default, so an absent optional tag
        // keeps what the object already holds (0 on a new object).
        this.to_uid = jceInputStream.read(this.to_uid, 0, false);
        this.op_type = jceInputStream.read(this.op_type, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields are written every time, unlike the nullable fields of the batch
        // request.
        jceOutputStream.write(this.to_uid, 0);
        jceOutputStream.write(this.op_type, 1);
    }
}
