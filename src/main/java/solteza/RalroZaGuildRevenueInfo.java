/*
 * Pairs a guild's identity with its income totals as two nested JCE structs, with RalroZaGuildInfo
 * at tag 0 and RalroZaGuildIncomeInfo at tag 1. It follows the same layout as
 * RalroZaAnchorRevenueInfo.
 */
package solteza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RalroZaGuildRevenueInfo extends JceStruct {
    /**
     * These static instances are shared by every object of this class; readFrom passes them to
     * read as the type template for each nested tag.
     */
    public static RalroZaGuildInfo cache_stGuildInfo = new RalroZaGuildInfo();
    public static RalroZaGuildIncomeInfo cache_stGuildIncomeInfo = new RalroZaGuildIncomeInfo();
    public RalroZaGuildInfo stGuildInfo = null;
    public RalroZaGuildIncomeInfo stGuildIncomeInfo = null;

    public RalroZaGuildRevenueInfo() {
    }

    public RalroZaGuildRevenueInfo(RalroZaGuildInfo ralroZaGuildInfo, RalroZaGuildIncomeInfo ralroZaGuildIncomeInfo) {
        this.stGuildInfo = null;
        this.stGuildIncomeInfo = null;
        this.stGuildInfo = ralroZaGuildInfo;
        this.stGuildIncomeInfo = ralroZaGuildIncomeInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stGuildInfo = (RalroZaGuildInfo) jceInputStream.read(cache_stGuildInfo, 0, false);
        this.stGuildIncomeInfo = (RalroZaGuildIncomeInfo) jceInputStream.read(cache_stGuildIncomeInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both parts start as null, so a default instance writes nothing at all; a part assigned
        // later is written at its own tag.
        if (this.stGuildInfo != null) {
            jceOutputStream.write(this.stGuildInfo, 0);
        }
        if (this.stGuildIncomeInfo != null) {
            jceOutputStream.write(this.stGuildIncomeInfo, 1);
        }
    }
}
