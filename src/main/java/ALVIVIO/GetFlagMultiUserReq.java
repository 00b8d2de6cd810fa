/*
 * Request struct pairing an app id and one key prefix with a list of user ids, serialized through
 * JceStruct readFrom and writeTo. Fields go out and come back under numbers 0, 1 and 2 in
 * declaration order.
 */
package ALVIVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetFlagMultiUserReq extends JceStruct {
    public static ArrayList<Long> cache_vecUid = new ArrayList<>();
    private static final long serialVersionUID = 0L;
    public int iAppid = 0;
    /**
     * Starts as an empty string, so writeTo sends it unless a constructor was given null.
     */
    public String strKeyPrefix = "";
    public ArrayList<Long> vecUid = null;

    static {
        cache_vecUid.add(0L);
    }

    public GetFlagMultiUserReq() {
    }

    public GetFlagMultiUserReq(int iAppid2) {
        this.iAppid = iAppid2;
    }

    public GetFlagMultiUserReq(int iAppid2, String strKeyPrefix2) {
        this.iAppid = iAppid2;
        this.strKeyPrefix = strKeyPrefix2;
    }

    public GetFlagMultiUserReq(int iAppid2, String strKeyPrefix2, ArrayList<Long> vecUid2) {
        this.iAppid = iAppid2;
        this.strKeyPrefix = strKeyPrefix2;
        this.vecUid = vecUid2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iAppid = jceInputStream.e(this.iAppid, 0, false);
        this.strKeyPrefix = jceInputStream.y(1, false);
        this.vecUid = (ArrayList) jceInputStream.h(cache_vecUid, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iAppid, 0);
        // A null string and a null list are each skipped, while the app id is always written.
        if (this.strKeyPrefix != null) {
            jceOutputStream.m(this.strKeyPrefix, 1);
        }
        if (this.vecUid != null) {
            jceOutputStream.n(this.vecUid, 2);
        }
    }
}
