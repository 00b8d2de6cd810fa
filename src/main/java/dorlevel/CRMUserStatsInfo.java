/*
 * Daily and monthly consume and watch counts plus a currency name string, encoded as JCE tags 0 to
 * 4. CRMUserInfo nests one of these at its tag 1.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CRMUserStatsInfo extends JceStruct {
    public long lDailyConsume = 0;
    public long uDailyWatch = 0;
    public long lMonthlyConsume = 0;
    public long uMonthlyWatch = 0;
    public String strCurrencyName = "";

    public CRMUserStatsInfo() {
    }

    public CRMUserStatsInfo(long lDailyConsume, long uDailyWatch, long lMonthlyConsume, long uMonthlyWatch, String strCurrencyName) {
        this.lDailyConsume = lDailyConsume;
        this.uDailyWatch = uDailyWatch;
        this.lMonthlyConsume = lMonthlyConsume;
        this.uMonthlyWatch = uMonthlyWatch;
        this.strCurrencyName = strCurrencyName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Counts are read as longs in tag order 0 to 3, with the current value as fallback. On a
        // fresh object, a missing count therefore reads as 0 because each read is optional.
        this.lDailyConsume = jceInputStream.read(this.lDailyConsume, 0, false);
        this.uDailyWatch = jceInputStream.read(this.uDailyWatch, 1, false);
        this.lMonthlyConsume = jceInputStream.read(this.lMonthlyConsume, 2, false);
        this.uMonthlyWatch = jceInputStream.read(this.uMonthlyWatch, 3, false);
        this.strCurrencyName = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The four counts are always written, even when zero. Only the currency name can be
        // skipped, when it is null.
        jceOutputStream.write(this.lDailyConsume, 0);
        jceOutputStream.write(this.uDailyWatch, 1);
        jceOutputStream.write(this.lMonthlyConsume, 2);
        jceOutputStream.write(this.uMonthlyWatch, 3);
        if (this.strCurrencyName != null) {
            jceOutputStream.write(this.strCurrencyName, 4);
        }

    }
}
