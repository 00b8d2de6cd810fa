/*
 * One row of an interactive gift ranking: user ID, currency and props counts, an invisibility
 * value, avatar, platform, rank, online flag and nickname, at tags 0 through 8 in declaration
 * order. The seven primitive fields are always written. The avatar and nickname are written only
 * when non-null.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class InteractGiftRankItem extends JceStruct {
    public long lUid = 0;
    public long lCurrencyNum = 0;
    public long lPropsNum = 0;
    /**
     * Held as a long and written at tag 3 like the counts, not as a boolean like bOnline at tag 7.
     */
    public long uInvisible = 0;
    public String strAvatar = "";
    public long uPlat = 0;
    public long uRank = 0;
    public boolean bOnline = false;
    public String strNick = "";

    public InteractGiftRankItem() {
    }

    /**
     * Arguments follow tag order, so the n-th argument lands at tag n-1, from lUid at 0 to strNick
     * at 8.
     */
    public InteractGiftRankItem(long lUid, long lCurrencyNum, long lPropsNum, long uInvisible, String strAvatar, long uPlat, long uRank, boolean bOnline, String strNick) {
        this.lUid = lUid;
        this.lCurrencyNum = lCurrencyNum;
        this.lPropsNum = lPropsNum;
        this.uInvisible = uInvisible;
        this.strAvatar = strAvatar;
        this.uPlat = uPlat;
        this.uRank = uRank;
        this.bOnline = bOnline;
        this.strNick = strNick;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes the field's current value with its tag; on a fresh object that means
        // 0, false or the empty string.
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.lCurrencyNum = jceInputStream.f(this.lCurrencyNum, 1, false);
        this.lPropsNum = jceInputStream.f(this.lPropsNum, 2, false);
        this.uInvisible = jceInputStream.f(this.uInvisible, 3, false);
        this.strAvatar = jceInputStream.y(4, false);
        this.uPlat = jceInputStream.f(this.uPlat, 5, false);
        this.uRank = jceInputStream.f(this.uRank, 6, false);
        this.bOnline = jceInputStream.j(this.bOnline, 7, false);
        this.strNick = jceInputStream.y(8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.j(this.lCurrencyNum, 1);
        jceOutputStream.j(this.lPropsNum, 2);
        jceOutputStream.j(this.uInvisible, 3);
        String str = this.strAvatar;
        if (str != null) {
            jceOutputStream.m(str, 4);
        }
        jceOutputStream.j(this.uPlat, 5);
        jceOutputStream.j(this.uRank, 6);
        // The only boolean tag in this struct; it is written even when false.
        jceOutputStream.q(this.bOnline, 7);
        String str2 = this.strNick;
        if (str2 != null) {
            jceOutputStream.m(str2, 8);
        }
    }
}
