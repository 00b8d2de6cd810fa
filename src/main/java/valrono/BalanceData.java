/*
 * Holds two long balances, a main balance and a free currency balance, and moves them through JCE
 * tags 0 and 1.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BalanceData extends JceStruct {
    public long balance;
    public long free_currency_balance;

    public BalanceData() {
        this.balance = 0L;
        this.free_currency_balance = 0L;
    }

    public BalanceData(long balance, long free_currency_balance) {
        this.balance = balance;
        this.free_currency_balance = free_currency_balance;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the default means a stream missing a tag keeps whatever
        // this object already held, 0 for a new one.
        this.balance = jceInputStream.read(this.balance, 0, false);
        this.free_currency_balance = jceInputStream.read(this.free_currency_balance, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.balance, 0);
        jceOutputStream.write(this.free_currency_balance, 1);
    }
}
