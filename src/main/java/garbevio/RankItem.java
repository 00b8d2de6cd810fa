/*
 * Couples a user record with one number and serializes them as JCE tags 0 and 1, skipping the user
 * record when it is null.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankItem extends JceStruct {
    /**
     * Template from which the tag-0 read learns to build a RankUserInfo, the nested struct defined
     * alongside.
     */
    public static RankUserInfo cache_stUserInfo = new RankUserInfo();
    private static final long serialVersionUID = 0;
    public RankUserInfo stUserInfo;
    public long uValue;

    public RankItem() {
        this.stUserInfo = null;
        this.uValue = 0;
    }

    public RankItem(RankUserInfo rankUserInfo) {
        this.uValue = 0;
        this.stUserInfo = rankUserInfo;
    }

    public RankItem(RankUserInfo rankUserInfo, long uValue) {
        this.stUserInfo = rankUserInfo;
        this.uValue = uValue;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (RankUserInfo) jceInputStream.read(cache_stUserInfo, 0, false);
        this.uValue = jceInputStream.read(this.uValue, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        RankUserInfo rankUserInfo = this.stUserInfo;
        if (rankUserInfo != null) {
            jceOutputStream.write(rankUserInfo, 0);
        }
        // uValue is written even when the user record was skipped, so a reader may see tag 1
        // without tag 0.
        jceOutputStream.write(this.uValue, 1);
    }
}
