package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettleResultGuildManualAnchorRsp extends JceStruct {
    /**
     * Shared static list passed to the tag-0 read. It holds the one default
     * SettleResultManualAnchorDetail added in the static block.
     */
    public static ArrayList<SettleResultManualAnchorDetail> cache_details = new ArrayList();
    public ArrayList<SettleResultManualAnchorDetail> details;
    public long lTotalNum;

    public SettleResultGuildManualAnchorRsp() {
        this.details = null;
        this.lTotalNum = 0;
    }

    public SettleResultGuildManualAnchorRsp(ArrayList<SettleResultManualAnchorDetail> details, long lTotalNum) {
        this.details = details;
        this.lTotalNum = lTotalNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.details = (ArrayList) jceInputStream.h(cache_details, 0, false);
        this.lTotalNum = jceInputStream.f(this.lTotalNum, 1, false);
    }

    static {
        cache_details.add(new SettleResultManualAnchorDetail());
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<SettleResultManualAnchorDetail> arrayList = this.details;
        // A null details list omits tag 0. lTotalNum at tag 1 is written regardless, including 0.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.lTotalNum, 1);
    }
}
