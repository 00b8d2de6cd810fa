/*
 * Holds a nested MikeUserAccount, three longs and two strings, bound to tags 0 to 5 in declaration
 * order. readFrom reads the same tags back, so it and writeTo must change together. writeTo sends
 * the nested account and the strings only when they are not null, and always sends the longs.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class QueryMikeUserListReq extends JceStruct {
    public static MikeUserAccount cache_stUser;
    public MikeUserAccount stUser;
    public long uTargetAppId;
    public String strPassBack;
    public long uQueryType;
    public String strMinVersion;
    public long uPlayType;

    /**
     * The strings start empty rather than null, so writeTo still sends tags 2 and 4 for a default
     * object. stUser starts null, so tag 0 is left out.
     */
    public QueryMikeUserListReq() {
        this.stUser = null;
        this.uTargetAppId = 0L;
        this.strPassBack = "";
        this.uQueryType = 0L;
        this.strMinVersion = "";
        this.uPlayType = 0L;
    }

    public QueryMikeUserListReq(MikeUserAccount stUser, long uTargetAppId, String strPassBack, long uQueryType, String strMinVersion, long uPlayType) {
        this.stUser = stUser;
        this.uTargetAppId = uTargetAppId;
        this.strPassBack = strPassBack;
        this.uQueryType = uQueryType;
        this.strMinVersion = strMinVersion;
        this.uPlayType = uPlayType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The static cache_stUser is passed to the read call with tag 0. It is created once in the
        // static block and shared by every instance.
        this.stUser = (MikeUserAccount) jceInputStream.g(cache_stUser, 0, false);
        // Each long read gets the field's current value as its first argument, which is 0 for an
        // object built with the default constructor.
        this.uTargetAppId = jceInputStream.f(this.uTargetAppId, 1, false);
        this.strPassBack = jceInputStream.y(2, false);
        this.uQueryType = jceInputStream.f(this.uQueryType, 3, false);
        this.strMinVersion = jceInputStream.y(4, false);
        this.uPlayType = jceInputStream.f(this.uPlayType, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        MikeUserAccount stUser = this.stUser;
        if (stUser != null) {
            jceOutputStream.k(stUser, 0);
        }
        jceOutputStream.j(this.uTargetAppId, 1);
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 2);
        }
        jceOutputStream.j(this.uQueryType, 3);
        String strMinVersion = this.strMinVersion;
        if (strMinVersion != null) {
            jceOutputStream.m(strMinVersion, 4);
        }
        jceOutputStream.j(this.uPlayType, 5);
    }

    static {
        cache_stUser = new MikeUserAccount();
    }
}
