/*
 * Request struct carrying an app id, a list of key prefixes and one user id, serialized through
 * the JceStruct readFrom and writeTo pair. writeTo emits the fields under numbers 0, 1 and 2, and
 * readFrom reads them back under the same numbers in the same order, so the two methods must
 * change together.
 */
package ALVIVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetFlagMultiKeyReq extends JceStruct {
    /**
     * Shared static list seeded with one placeholder element and handed to the read call for field
     * 1.
     */
    public static ArrayList<String> cache_vecKeyPrefix = new ArrayList<>();
    private static final long serialVersionUID = 0L;
    public int iAppid = 0;
    public ArrayList<String> vecKeyPrefix = null;
    public long uUid = 0;

    static {
        cache_vecKeyPrefix.add("");
    }

    public GetFlagMultiKeyReq() {
    }

    public GetFlagMultiKeyReq(int iAppid2) {
        this.iAppid = iAppid2;
    }

    public GetFlagMultiKeyReq(int iAppid2, ArrayList<String> vecKeyPrefix2) {
        this.iAppid = iAppid2;
        this.vecKeyPrefix = vecKeyPrefix2;
    }

    public GetFlagMultiKeyReq(int iAppid2, ArrayList<String> vecKeyPrefix2, long uUid2) {
        this.iAppid = iAppid2;
        this.vecKeyPrefix = vecKeyPrefix2;
        this.uUid = uUid2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iAppid = jceInputStream.e(this.iAppid, 0, false);
        this.vecKeyPrefix = (ArrayList) jceInputStream.h(cache_vecKeyPrefix, 1, false);
        this.uUid = jceInputStream.f(this.uUid, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iAppid, 0);
        // A null list is skipped, while the int and long fields are always written, zero included.
        if (this.vecKeyPrefix != null) {
            jceOutputStream.n(this.vecKeyPrefix, 1);
        }
        jceOutputStream.j(this.uUid, 2);
    }
}
