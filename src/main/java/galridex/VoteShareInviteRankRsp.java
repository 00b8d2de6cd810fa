/*
 * Reply carrying only an int placeholder, read and written under 255 in both directions.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 投票接龙分享邀票回包
 */
public class VoteShareInviteRankRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 占位
    public int iPlaceholder = 0;

    public VoteShareInviteRankRsp() {
    }

    public VoteShareInviteRankRsp(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Written unconditionally, even at 0, under the same 255 that readFrom uses, so change
        // both together.
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
