package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 公会分成明细查询
 */
public final class SettleResultGuildDetailRsp extends JceStruct {
    /**
     * Shared static list passed to the tag-0 read in readFrom. Its single default element comes
     * from the static block below, and every instance uses the same list object.
     */
    public static ArrayList<SettleResultGuildDetail> cache_guildDetails = new ArrayList();
    public ArrayList<SettleResultGuildDetail> guildDetails;
    public long lTotalNum;

    public SettleResultGuildDetailRsp() {
        this.guildDetails = null;
        this.lTotalNum = 0;
    }

    public SettleResultGuildDetailRsp(ArrayList<SettleResultGuildDetail> guildDetails, long lTotalNum) {
        this.guildDetails = guildDetails;
        this.lTotalNum = lTotalNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.guildDetails = (ArrayList) jceInputStream.h(cache_guildDetails, 0, false);
        this.lTotalNum = jceInputStream.f(this.lTotalNum, 1, false);
    }

    static {
        cache_guildDetails.add(new SettleResultGuildDetail());
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<SettleResultGuildDetail> arrayList = this.guildDetails;
        // A null guildDetails leaves tag 0 out of the output entirely. lTotalNum at tag 1 is
        // always written, even when it is 0.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.lTotalNum, 1);
    }
}
