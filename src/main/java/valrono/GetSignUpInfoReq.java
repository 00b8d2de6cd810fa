/*
 * Request carrying a list of anchor ids and a platform value as JCE tags 0 and 1; the list is
 * written only when non-null, and the platform is always written.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetSignUpInfoReq extends JceStruct {
    /**
     * Prototype list; the single 0L added in the static block tells the reader that tag 0 holds
     * Long elements.
     */
    public static ArrayList<Long> cache_vctAnchorId = new ArrayList<Long>();

    public GetSignUpInfoReq() {
        this.vctAnchorId = null;
        this.uPlatform = 0L;
    }

    public GetSignUpInfoReq(ArrayList<Long> vctAnchorId, long uPlatform) {
        this.vctAnchorId = vctAnchorId;
        this.uPlatform = uPlatform;
    }

    public ArrayList<Long> vctAnchorId;
    public long uPlatform;

    static {
        cache_vctAnchorId.add(0L);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.vctAnchorId = (ArrayList<Long>) ois.read(cache_vctAnchorId, 0, false);
        this.uPlatform = ois.read(this.uPlatform, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        ArrayList<Long> arrayList = this.vctAnchorId;
        if (arrayList != null) {
            oos.write(arrayList, 0);
        }
        oos.write(this.uPlatform, 1);
    }
}
