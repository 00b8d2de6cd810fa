/*
 * Request made of a MikeUserAccount, a mike id and a long source type, exchanged by readFrom and
 * writeTo under numbers 0, 1 and 2.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CheckMikeReq extends JceStruct {
    /**
     * A static default MikeUserAccount shared by all instances and passed to g in readFrom for
     * number 0.
     */
    public static MikeUserAccount cache_stUser;
    public MikeUserAccount stUser;
    public String strMikeId;
    public long uSourceType;

    static {
        cache_stUser = new MikeUserAccount();
    }

    /**
     * Leaves stUser null, so writeTo skips number 0 but still writes the empty id and uSourceType
     * 0.
     */
    public CheckMikeReq() {
        this.stUser = null;
        this.strMikeId = "";
        this.uSourceType = 0;
    }

    public CheckMikeReq(MikeUserAccount stUser, String strMikeId, long uSourceType) {
        this.stUser = stUser;
        this.strMikeId = strMikeId;
        this.uSourceType = uSourceType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stUser = (MikeUserAccount) jceInputStream.g(cache_stUser, 0, false);
        this.strMikeId = jceInputStream.y(1, false);
        this.uSourceType = jceInputStream.f(this.uSourceType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // stUser and strMikeId are written only when non-null, while uSourceType is always
        // written.
        MikeUserAccount stUser = this.stUser;
        if (stUser != null) {
            jceOutputStream.k(stUser, 0);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 1);
        }
        jceOutputStream.j(this.uSourceType, 2);
    }
}
