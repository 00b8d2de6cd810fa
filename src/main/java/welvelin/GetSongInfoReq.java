/*
 * Request with a long at tag 0, a region string at tag 1 and a list of long IDs at tag 2. writeTo
 * emits them in that tag order and readFrom reads each one by its number.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSongInfoReq extends JceStruct {
    /**
     * Template list holding one 0L so that tag 2 decodes as longs; it is shared by every instance.
     */
    public static ArrayList<Long> cache_vctSongId;
    public String strRegion;
    public long uPlat;
    public ArrayList<Long> vctSongId;

    public GetSongInfoReq() {
        this.uPlat = 0L;
        this.strRegion = "";
        this.vctSongId = null;
    }

    public GetSongInfoReq(long uPlat, String strRegion, ArrayList<Long> vctSongId) {
        this.uPlat = uPlat;
        this.strRegion = strRegion;
        this.vctSongId = vctSongId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPlat = jceInputStream.read(this.uPlat, 0, false);
        this.strRegion = jceInputStream.readString(1, false);
        this.vctSongId = (ArrayList) jceInputStream.read(cache_vctSongId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlat, 0);
        String str = this.strRegion;
        // Null string and list fields are both skipped, so the output may hold only tag 0.
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        ArrayList<Long> arrayList = this.vctSongId;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
    }

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctSongId = arrayList;
        arrayList.add(0L);
    }
}
