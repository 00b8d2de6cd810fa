/*
 * Carries an exchange request as a JCE struct, with two ints at 0 and 2, two longs at 1 and 3, and
 * strUniqueId at 4. readFrom and writeTo share these numbers and this order, so a change to one
 * must be matched in the other.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ExchangeReq extends JceStruct {
    public int emBusinessType = 0;
    public long lAnchorId = 0L;
    public int emExchangeType = 0;
    public long lExchangeAmt = 0L;
    public String strUniqueId = "";
    /**
     * Static and shared by all instances; readFrom and writeTo here use the instance fields
     * instead.
     */
    public static int cache_emBusinessType = 0;
    public static int cache_emExchangeType = 0;

    public ExchangeReq() {
    }

    public ExchangeReq(int emBusinessType, long lAnchorId, int emExchangeType, long lExchangeAmt, String strUniqueId) {
        this.emBusinessType = emBusinessType;
        this.lAnchorId = lAnchorId;
        this.emExchangeType = emExchangeType;
        this.lExchangeAmt = lExchangeAmt;
        this.strUniqueId = strUniqueId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emBusinessType = jceInputStream.e(this.emBusinessType, 0, false);
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 1, false);
        this.emExchangeType = jceInputStream.e(this.emExchangeType, 2, false);
        this.lExchangeAmt = jceInputStream.f(this.lExchangeAmt, 3, false);
        this.strUniqueId = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.emBusinessType, 0);
        jceOutputStream.j(this.lAnchorId, 1);
        jceOutputStream.i(this.emExchangeType, 2);
        jceOutputStream.j(this.lExchangeAmt, 3);

        // Only strUniqueId can be null in this struct; when it is, number 4 is not written.
        String str = this.strUniqueId;
        if (str != null) {
            jceOutputStream.m(str, 4);
        }
    }
}
