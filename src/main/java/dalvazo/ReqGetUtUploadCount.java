/*
 * Carries a single user id as tag 0 of a JCE struct. The no-argument constructor sets it to 0, and
 * readFrom keeps the current value when the tag is absent.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqGetUtUploadCount extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public ReqGetUtUploadCount() {
        this.uUid = 0;
    }

    public ReqGetUtUploadCount(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
