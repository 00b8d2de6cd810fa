/*
 * Carries a ugc id with a hot rank, an optional address and an add time, as a JCE struct on tags 0
 * to 3. Only the ugc id is required when reading; the other three may be absent.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * <pre>
 * ugc 排序劵
 * </pre>
 */

public class RecInfo extends JceStruct {
    /**
     * Shared AddrId template that lets the reader decode tag 2 as an address.
     */
    public static AddrId cache_stAddrId = new AddrId();
    private static final long serialVersionUID = 0L;
    /**
     * <pre>
     * 歌曲ugcid
     * </pre>
     */
    public String strUgcID;

    /**
     * <pre>
     * 上下线顺序
     * </pre>
     */
    public long uiHotRank;

    /**
     * <pre>
     * 地址信息
     * </pre>
     */
    public AddrId stAddrId;

    /**
     * <pre>
     * 上下线时间
     * </pre>
     */
    public int iAddTime;

    /**
     * The defaults are an empty id, rank 0, no address and time 0, and the shorter constructors
     * keep these defaults for the trailing fields.
     */
    public RecInfo() {
        this.strUgcID = "";
        this.uiHotRank = 0L;
        this.stAddrId = null;
        this.iAddTime = 0;
    }

    public RecInfo(String strUgcID) {
        this.uiHotRank = 0L;
        this.stAddrId = null;
        this.iAddTime = 0;
        this.strUgcID = strUgcID;
    }

    public RecInfo(String strUgcID, long uiHotRank) {
        this.stAddrId = null;
        this.iAddTime = 0;
        this.strUgcID = strUgcID;
        this.uiHotRank = uiHotRank;
    }

    public RecInfo(String strUgcID, long uiHotRank, AddrId stAddrId) {
        this.iAddTime = 0;
        this.strUgcID = strUgcID;
        this.uiHotRank = uiHotRank;
        this.stAddrId = stAddrId;
    }

    public RecInfo(String strUgcID, long uiHotRank, AddrId stAddrId, int iAddTime) {
        this.strUgcID = strUgcID;
        this.uiHotRank = uiHotRank;
        this.stAddrId = stAddrId;
        this.iAddTime = iAddTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUgcID = jceInputStream.readString(0, true);
        this.uiHotRank = jceInputStream.read(this.uiHotRank, 1, false);
        this.stAddrId = (AddrId) jceInputStream.read(cache_stAddrId, 2, false);
        this.iAddTime = jceInputStream.read(this.iAddTime, 3, false);
    }

    /**
     * The address is the only field that can be left out on write: when stAddrId is null, tag 2 is
     * skipped, while the id, rank and time are always emitted.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.strUgcID, 0);
        jceOutputStream.write(this.uiHotRank, 1);
        AddrId addrId = this.stAddrId;
        if (addrId != null) {
            jceOutputStream.write(addrId, 2);
        }
        jceOutputStream.write(this.iAddTime, 3);
    }
}
