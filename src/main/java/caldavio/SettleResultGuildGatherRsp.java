package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettleResultGuildGatherRsp extends JceStruct {
    public static ArrayList<SettleResultGuildGatherInfo> cache_infos = new ArrayList();
    public ArrayList<SettleResultGuildGatherInfo> infos;
    /**
     * Named uTotalNum, unlike the lTotalNum of the sibling responses, but it is still a signed
     * long written at tag 1.
     */
    public long uTotalNum;

    public SettleResultGuildGatherRsp() {
        this.infos = null;
        this.uTotalNum = 0;
    }

    public SettleResultGuildGatherRsp(ArrayList<SettleResultGuildGatherInfo> infos, long uTotalNum) {
        this.infos = infos;
        this.uTotalNum = uTotalNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.infos = (ArrayList) jceInputStream.h(cache_infos, 0, false);
        this.uTotalNum = jceInputStream.f(this.uTotalNum, 1, false);
    }

    static {
        // The shared template list holds exactly one default SettleResultGuildGatherInfo, added
        // once when the class loads.
        cache_infos.add(new SettleResultGuildGatherInfo());
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<SettleResultGuildGatherInfo> arrayList = this.infos;
        // A null infos list omits tag 0, while the total at tag 1 is always written.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.uTotalNum, 1);
    }
}
