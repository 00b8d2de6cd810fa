/*
 * One fan's entry in a gift ranking: a nested score struct plus a nickname and an icon, encoded as
 * JCE tags 0 to 2. Every field is a reference, so writeTo writes only the non-null ones, and an
 * item with all fields null produces no tags.
 */
package galnevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FanGiftRankItem extends JceStruct {
    /**
     * Shared static prototype handed to the reader for tag 0 instead of the instance field.
     */
    public static FanScoreInfo cache_stFanScoreInfo = new FanScoreInfo();
    /**
     * 粉丝分数信息
     */
    public FanScoreInfo stFanScoreInfo = null;
    /**
     * 粉丝昵称
     */
    public String strNick = "";
    /**
     * 粉丝头像url
     */
    public String strIcon = "";

    public FanGiftRankItem() {
    }

    public FanGiftRankItem(FanScoreInfo stFanScoreInfo, String strNick, String strIcon) {
        this.stFanScoreInfo = stFanScoreInfo;
        this.strNick = strNick;
        this.strIcon = strIcon;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stFanScoreInfo = (FanScoreInfo) jceInputStream.read(cache_stFanScoreInfo, 0, false);
        // Strings are read without a fallback value, so the initial empty strings are not used
        // here.
        this.strNick = jceInputStream.readString(1, false);
        this.strIcon = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.stFanScoreInfo) {
            jceOutputStream.write(this.stFanScoreInfo, 0);
        }
        if (null != this.strNick) {
            jceOutputStream.write(this.strNick, 1);
        }
        if (null != this.strIcon) {
            jceOutputStream.write(this.strIcon, 2);
        }
    }
}
