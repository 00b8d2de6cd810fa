/*
 * Request with a long at tag 0, a list of long user IDs at tag 1 and a second long at tag 2.
 * writeTo emits the three in tag order, and readFrom reads them by tag.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUserInvisibleReq extends JceStruct {
    /**
     * One-element template list of 0L, shared across instances, so that tag 1 decodes as longs.
     */
    public static ArrayList<Long> cache_vctUserId;
    public long lAnchorId;
    public long uPlat;
    public ArrayList<Long> vctUserId;

    public GetUserInvisibleReq() {
        this.uPlat = 0;
        this.vctUserId = null;
        this.lAnchorId = 0;
    }

    public GetUserInvisibleReq(long uPlat, ArrayList<Long> vctUserId, long lAnchorId) {
        this.uPlat = uPlat;
        this.vctUserId = vctUserId;
        this.lAnchorId = lAnchorId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPlat = jceInputStream.read(this.uPlat, 0, false);
        this.vctUserId = (ArrayList) jceInputStream.read(cache_vctUserId, 1, false);
        // As with tag 0, the current lAnchorId is passed as the fallback that is kept when tag 2
        // is absent.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlat, 0);
        ArrayList<Long> arrayList = this.vctUserId;
        // Only the list is optional on output; both longs are always written.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
        jceOutputStream.write(this.lAnchorId, 2);
    }

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctUserId = arrayList;
        arrayList.add(0L);
    }
}
