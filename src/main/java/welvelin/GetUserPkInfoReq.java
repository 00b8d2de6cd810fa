/*
 * Request with a long at tag 0 and a list of long IDs at tag 1, written in tag order and read back
 * by the same tags.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUserPkInfoReq extends JceStruct {
    /**
     * Template list with one 0L, shared by all instances, so that tag 1 decodes as longs.
     */
    public static ArrayList<Long> cache_vctUserId;
    public long uPlat;
    public ArrayList<Long> vctUserId;

    public GetUserPkInfoReq() {
        this.uPlat = 0L;
        this.vctUserId = null;
    }

    public GetUserPkInfoReq(long uPlat, ArrayList<Long> vctUserId) {
        this.uPlat = uPlat;
        this.vctUserId = vctUserId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current uPlat is passed as the value kept if tag 0 is missing.
        this.uPlat = jceInputStream.read(this.uPlat, 0, false);
        this.vctUserId = (ArrayList) jceInputStream.read(cache_vctUserId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlat, 0);
        ArrayList<Long> arrayList = this.vctUserId;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctUserId = arrayList;
        arrayList.add(0L);
    }
}
