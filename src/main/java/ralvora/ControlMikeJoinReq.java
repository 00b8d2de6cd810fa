/*
 * Carries an operator account, a mike id and a long operation type under tags 0 to 2. readFrom and
 * writeTo use the same tag for each field, and writeTo leaves out any null reference field.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ControlMikeJoinReq extends JceStruct {
    public MikeUserAccount stOperator;
    public String strMikeId;
    public long uOperateType;

    public ControlMikeJoinReq() {
        this.stOperator = null;
        this.strMikeId = "";
        this.uOperateType = 0L;
    }

    public ControlMikeJoinReq(MikeUserAccount stOperator, String strMikeId, long uOperateType) {
        this.stOperator = stOperator;
        this.strMikeId = strMikeId;
        this.uOperateType = uOperateType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stOperator = (MikeUserAccount) jceInputStream.g(cache_stOperator, 0, false);
        this.strMikeId = jceInputStream.y(1, false);
        this.uOperateType = jceInputStream.f(this.uOperateType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        MikeUserAccount mikeUserAccount = this.stOperator;
        if (mikeUserAccount != null) {
            jceOutputStream.k(mikeUserAccount, 0);
        }
        String str = this.strMikeId;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        // uOperateType is a primitive, so tag 2 is written even when it is 0; e.g. a fresh object
        // writes tag 1 with "" and tag 2 with 0, and nothing for tag 0.
        jceOutputStream.j(this.uOperateType, 2);
    }

    public static MikeUserAccount cache_stOperator;

    static {
        cache_stOperator = new MikeUserAccount();
    }

}
