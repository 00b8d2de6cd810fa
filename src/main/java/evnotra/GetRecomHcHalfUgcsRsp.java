/*
 * Response message pairing a list of HcUgcInfo items with two ints, iHasMore and iNextIndex,
 * numbered 0, 1 and 2 in both readFrom and writeTo. The list is the only field that can be null.
 * writeTo leaves it out entirely when it is null, while the two ints are always written.
 */
package evnotra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRecomHcHalfUgcsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Static and shared by every instance. It holds one default HcUgcInfo, added in the static
     * block at class load, and is passed to h when field 1 is read.
     */
    public static ArrayList<HcUgcInfo> cache_vecUgcsData = new ArrayList<>();

    public int iHasMore = 0;

    public ArrayList<HcUgcInfo> vecUgcsData = null;

    public int iNextIndex = 0;

    public GetRecomHcHalfUgcsRsp() {
    }

    public GetRecomHcHalfUgcsRsp(int iHasMore) {
        this.iHasMore = iHasMore;
    }

    public GetRecomHcHalfUgcsRsp(int iHasMore, ArrayList<HcUgcInfo> vecUgcsData) {
        this.iHasMore = iHasMore;
        this.vecUgcsData = vecUgcsData;
    }

    public GetRecomHcHalfUgcsRsp(int iHasMore, ArrayList<HcUgcInfo> vecUgcsData, int iNextIndex) {
        this.iHasMore = iHasMore;
        this.vecUgcsData = vecUgcsData;
        this.iNextIndex = iNextIndex;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iHasMore = jceInputStream.e(this.iHasMore, 0, false);
        // The result is assigned directly, so any list set before readFrom is replaced by whatever
        // h returns.
        this.vecUgcsData = (ArrayList) jceInputStream.h(cache_vecUgcsData, 1, false);
        this.iNextIndex = jceInputStream.e(this.iNextIndex, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iHasMore, 0);
        ArrayList<HcUgcInfo> arrayList = this.vecUgcsData;
        // A null list writes nothing under number 1, and writing continues with iNextIndex at 2.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
        jceOutputStream.i(this.iNextIndex, 2);
    }

    static {
        cache_vecUgcsData.add(new HcUgcInfo());
    }
}
