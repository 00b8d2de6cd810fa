/*
 * Request listing user ids with a platform value, encoded as JCE tags 0 (a list of Long) and 1 (a
 * long).
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetUserInfoReq extends JceStruct {
    /**
     * Prototype whose single 0L entry, added below, gives the reader the element type for tag 0.
     */
    public static ArrayList<Long> cache_vctUid = new ArrayList<Long>();

    public GetUserInfoReq() {
        this.vctUid = null;
        this.uPlatform = 0L;
    }

    public GetUserInfoReq(ArrayList<Long> vctUid, long uPlatform) {
        this.vctUid = vctUid;
        this.uPlatform = uPlatform;
    }

    public ArrayList<Long> vctUid;
    public long uPlatform;

    static {
        cache_vctUid.add(0L);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.vctUid = (ArrayList<Long>) ois.read(cache_vctUid, 0, false);
        this.uPlatform = ois.read(this.uPlatform, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        ArrayList<Long> arrayList = this.vctUid;
        if (arrayList != null) {
            oos.write(arrayList, 0);
        }
        // uPlatform is a primitive and is always written, so a reader sees tag 1 even when its
        // value is 0.
        oos.write(this.uPlatform, 1);
    }
}
