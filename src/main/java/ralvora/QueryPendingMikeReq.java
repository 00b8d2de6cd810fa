/*
 * Holds a nested MikeUserAccount, a string and four longs under tags 0 to 5, and writeTo and
 * readFrom use the same tag for each field. The account and the string are left out of the output
 * when null. Every long is always written, so a zero value still goes out.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class QueryPendingMikeReq extends JceStruct {
    public static MikeUserAccount cache_stUser;
    public MikeUserAccount stUser;
    public String strPassBack;
    public long uPlayType;
    public long uMikeType;
    public long uGameType;
    public long uPageSize;

    /**
     * stUser starts null, so tag 0 is absent on write. The string starts empty, not null, so tag 1
     * is still written.
     */
    public QueryPendingMikeReq() {
        this.stUser = null;
        this.strPassBack = "";
        this.uPlayType = 0L;
        this.uMikeType = 0L;
        this.uGameType = 0L;
        this.uPageSize = 0L;
    }

    public QueryPendingMikeReq(MikeUserAccount stUser, String strPassBack, long uPlayType, long uMikeType, long uGameType, long uPageSize) {
        this.stUser = stUser;
        this.strPassBack = strPassBack;
        this.uPlayType = uPlayType;
        this.uMikeType = uMikeType;
        this.uGameType = uGameType;
        this.uPageSize = uPageSize;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // cache_stUser, created once in the static block, is handed to the read call with tag 0.
        // The reads that follow take tags 1 to 5 in the same order writeTo emits them.
        this.stUser = (MikeUserAccount) jceInputStream.g(cache_stUser, 0, false);
        this.strPassBack = jceInputStream.y(1, false);
        this.uPlayType = jceInputStream.f(this.uPlayType, 2, false);
        this.uMikeType = jceInputStream.f(this.uMikeType, 3, false);
        this.uGameType = jceInputStream.f(this.uGameType, 4, false);
        this.uPageSize = jceInputStream.f(this.uPageSize, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        MikeUserAccount stUser = this.stUser;
        if (stUser != null) {
            jceOutputStream.k(stUser, 0);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 1);
        }
        jceOutputStream.j(this.uPlayType, 2);
        jceOutputStream.j(this.uMikeType, 3);
        jceOutputStream.j(this.uGameType, 4);
        jceOutputStream.j(this.uPageSize, 5);
    }

    static {
        cache_stUser = new MikeUserAccount();
    }
}
