/*
 * Request struct with a long id under tag 0, which is required, and an int mask under tag 1, which
 * is optional. When the mask tag is missing, the current mask is kept, which is 0 on a fresh
 * object. writeTo always writes both tags.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ProfileGetReq extends JceStruct {
    public static int cache_mask = 0;
    private static final long serialVersionUID = 0L;
    public int mask = 0;
    public long uUid = 0L;

    public ProfileGetReq() {
    }

    public ProfileGetReq(long uUid) {
        this.uUid = uUid;
    }

    public ProfileGetReq(long uUid, int mask) {
        this.uUid = uUid;
        this.mask = mask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, true);
        // Only the mask is optional here. A stream without tag 0 fails to decode, even when the
        // mask is present.
        this.mask = jceInputStream.read(this.mask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.mask, 1);
    }
}
