/*
 * Pairs an anchor's profile with a RalroZaSalaryInfo as two nested JCE structs at tags 0 and 1. It
 * follows the layout of RalroZaAnchorRevenueInfo, with salary in place of income.
 */
package solteza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RalroZaAnchorSalaryInfo extends JceStruct {
    /**
     * Static templates shared across all instances; readFrom passes them to read to name the
     * nested type that each tag holds.
     */
    public static RalroZaAnchorUserInfo cache_stUserInfo = new RalroZaAnchorUserInfo();
    public static RalroZaSalaryInfo cache_stSalaryInfo = new RalroZaSalaryInfo();
    public RalroZaAnchorUserInfo stUserInfo = null;
    public RalroZaSalaryInfo stSalaryInfo = null;

    public RalroZaAnchorSalaryInfo() {
    }

    public RalroZaAnchorSalaryInfo(RalroZaAnchorUserInfo ralroZaAnchorUserInfo, RalroZaSalaryInfo ralroZaSalaryInfo) {
        this.stUserInfo = null;
        this.stSalaryInfo = null;
        this.stUserInfo = ralroZaAnchorUserInfo;
        this.stSalaryInfo = ralroZaSalaryInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (RalroZaAnchorUserInfo) jceInputStream.read(cache_stUserInfo, 0, false);
        this.stSalaryInfo = (RalroZaSalaryInfo) jceInputStream.read(cache_stSalaryInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each part is written only when non-null, so the receiving readFrom may find either tag
        // missing.
        if (this.stUserInfo != null) {
            jceOutputStream.write(this.stUserInfo, 0);
        }
        if (this.stSalaryInfo != null) {
            jceOutputStream.write(this.stSalaryInfo, 1);
        }
    }
}
