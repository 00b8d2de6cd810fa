/*
 * Returns an error message at number 0 and a balance at 1 as a JCE struct.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ExchangeRsp extends JceStruct {
    public String strErrMsg = "";
    public long lBalance = 0L;

    public ExchangeRsp() {
    }

    public ExchangeRsp(String strErrMsg, long lBalance) {
        this.strErrMsg = strErrMsg;
        this.lBalance = lBalance;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strErrMsg = jceInputStream.y(0, false);
        this.lBalance = jceInputStream.f(this.lBalance, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The message is written only when non-null, while lBalance at 1 is always written, and it
        // is 0 unless set.
        String str = this.strErrMsg;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.j(this.lBalance, 1);
    }
}
