/*
 * Holds a nested MikeUserAccount, a long and two strings under tags 0 to 3. writeTo skips the
 * account and the strings when null and always writes the long. readFrom reads the tags back in
 * the same order.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SearchMikeUserReq extends JceStruct {
    public static MikeUserAccount cache_stUser;
    public MikeUserAccount stUser;
    public long uTargetAppId;
    public String strSearchKey;
    public String strPassBack;

    /**
     * Only stUser starts null, so a default object writes tags 1, 2 and 3.
     */
    public SearchMikeUserReq() {
        this.stUser = null;
        this.uTargetAppId = 0L;
        this.strSearchKey = "";
        this.strPassBack = "";
    }

    public SearchMikeUserReq(MikeUserAccount stUser, long uTargetAppId, String strSearchKey, String strPassBack) {
        this.stUser = stUser;
        this.uTargetAppId = uTargetAppId;
        this.strSearchKey = strSearchKey;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The shared cache_stUser, created in the static block, is passed in with tag 0. Every
        // instance of this class passes that same object.
        this.stUser = (MikeUserAccount) jceInputStream.g(cache_stUser, 0, false);
        this.uTargetAppId = jceInputStream.f(this.uTargetAppId, 1, false);
        this.strSearchKey = jceInputStream.y(2, false);
        this.strPassBack = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        MikeUserAccount stUser = this.stUser;
        if (stUser != null) {
            jceOutputStream.k(stUser, 0);
        }
        jceOutputStream.j(this.uTargetAppId, 1);
        String strSearchKey = this.strSearchKey;
        if (strSearchKey != null) {
            jceOutputStream.m(strSearchKey, 2);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 3);
        }
    }

    static {
        cache_stUser = new MikeUserAccount();
    }
}
