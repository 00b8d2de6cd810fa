/*
 * Request carrying a list of LyricSTReqItem entries at tag 0. Each entry is itself a JceStruct
 * with its own readFrom and writeTo.
 */
package norrozo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetLyricStartTimeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list holding one default LyricSTReqItem, built in the static block and handed to
     * the reader in readFrom along with tag 0.
     */
    public static ArrayList<LyricSTReqItem> cache_vctLyricSTReqItem;
    public ArrayList<LyricSTReqItem> vctLyricSTReqItem;

    static {
        ArrayList<LyricSTReqItem> arrayList = new ArrayList<>();
        cache_vctLyricSTReqItem = arrayList;
        arrayList.add(new LyricSTReqItem());
    }

    public GetLyricStartTimeReq() {
        this.vctLyricSTReqItem = null;
    }

    public GetLyricStartTimeReq(ArrayList<LyricSTReqItem> arrayList) {
        this.vctLyricSTReqItem = arrayList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctLyricSTReqItem = (ArrayList) jceInputStream.h(cache_vctLyricSTReqItem, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<LyricSTReqItem> arrayList = this.vctLyricSTReqItem;
        // A null list writes nothing, while an empty list is still passed on to the writer.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
