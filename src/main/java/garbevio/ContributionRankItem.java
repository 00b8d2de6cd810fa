/*
 * ContributionRankItem is a JCE message for one ranking entry: a nested RankUserInfo at tag 0 and
 * two long counters at tags 1 and 2. Reading the nested struct goes through the static template,
 * and writing skips that struct when it is null.
 */
package garbevio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ContributionRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    // Template instance handed to the stream when reading stUserInfo
    public static RankUserInfo cache_stUserInfo = new RankUserInfo();

    public RankUserInfo stUserInfo = null;
    public long uKCoinNum = 0;
    public long uFlowerNum = 0;

    public ContributionRankItem() {
    }

    public ContributionRankItem(RankUserInfo stUserInfo) {
        this.stUserInfo = stUserInfo;
    }

    public ContributionRankItem(RankUserInfo stUserInfo, long uKCoinNum) {
        this.stUserInfo = stUserInfo;
        this.uKCoinNum = uKCoinNum;
    }

    public ContributionRankItem(RankUserInfo stUserInfo, long uKCoinNum, long uFlowerNum) {
        this.stUserInfo = stUserInfo;
        this.uKCoinNum = uKCoinNum;
        this.uFlowerNum = uFlowerNum;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.stUserInfo = (RankUserInfo) _is.read(cache_stUserInfo, 0, false);
        this.uKCoinNum = _is.read(this.uKCoinNum, 1, false);
        this.uFlowerNum = _is.read(this.uFlowerNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null user record leaves tag 0 absent instead of being written; the two counters are
        // always emitted, zero included.
        if (null != this.stUserInfo) {
            _os.write(this.stUserInfo, 0);
        }
        _os.write(this.uKCoinNum, 1);
        _os.write(this.uFlowerNum, 2);
    }
}
