/*
 * Returns regions as two lists, vctAll and vctHot, a single RegionInfo sDefault and a long
 * lTimestamp, under numbers 0 to 3. Each reference field has its own static cache built in the
 * static block: each list with one default RegionInfo, and sDefault as one RegionInfo, each passed
 * to the matching read call in readFrom. writeTo tests the three references for null and skips
 * missing ones, while lTimestamp is written last every time.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetAllContentRegionRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RegionInfo> cache_vctAll = new ArrayList<>();
    /**
     * Declared without an initializer and built in the static block, together with cache_sDefault;
     * class loading finishes all three caches before any instance or readFrom can use them.
     */
    public static ArrayList<RegionInfo> cache_vctHot;
    public static RegionInfo cache_sDefault;
    public RegionInfo sDefault;
    public ArrayList<RegionInfo> vctAll;
    public ArrayList<RegionInfo> vctHot;
    public long lTimestamp;

    static {
        cache_vctAll.add(new RegionInfo());
        cache_vctHot = new ArrayList<>();
        cache_vctHot.add(new RegionInfo());
        cache_sDefault = new RegionInfo();
    }

    public GetAllContentRegionRsp() {
        this.vctAll = null;
        this.vctHot = null;
        this.sDefault = null;
        this.lTimestamp = 0;
    }

    public GetAllContentRegionRsp(ArrayList<RegionInfo> vctAll) {
        this.vctHot = null;
        this.sDefault = null;
        this.lTimestamp = 0;
        this.vctAll = vctAll;
    }

    public GetAllContentRegionRsp(ArrayList<RegionInfo> vctAll, ArrayList<RegionInfo> vctHot) {
        this.sDefault = null;
        this.lTimestamp = 0;
        this.vctAll = vctAll;
        this.vctHot = vctHot;
    }

    public GetAllContentRegionRsp(ArrayList<RegionInfo> vctAll, ArrayList<RegionInfo> vctHot, RegionInfo sDefault) {
        this.lTimestamp = 0;
        this.vctAll = vctAll;
        this.vctHot = vctHot;
        this.sDefault = sDefault;
    }

    /**
     * Constructors fill parameters left to right; fields not given stay null, and lTimestamp stays
     * 0.
     */
    public GetAllContentRegionRsp(ArrayList<RegionInfo> vctAll, ArrayList<RegionInfo> vctHot, RegionInfo sDefault, long lTimestamp) {
        this.vctAll = vctAll;
        this.vctHot = vctHot;
        this.sDefault = sDefault;
        this.lTimestamp = lTimestamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctAll = (ArrayList) jceInputStream.h(cache_vctAll, 0, false);
        this.vctHot = (ArrayList) jceInputStream.h(cache_vctHot, 1, false);
        // A single struct rather than a list, so it goes through the other read call and is cast
        // to RegionInfo.
        this.sDefault = (RegionInfo) jceInputStream.g(cache_sDefault, 2, false);
        this.lTimestamp = jceInputStream.f(this.lTimestamp, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<RegionInfo> arrayList = this.vctAll;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        ArrayList<RegionInfo> arrayList2 = this.vctHot;
        if (arrayList2 != null) {
            jceOutputStream.n(arrayList2, 1);
        }
        RegionInfo regionInfo = this.sDefault;
        if (regionInfo != null) {
            jceOutputStream.k(regionInfo, 2);
        }
        // Even with all three references null, the output still holds lTimestamp under number 3,
        // so an empty response keeps its timestamp.
        jceOutputStream.j(this.lTimestamp, 3);
    }
}
