/*
 * Response mirroring GetLyricStartTimeReq: a list of LyricSTRspItem entries at tag 0, read against
 * a shared prototype and written only when non-null.
 */
package norrozo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetLyricStartTimeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Holds one default LyricSTRspItem so the read call at tag 0 has a list prototype. Every
     * instance shares it through the static field.
     */
    public static ArrayList<LyricSTRspItem> cache_vctLyricSTRspItem;
    public ArrayList<LyricSTRspItem> vctLyricSTRspItem;

    static {
        ArrayList<LyricSTRspItem> arrayList = new ArrayList<>();
        cache_vctLyricSTRspItem = arrayList;
        arrayList.add(new LyricSTRspItem());
    }

    public GetLyricStartTimeRsp() {
        this.vctLyricSTRspItem = null;
    }

    public GetLyricStartTimeRsp(ArrayList<LyricSTRspItem> arrayList) {
        this.vctLyricSTRspItem = arrayList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctLyricSTRspItem = (ArrayList) jceInputStream.h(cache_vctLyricSTRspItem, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<LyricSTRspItem> arrayList = this.vctLyricSTRspItem;
        // Skipped when null; the no-argument constructor leaves the list null, so such an instance
        // writes nothing from this method.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
