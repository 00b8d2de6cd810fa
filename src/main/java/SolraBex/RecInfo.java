/*
 * Carries one recommended item as a JceStruct under tags 0 to 2: an id string, a hot-rank number
 * and an optional AddrId. Unlike FeedInfo, readFrom passes false for tags 1 and 2. writeTo leaves
 * the address out when it is null, so an item built without a location is written with tags 0 and
 * 1 only. VecRecInfo decodes lists of these through a one-element prototype.
 */
package SolraBex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    // Prototype instance used when decoding the address field
    public static AddrId cache_stAddrId;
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
        AddrId addrId = this.stAddrId;
        if(addrId != null) {
            jceOutputStream.k(addrId, 2);
        }

    }

    static {
        // Built at class load, so the prototype is ready before the first readFrom.
        RecInfo.cache_stAddrId = new AddrId();
    }
}
