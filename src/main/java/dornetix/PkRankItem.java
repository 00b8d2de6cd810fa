/*
 * One ranking row: a user info struct at tag 0, a long score at tag 1 and an int rank at tag 2.
 * The user info is read through a shared static template and left out on write when null. Both
 * numbers are always written.
 */
package dornetix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.UserInfo;

public final class PkRankItem extends JceStruct {

    /**
     * Template for tag 0 reads, shared by all instances; this is dorlevel's UserInfo, not
     * welrivik's.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public UserInfo stUserInfo = null;
    public long lScore = 0;
    /**
     * Held as int while the score is long, so a rank above Integer.MAX_VALUE cannot be stored.
     */
    public int iRank = 0;

    public PkRankItem() {
    }

    public PkRankItem(UserInfo stUserInfo, long lScore, int iRank) {
        this.stUserInfo = stUserInfo;
        this.lScore = lScore;
        this.iRank = iRank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.lScore = jceInputStream.f(this.lScore, 1, false);
        this.iRank = jceInputStream.e(this.iRank, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserInfo userInfo = this.stUserInfo;
        if (userInfo != null) {
            jceOutputStream.k(userInfo, 0);
        }
        jceOutputStream.j(this.lScore, 1);
        jceOutputStream.i(this.iRank, 2);
    }
}
