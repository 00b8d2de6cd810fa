/*
 * Carries a nickname string and a long gender code, written under tags 0 and 1 and read back in
 * the same order.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class NickCache extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strNick = "";
    public long uGender = 0;

    public NickCache() {
    }

    public NickCache(String strNick) {
        this.strNick = strNick;
    }

    public NickCache(String strNick, long uGender) {
        this.strNick = strNick;
        this.uGender = uGender;
    }


    @Override
    public void readFrom(c_2 inputStream) {
        // Unlike the long at tag 1, this string read is given only its tag and no current value.
        this.strNick = inputStream.y(0, false);

        this.uGender = inputStream.f(this.uGender, 1, false);

    }


    @Override
    public void writeTo(d_2 outputStream) {
        // A null nickname is skipped, so the output then holds only tag 1.
        if (this.strNick != null) {
            outputStream.m(this.strNick, 0);
        }
        outputStream.j(this.uGender, 1);

    }
}
