/*
 * Asks, for one user id on one platform, about a list of other user ids to check, encoded as JCE
 * tags 0, 1 and 2. Only the list can be null, and then writeTo leaves tag 2 out.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchCheckFollowReq extends JceStruct {
    /**
     * One placeholder element marks the list as holding Long values for the JCE reader.
     */
    public static ArrayList<Long> cache_vctCheckUid;
    public long lUid;
    public long uPlatform;
    public ArrayList<Long> vctCheckUid;

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctCheckUid = arrayList;
        arrayList.add(0L);
    }

    public BatchCheckFollowReq() {
        this.uPlatform = 0L;
        this.lUid = 0L;
        this.vctCheckUid = null;
    }

    /**
     * Argument order matches tag order, uPlatform first, not the field declaration order.
     */
    public BatchCheckFollowReq(long uPlatform, long lUid, ArrayList<Long> vctCheckUid) {
        this.uPlatform = uPlatform;
        this.lUid = lUid;
        this.vctCheckUid = vctCheckUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPlatform = jceInputStream.read(this.uPlatform, 0, false);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
        this.vctCheckUid = (ArrayList) jceInputStream.read(cache_vctCheckUid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlatform, 0);
        jceOutputStream.write(this.lUid, 1);
        ArrayList<Long> arrayList = this.vctCheckUid;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
    }
}
