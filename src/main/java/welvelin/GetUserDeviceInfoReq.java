/*
 * Request with a long at tag 0 and a list of long IDs at tag 1, written in tag order and read back
 * by the same tags.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUserDeviceInfoReq extends JceStruct {
    /**
     * Template list with one 0L, which tells the decoder that tag 1 holds longs.
     */
    public static ArrayList<Long> cache_vctUserId;
    public long uPlat;
    public ArrayList<Long> vctUserId;

    public GetUserDeviceInfoReq() {
        this.uPlat = 0L;
        this.vctUserId = null;
    }

    public GetUserDeviceInfoReq(long uPlat, ArrayList<Long> vctUserId) {
        this.uPlat = uPlat;
        this.vctUserId = vctUserId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current uPlat means it stays unchanged if tag 0 is missing.
        this.uPlat = jceInputStream.read(this.uPlat, 0, false);
        this.vctUserId = (ArrayList) jceInputStream.read(cache_vctUserId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlat, 0);
        ArrayList<Long> arrayList = this.vctUserId;
        // Tag 1 is skipped when the list is null.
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
