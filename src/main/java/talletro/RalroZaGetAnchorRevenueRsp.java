/*
 * Response holding an optional list of RalroZaAnchorRevenueInfo structs at tag 0 and a long total
 * count at tag 1, serialized with JCE; readFrom and writeTo use the same tags in the same order.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaAnchorRevenueInfo;

public final class RalroZaGetAnchorRevenueRsp extends JceStruct {

    /**
     * Prototype list for readList; its one element names the element type to decode, and it is
     * static state shared by every instance.
     */
    public static ArrayList<RalroZaAnchorRevenueInfo> cache_vctAnchorRevenueInfo = new ArrayList<>();

    static {
        // any element of array cache_vctAnchorRevenueInfo should not be empty!
        RalroZaAnchorRevenueInfo element = new RalroZaAnchorRevenueInfo();
        cache_vctAnchorRevenueInfo.add(element);
    }
    public ArrayList<RalroZaAnchorRevenueInfo> vctAnchorRevenueInfo = null;
    public long uTotalNum = 0L;

    public RalroZaGetAnchorRevenueRsp() {
    }

    public RalroZaGetAnchorRevenueRsp(ArrayList<RalroZaAnchorRevenueInfo> vctAnchorRevenueInfo, long uTotalNum) {
        this.vctAnchorRevenueInfo = vctAnchorRevenueInfo;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctAnchorRevenueInfo = (ArrayList<RalroZaAnchorRevenueInfo>) jceInputStream.readList(cache_vctAnchorRevenueInfo, 0, false);
        this.uTotalNum = jceInputStream.readLong(this.uTotalNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RalroZaAnchorRevenueInfo> arrayList = this.vctAnchorRevenueInfo;
        // A null list is left out, but the total at tag 1 is always written.
        if (arrayList != null) {
            jceOutputStream.writeList(arrayList, 0);
        }
        jceOutputStream.writeLong(this.uTotalNum, 1);
    }
}
