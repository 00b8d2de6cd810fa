/*
 * Carries a mike id, an operator account, a target account, and origin and target order numbers as
 * longs under tags 0 to 4. The two account caches are separate static instances, one per struct
 * tag, that readFrom passes to the reads. writeTo mirrors readFrom tag for tag and omits null
 * reference fields.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class IncreaseMikeOrderReq extends JceStruct {
    public static MikeUserAccount cache_stOperator = new MikeUserAccount();
    /**
     * Kept apart from cache_stOperator even though both are MikeUserAccount, so the struct reads
     * at tags 1 and 2 each get their own instance.
     */
    public static MikeUserAccount cache_stTargetUser = new MikeUserAccount();
    public String strMikeId;
    public MikeUserAccount stOperator;
    public MikeUserAccount stTargetUser;
    public long uOriginMikeOrder;
    public long uTargetMikeOrder;

    public IncreaseMikeOrderReq() {
        this.strMikeId = "";
        this.stOperator = null;
        this.stTargetUser = null;
        this.uOriginMikeOrder = 0L;
        this.uTargetMikeOrder = 0L;
    }

    public IncreaseMikeOrderReq(String strMikeId, MikeUserAccount stOperator, MikeUserAccount stTargetUser,
                                long uOriginMikeOrder, long uTargetMikeOrder) {
        this.strMikeId = strMikeId;
        this.stOperator = stOperator;
        this.stTargetUser = stTargetUser;
        this.uOriginMikeOrder = uOriginMikeOrder;
        this.uTargetMikeOrder = uTargetMikeOrder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strMikeId = jceInputStream.y(0, false);
        this.stOperator = (MikeUserAccount) jceInputStream.g(cache_stOperator, 1, false);
        this.stTargetUser = (MikeUserAccount) jceInputStream.g(cache_stTargetUser, 2, false);
        this.uOriginMikeOrder = jceInputStream.f(this.uOriginMikeOrder, 3, false);
        this.uTargetMikeOrder = jceInputStream.f(this.uTargetMikeOrder, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strMikeId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        MikeUserAccount mikeUserAccount = this.stOperator;
        if (mikeUserAccount != null) {
            jceOutputStream.k(mikeUserAccount, 1);
        }
        MikeUserAccount targetUser = this.stTargetUser;
        if (targetUser != null) {
            jceOutputStream.k(targetUser, 2);
        }
        // Both order numbers are always written; e.g. origin 3 and target 1 give tag 3 = 3 and tag
        // 4 = 1.
        jceOutputStream.j(this.uOriginMikeOrder, 3);
        jceOutputStream.j(this.uTargetMikeOrder, 4);
    }

}
