/*
 * Holds one recommended item: a string id, a hot-rank number and an address, read and written as a
 * JceStruct under tags 0 to 2. Constructors fill a prefix of the fields and default the rest to
 * zero or null. VecRecInfo keeps a list of these records.
 */
package QuateVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static AddrId cache_stAddrId = new AddrId();
    public String strUgcID;
    public long uiHotRank;
    public AddrId stAddrId;

    public RecInfo() {
        this.strUgcID = "";
        this.uiHotRank = 0L;
        this.stAddrId = null;
    }

    public RecInfo(String strUgcID) {
        this.uiHotRank = 0L;
        this.stAddrId = null;
        this.strUgcID = strUgcID;
    }

    public RecInfo(String strUgcID, long uiHotRank) {
        this.stAddrId = null;
        this.strUgcID = strUgcID;
        this.uiHotRank = uiHotRank;
    }

    public RecInfo(String strUgcID, long uiHotRank, AddrId stAddrId) {
        this.strUgcID = strUgcID;
        this.uiHotRank = uiHotRank;
        this.stAddrId = stAddrId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strUgcID = jceInputStream.y(0, true);
        this.uiHotRank = jceInputStream.f(this.uiHotRank, 1, false);
        this.stAddrId = (AddrId) jceInputStream.g(cache_stAddrId, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.strUgcID, 0);
        jceOutputStream.j(this.uiHotRank, 1);
        // The address is written only when it is set, so an instance built without one omits tag
        // 2, while tags 0 and 1 are always written.
        AddrId addrId = this.stAddrId;
        if (addrId != null) {
            jceOutputStream.k(addrId, 2);
        }
    }
}
