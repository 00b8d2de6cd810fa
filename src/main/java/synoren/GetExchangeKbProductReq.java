/*
 * Request with a single int that readFrom and writeTo both store under the number 255. Changing
 * the number in one method without the other would make the two disagree.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetExchangeKbProductReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder = 0;

    public GetExchangeKbProductReq() {
    }

    public GetExchangeKbProductReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
