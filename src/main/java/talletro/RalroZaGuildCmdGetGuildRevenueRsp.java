/*
 * Response for a guild revenue query: an optional list of RalroZaGuildRevenueInfo structs at tag 0
 * and a long total count at tag 1, in the same layout as RalroZaGetAnchorRevenueRsp.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaGuildRevenueInfo;

public final class RalroZaGuildCmdGetGuildRevenueRsp extends JceStruct {

    /**
     * Prototype list for readList; the static block places one element in it so the decoder knows
     * which element type to build.
     */
    public static ArrayList<RalroZaGuildRevenueInfo> cache_vctGuildRevenueInfo = new ArrayList<>();

    static {
        // any element of array cache_vctGuildRevenueInfo should not be empty!
        RalroZaGuildRevenueInfo element = new RalroZaGuildRevenueInfo();
        cache_vctGuildRevenueInfo.add(element);
    }
    public ArrayList<RalroZaGuildRevenueInfo> vctGuildRevenueInfo = null;
    public long uTotalNum = 0L;

    public RalroZaGuildCmdGetGuildRevenueRsp() {
    }

    public RalroZaGuildCmdGetGuildRevenueRsp(ArrayList<RalroZaGuildRevenueInfo> vctGuildRevenueInfo, long uTotalNum) {
        this.vctGuildRevenueInfo = vctGuildRevenueInfo;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctGuildRevenueInfo = (ArrayList<RalroZaGuildRevenueInfo>) jceInputStream.readList(cache_vctGuildRevenueInfo, 0, false);
        this.uTotalNum = jceInputStream.readLong(this.uTotalNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RalroZaGuildRevenueInfo> arrayList = this.vctGuildRevenueInfo;
        // Only a null list is omitted; uTotalNum at tag 1 goes out every time, even when it is 0.
        if (arrayList != null) {
            jceOutputStream.writeList(arrayList, 0);
        }
        jceOutputStream.writeLong(this.uTotalNum, 1);
    }
}
