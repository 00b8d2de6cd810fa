/*
 * Request serialized as a JCE struct at tags 0 to 3, carrying a page id, a byte array, a string
 * and an int tab type. writeTo skips the byte array and the string when they are null, while the
 * page id and tab type are always written. readFrom reads the array using the shared static
 * cache_stPassBack.
 */
package valnotix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetHotUserListReq extends JceStruct {
    public static int cache_eRecTabType;
    private static final long serialVersionUID = 0L;
    /**
     * Built once in the static block as a one-byte array and shared by every instance. readFrom
     * hands this array to the tag 1 read, not the instance's own stPassBack.
     */
    public static byte[] cache_stPassBack;
    public long uPageId = 0L;
    public byte[] stPassBack = null;
    public String strQua = "";
    public int eRecTabType = 0;

    public GetHotUserListReq() {
    }

    public GetHotUserListReq(long uPageId) {
        this.uPageId = uPageId;
    }

    public GetHotUserListReq(long uPageId, byte[] stPassBack) {
        this.uPageId = uPageId;
        this.stPassBack = stPassBack;
    }

    public GetHotUserListReq(long uPageId, byte[] stPassBack, String strQua) {
        this.uPageId = uPageId;
        this.stPassBack = stPassBack;
        this.strQua = strQua;
    }

    public GetHotUserListReq(long uPageId, byte[] stPassBack, String strQua, int eRecTabType) {
        this.uPageId = uPageId;
        this.stPassBack = stPassBack;
        this.strQua = strQua;
        this.eRecTabType = eRecTabType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uPageId = jceInputStream.f(this.uPageId, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        this.strQua = jceInputStream.y(2, false);
        this.eRecTabType = jceInputStream.e(this.eRecTabType, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uPageId, 0);
        if (this.stPassBack != null) {
            jceOutputStream.r(this.stPassBack, 1);
        }

        if (this.strQua != null) {
            jceOutputStream.m(this.strQua, 2);
        }

        jceOutputStream.i(this.eRecTabType, 3);
    }

    static {
        cache_stPassBack = new byte[]{0};
    }
}
