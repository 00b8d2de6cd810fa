/*
 * Request carrying only a byte array at tag 0 and a string at tag 1, as a JCE struct. Both are
 * reference fields, so writeTo emits nothing for either one that is null. A default instance
 * writes only tag 1, holding the empty string.
 */
package valnotix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSameUserListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static byte[] cache_stPassBack;
    public byte[] stPassBack = null;
    public String strQua = "";

    public GetSameUserListReq() {
    }

    public GetSameUserListReq(byte[] stPassBack) {
        this.stPassBack = stPassBack;
    }

    public GetSameUserListReq(byte[] stPassBack, String strQua) {
        this.stPassBack = stPassBack;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stPassBack = jceInputStream.k(cache_stPassBack, 0, false);
        this.strQua = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.stPassBack != null) {
            jceOutputStream.r(this.stPassBack, 0);
        }

        if (this.strQua != null) {
            jceOutputStream.m(this.strQua, 1);
        }

    }

    static {
        cache_stPassBack = new byte[]{0};
    }
}
