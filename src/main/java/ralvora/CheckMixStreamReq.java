/*
 * Request made of a MikeUserAccount and a mike id, read and written under numbers 0 and 1.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CheckMixStreamReq extends JceStruct {
    /**
     * A static default MikeUserAccount shared by all instances and passed to g for number 0.
     */
    public static MikeUserAccount cache_stUser;
    public MikeUserAccount stUser;
    public String strMikeId;

    static {
        cache_stUser = new MikeUserAccount();
    }

    public CheckMixStreamReq() {
        this.stUser = null;
        this.strMikeId = "";
    }

    public CheckMixStreamReq(MikeUserAccount stUser, String strMikeId) {
        this.stUser = null;
        this.strMikeId = "";
        this.stUser = stUser;
        this.strMikeId = strMikeId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stUser = (MikeUserAccount) jceInputStream.g(cache_stUser, 0, false);
        this.strMikeId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each field is written only when non-null, so a default instance, with stUser null and an
        // empty id, emits only number 1.
        MikeUserAccount stUser = this.stUser;
        if (stUser != null) {
            jceOutputStream.k(stUser, 0);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 1);
        }
    }
}
