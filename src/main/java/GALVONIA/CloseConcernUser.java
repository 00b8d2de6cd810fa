/*
 * Wraps one user id in JCE tag 0. Unlike the request structs, the tag is optional on read, so an
 * absent id leaves the current value, which is 0 for a new instance.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CloseConcernUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public CloseConcernUser() {
        this.uUid = 0L;
    }

    public CloseConcernUser(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
    }
}
