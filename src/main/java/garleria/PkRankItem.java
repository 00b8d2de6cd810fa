/*
 * One rank entry with an AcrossUserKey, a long score and an int rank under tags 0, 1 and 2 of a
 * JCE struct. writeTo skips the user key when it is null but always writes the score and the rank.
 * The full constructor takes its arguments in tag order: user, score, rank.
 */
package garleria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import dorlevel.AcrossUserKey;

public final class PkRankItem extends JceStruct {
    public static AcrossUserKey cache_stUserInfo;
    public int iRank = 0;
    public long lScore = 0;
    public AcrossUserKey stUserInfo = null;

    public PkRankItem() {
    }

    public PkRankItem(AcrossUserKey stUserInfo, long lScore, int iRank) {
        this.stUserInfo = stUserInfo;
        this.lScore = lScore;
        this.iRank = iRank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The shared cache_stUserInfo, created once at class load, is passed to the struct read at
        // tag 0.
        this.stUserInfo = (AcrossUserKey) jceInputStream.g(cache_stUserInfo, 0, false);
        this.lScore = jceInputStream.f(this.lScore, 1, false);
        this.iRank = jceInputStream.e(this.iRank, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AcrossUserKey acrossUserKey = this.stUserInfo;
        if (acrossUserKey != null) {
            jceOutputStream.k(acrossUserKey, 0);
        }
        jceOutputStream.j(this.lScore, 1);
        jceOutputStream.i(this.iRank, 2);
    }

    static {
        cache_stUserInfo = new AcrossUserKey();
    }
}
