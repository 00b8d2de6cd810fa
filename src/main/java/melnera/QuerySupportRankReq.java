/*
 * Six fields move through tags 0 to 5 in declaration order: two strings, two longs, a nested
 * MikeUserAccount and an int. readFrom passes current values for the numeric fields and the
 * cache_stUser instance for tag 2. writeTo writes the longs and the int every time and skips each
 * string or the account when null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvora.MikeUserAccount;

public final class QuerySupportRankReq extends JceStruct {
    public String strPKId;
    public long uRoundId;
    public MikeUserAccount stUser;
    public String strPassBack;
    public long uAppId;
    public int iMask;

    /**
     * Strings start empty rather than null, so a default instance still writes tags 0 and 3.
     */
    public QuerySupportRankReq() {
        this.strPKId = "";
        this.uRoundId = 0L;
        this.stUser = null;
        this.strPassBack = "";
        this.uAppId = 0L;
        this.iMask = 0;
    }

    public QuerySupportRankReq(String strPKId, long uRoundId, MikeUserAccount stUser, String strPassBack, long uAppId, int iMask) {
        this.strPKId = strPKId;
        this.uRoundId = uRoundId;
        this.stUser = stUser;
        this.strPassBack = strPassBack;
        this.uAppId = uAppId;
        this.iMask = iMask;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strPKId = in.y(0, false);
        this.uRoundId = in.f(this.uRoundId, 1, false);
        this.stUser = (MikeUserAccount) in.g(cache_stUser, 2, false);
        this.strPassBack = in.y(3, false);
        this.uAppId = in.f(this.uAppId, 4, false);
        // iMask is the only int here, so its read and its write at tag 5 use different stream
        // calls from the long fields.
        this.iMask = in.e(this.iMask, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String str = this.strPKId;
        if (str != null) {
            out.m(str, 0);
        }
        out.j(this.uRoundId, 1);
        MikeUserAccount mikeUserAccount = this.stUser;
        if (mikeUserAccount != null) {
            out.k(mikeUserAccount, 2);
        }
        String passBack = this.strPassBack;
        if (passBack != null) {
            out.m(passBack, 3);
        }
        out.j(this.uAppId, 4);
        out.i(this.iMask, 5);
    }

    public static MikeUserAccount cache_stUser;

    static {
        cache_stUser = new MikeUserAccount();
    }
}
