/*
 * Request serialized as a JCE struct, with a user id at tag 0, a byte array at tag 1 and a string
 * at tag 2. The id is always written; the array and the string are skipped when null. A default
 * instance therefore writes tags 0 and 2 only.
 */
package valnotix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSimilarUserListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static one-byte array from the static block, shared by all instances and given to the tag 1
     * read in readFrom.
     */
    public static byte[] cache_stPassBack;
    public long uid = 0L;
    public byte[] stPassBack = null;
    public String strQua = "";

    public GetSimilarUserListReq() {
    }

    public GetSimilarUserListReq(long uid) {
        this.uid = uid;
    }

    public GetSimilarUserListReq(long uid, byte[] stPassBack) {
        this.uid = uid;
        this.stPassBack = stPassBack;
    }

    public GetSimilarUserListReq(long uid, byte[] stPassBack, String strQua) {
        this.uid = uid;
        this.stPassBack = stPassBack;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        this.strQua = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        if (this.stPassBack != null) {
            jceOutputStream.r(this.stPassBack, 1);
        }

        if (this.strQua != null) {
            jceOutputStream.m(this.strQua, 2);
        }

    }

    static {
        cache_stPassBack = new byte[]{0};
    }
}
