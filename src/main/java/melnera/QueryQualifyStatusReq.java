/*
 * Wraps one MikeUserAccount under tag 0, read in readFrom with the static cache_stUser instance
 * passed alongside the tag and written by writeTo only when non-null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvora.MikeUserAccount;

public final class QueryQualifyStatusReq extends JceStruct {
    public MikeUserAccount stUser;

    /**
     * Leaves stUser null, so writing a default instance produces no fields.
     */
    public QueryQualifyStatusReq() {
        this.stUser = null;
    }

    public QueryQualifyStatusReq(MikeUserAccount stUser) {
        this.stUser = stUser;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.stUser = (MikeUserAccount) in.g(cache_stUser, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        MikeUserAccount mikeUserAccount = this.stUser;
        if (mikeUserAccount != null) {
            out.k(mikeUserAccount, 0);
        }
    }

    public static MikeUserAccount cache_stUser;

    static {
        cache_stUser = new MikeUserAccount();
    }
}
