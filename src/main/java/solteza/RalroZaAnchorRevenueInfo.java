/*
 * Pairs an anchor's profile with its income figures as two nested JCE structs, with
 * RalroZaAnchorUserInfo at tag 0 and RalroZaAnchorIncomeInfo at tag 1. Either part may be null,
 * and writeTo then leaves that tag out.
 */
package solteza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RalroZaAnchorRevenueInfo extends JceStruct {
    /**
     * These static objects are shared by all instances and are only handed to read as the type
     * template for each nested tag.
     */
    public static RalroZaAnchorUserInfo cache_stUserInfo = new RalroZaAnchorUserInfo();
    public static RalroZaAnchorIncomeInfo cache_stIncomeInfo = new RalroZaAnchorIncomeInfo();
    public RalroZaAnchorUserInfo stUserInfo = null;
    public RalroZaAnchorIncomeInfo stIncomeInfo = null;

    public RalroZaAnchorRevenueInfo() {
    }

    public RalroZaAnchorRevenueInfo(RalroZaAnchorUserInfo ralroZaAnchorUserInfo, RalroZaAnchorIncomeInfo ralroZaAnchorIncomeInfo) {
        this.stUserInfo = null;
        this.stIncomeInfo = null;
        this.stUserInfo = ralroZaAnchorUserInfo;
        this.stIncomeInfo = ralroZaAnchorIncomeInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (RalroZaAnchorUserInfo) jceInputStream.read(cache_stUserInfo, 0, false);
        this.stIncomeInfo = (RalroZaAnchorIncomeInfo) jceInputStream.read(cache_stIncomeInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null part is skipped, so an instance built with a profile and a null income writes tag
        // 0 alone.
        if (this.stUserInfo != null) {
            jceOutputStream.write(this.stUserInfo, 0);
        }
        if (this.stIncomeInfo != null) {
            jceOutputStream.write(this.stIncomeInfo, 1);
        }
    }
}
