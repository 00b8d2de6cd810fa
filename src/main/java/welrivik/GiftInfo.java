/*
 * Three long counts, for currency, props and flowers, at tags 0, 1 and 2. All three are written on
 * every call, so there is no null case.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GiftInfo extends JceStruct {

    public long lCurrencyNum = 0;
    public long lPropsNum = 0;
    public long lFlowerNum = 0;

    public GiftInfo() {
    }

    public GiftInfo(long lCurrencyNum, long lPropsNum, long lFlowerNum) {
        this.lCurrencyNum = lCurrencyNum;
        this.lPropsNum = lPropsNum;
        this.lFlowerNum = lFlowerNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lCurrencyNum = jceInputStream.f(this.lCurrencyNum, 0, false);
        this.lPropsNum = jceInputStream.f(this.lPropsNum, 1, false);
        this.lFlowerNum = jceInputStream.f(this.lFlowerNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A zero count is still emitted under its tag rather than skipped.
        jceOutputStream.j(this.lCurrencyNum, 0);
        jceOutputStream.j(this.lPropsNum, 1);
        jceOutputStream.j(this.lFlowerNum, 2);
    }
}
