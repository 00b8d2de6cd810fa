/*
 * Request struct pairing an int emBusinessType at tag 0 with a nested WithdrawItem at tag 1.
 * readFrom hands a shared static prototype to bs.g for the nested struct. writeTo emits tag 1 only
 * when stWithdrawItem is non-null.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import garravan.WithdrawItem;

public final class CreatePaymentReq extends JceStruct {
    public static int cache_emBusinessType;
    public int emBusinessType = 0;
    public WithdrawItem stWithdrawItem = null;
    public CreatePaymentReq() {
    }

    public CreatePaymentReq(int emBusinessType, WithdrawItem stWithdrawItem) {
        this.emBusinessType = emBusinessType;
        this.stWithdrawItem = stWithdrawItem;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.emBusinessType = bs.e(this.emBusinessType, 0, false);
        // The static cache_stWithdrawItem goes to bs.g along with tag 1, and the result is cast to
        // WithdrawItem.
        this.stWithdrawItem = (WithdrawItem) bs.g(cache_stWithdrawItem, 1, false);
    }

    @Override
    public void writeTo(d_2 os) {
        os.i(this.emBusinessType, 0);
        WithdrawItem withdrawItem = this.stWithdrawItem;
        if (withdrawItem != null) {
            os.k(withdrawItem, 1);
        }
    }

    /**
     * This sits after the methods, but as a static initializer it runs when the class initializes,
     * before any instance method can run. It is one instance shared by all CreatePaymentReq
     * objects.
     */
    public static WithdrawItem cache_stWithdrawItem = new WithdrawItem();
}
