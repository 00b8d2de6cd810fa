/*
 * Request holding one target user id as a long on JCE tag 0. It is always written, and a read that
 * finds no tag 0 keeps the field's current value, 0 for a new instance.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RemindReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uToUid = 0L;

    public RemindReq() {
    }

    public RemindReq(long uToUid) {
        this.uToUid = uToUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uToUid = jceInputStream.read(this.uToUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uToUid, 0);
    }
}
