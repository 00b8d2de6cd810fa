/*
 * Holds a guild info record and a guild income record together as one struct. readFrom fills both
 * fields from tags 0 and 1, passing the two static cache instances to the input stream. writeTo
 * hands each record to the output stream under the same tag, but only when that record is
 * non-null.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxGuildRevenueInfo extends JceStruct {
    /**
     * Both cache instances are created once in the static block and shared by every instance's
     * readFrom. Any change made to them is therefore seen by all later reads.
     */
    public static JooxGuildInfo cache_stGuildInfo;
    public static JooxGuildIncomeInfo cache_stGuildIncomeInfo;
    public JooxGuildInfo stGuildInfo;
    public JooxGuildIncomeInfo stGuildIncomeInfo;

    /**
     * Both nested records start null, so writeTo on a default instance hands nothing to the output
     * stream.
     */
    public JooxGuildRevenueInfo() {
        this.stGuildInfo = null;
        this.stGuildIncomeInfo = null;
    }

    public JooxGuildRevenueInfo(JooxGuildInfo stGuildInfo, JooxGuildIncomeInfo stGuildIncomeInfo) {
        this.stGuildInfo = stGuildInfo;
        this.stGuildIncomeInfo = stGuildIncomeInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stGuildInfo = (JooxGuildInfo) jceInputStream.g(cache_stGuildInfo, 0, false);
        this.stGuildIncomeInfo = (JooxGuildIncomeInfo) jceInputStream.g(cache_stGuildIncomeInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        JooxGuildInfo jooxGuildInfo = this.stGuildInfo;
        if (jooxGuildInfo != null) {
            jceOutputStream.k(jooxGuildInfo, 0);
        }
        JooxGuildIncomeInfo jooxGuildIncomeInfo = this.stGuildIncomeInfo;
        if (jooxGuildIncomeInfo != null) {
            jceOutputStream.k(jooxGuildIncomeInfo, 1);
        }
    }

    static {
        cache_stGuildInfo = new JooxGuildInfo();
        cache_stGuildIncomeInfo = new JooxGuildIncomeInfo();
    }
}
