/*
 * Request with a long at tag 0 and a list of long IDs at tag 1, encoded in tag order and decoded
 * by the same tags.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUserLocationReq extends JceStruct {
    /**
     * Template list with one 0L, built once at class load, that marks tag 1 as a list of longs.
     */
    public static ArrayList<Long> cache_vctUserId;
    public long uPlat;
    public ArrayList<Long> vctUserId;

    public GetUserLocationReq() {
        this.uPlat = 0L;
        this.vctUserId = null;
    }

    public GetUserLocationReq(long uPlat, ArrayList<Long> vctUserId) {
        this.uPlat = uPlat;
        this.vctUserId = vctUserId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current uPlat is the value kept if tag 0 is missing from the stream.
        this.uPlat = jceInputStream.read(this.uPlat, 0, false);
        this.vctUserId = (ArrayList) jceInputStream.read(cache_vctUserId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlat, 0);
        ArrayList<Long> arrayList = this.vctUserId;
        // With a null list, only tag 0 reaches the stream.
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
