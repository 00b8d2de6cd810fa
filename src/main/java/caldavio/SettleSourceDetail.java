/*
 * Groups a settlement source string, a total amount string and a list of SettleSourceTaskDetail
 * entries at tags 0, 1 and 2. readFrom loads them from a JCE input stream and writeTo emits them
 * under the same tags. Amounts are carried as strings, and nothing here parses or adds them.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettleSourceDetail extends JceStruct {
    /**
     * Static and shared by every instance. It is seeded once with one default-built
     * SettleSourceTaskDetail and passed to the tag-2 read call on each readFrom.
     */
    public static ArrayList<SettleSourceTaskDetail> cache_details;

    static {
        SettleSourceTaskDetail detail = new SettleSourceTaskDetail();
        SettleSourceDetail.cache_details = new ArrayList<SettleSourceTaskDetail>();
        SettleSourceDetail.cache_details.add(detail);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strSettleSource = jceInputStream.y(0, false);
        this.strTotalAmount = jceInputStream.y(1, false);
        // The result is cast unchecked to a list of SettleSourceTaskDetail.
        this.details = (ArrayList<SettleSourceTaskDetail>)jceInputStream.h(SettleSourceDetail.cache_details, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strSettleSource = this.strSettleSource;
        if(strSettleSource != null) {
            jceOutputStream.m(strSettleSource, 0);
        }

        String strTotalAmount = this.strTotalAmount;
        if(strTotalAmount != null) {
            jceOutputStream.m(strTotalAmount, 1);
        }

        // A null details list, the default-constructor value, leaves tag 2 out of the output.
        ArrayList<SettleSourceTaskDetail> details = this.details;
        if(details != null) {
            jceOutputStream.n(details, 2);
        }
    }

    /**
     * strTotalAmount is stored independently of the details list, so the code never checks it
     * against the sum of the task amounts.
     */
    public SettleSourceDetail() {
        this.strSettleSource = "";
        this.strTotalAmount = "";
        this.details = null;
    }

    public SettleSourceDetail(String strSettleSource, String strTotalAmount, ArrayList<SettleSourceTaskDetail> details) {
        this.strSettleSource = strSettleSource;
        this.strTotalAmount = strTotalAmount;
        this.details = details;
    }

    public String strSettleSource;
    public String strTotalAmount;
    public ArrayList<SettleSourceTaskDetail> details;
}
