/*
 * One gift ranking row: user info and gift totals as nested structs at tags 0 and 1, and a long
 * rank at tag 2. The two structs are read through static templates and omitted on write when null.
 * The rank is always written.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GiftRankItem extends JceStruct {

    /**
     * These static templates are shared by every instance and passed on each read. UserInfo here
     * is this package's own, not the one in dorlevel.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public static GiftInfo cache_stGiftInfo = new GiftInfo();
    /**
     * Both nested fields start null, so a default-constructed item writes only tag 2.
     */
    public UserInfo stUserInfo = null;
    public GiftInfo stGiftInfo = null;
    /**
     * Held as long here, whereas PkRankItem keeps its rank as an int.
     */
    public long uRank = 0;

    public GiftRankItem() {
    }

    public GiftRankItem(UserInfo stUserInfo, GiftInfo stGiftInfo, long uRank) {
        this.stUserInfo = stUserInfo;
        this.stGiftInfo = stGiftInfo;
        this.uRank = uRank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads depend on both static templates, so they must be assigned before the first
        // readFrom.
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.stGiftInfo = (GiftInfo) jceInputStream.g(cache_stGiftInfo, 1, false);
        this.uRank = jceInputStream.f(this.uRank, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserInfo userInfo = this.stUserInfo;
        if (userInfo != null) {
            jceOutputStream.k(userInfo, 0);
        }
        GiftInfo giftInfo = this.stGiftInfo;
        if (giftInfo != null) {
            jceOutputStream.k(giftInfo, 1);
        }
        jceOutputStream.j(this.uRank, 2);
    }
}
