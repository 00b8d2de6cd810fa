/*
 * Carries one singer's ranking data and reads or writes it through a tagged stream with the
 * JceStruct readFrom and writeTo overrides, using tags 0 to 5 in field order. The static
 * cache_stUserInfo is created once at class load and shared by every instance. readFrom hands it
 * to the read call for tag 0.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingerRankInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static UserInfo cache_stUserInfo;
    public UserInfo stUserInfo = null; // 用户信息
    public long uOrder = 0L; // 用户排名
    public long uObtainKBNum = 0L; // 获得K币总数
    public long uObtainLikeNum = 0L; // 获得点赞总数
    public boolean bHasFollow = false; // 是否关注
    public long uObtainFlowerNum = 0L; // 获得鲜花数量

    static {
        cache_stUserInfo = new UserInfo();
    }

    public SingerRankInfo() {
    }

    /**
     * Each longer constructor sets one more leading field. For example, new SingerRankInfo(u, 3L)
     * leaves the three counts at 0 and bHasFollow false.
     */
    public SingerRankInfo(UserInfo stUserInfo) {
        this.stUserInfo = stUserInfo;
    }

    public SingerRankInfo(UserInfo stUserInfo, long uOrder) {
        this.stUserInfo = stUserInfo;
        this.uOrder = uOrder;
    }

    public SingerRankInfo(UserInfo stUserInfo, long uOrder, long uObtainKBNum) {
        this.stUserInfo = stUserInfo;
        this.uOrder = uOrder;
        this.uObtainKBNum = uObtainKBNum;
    }

    public SingerRankInfo(UserInfo stUserInfo, long uOrder, long uObtainKBNum, long uObtainLikeNum) {
        this.stUserInfo = stUserInfo;
        this.uOrder = uOrder;
        this.uObtainKBNum = uObtainKBNum;
        this.uObtainLikeNum = uObtainLikeNum;
    }

    public SingerRankInfo(UserInfo stUserInfo, long uOrder, long uObtainKBNum, long uObtainLikeNum, boolean bHasFollow) {
        this.stUserInfo = stUserInfo;
        this.uOrder = uOrder;
        this.uObtainKBNum = uObtainKBNum;
        this.uObtainLikeNum = uObtainLikeNum;
        this.bHasFollow = bHasFollow;
    }

    public SingerRankInfo(UserInfo stUserInfo, long uOrder, long uObtainKBNum, long uObtainLikeNum, boolean bHasFollow, long uObtainFlowerNum) {
        this.stUserInfo = stUserInfo;
        this.uOrder = uOrder;
        this.uObtainKBNum = uObtainKBNum;
        this.uObtainLikeNum = uObtainLikeNum;
        this.bHasFollow = bHasFollow;
        this.uObtainFlowerNum = uObtainFlowerNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Fields take the call's return value. The long and boolean reads pass the current value
        // with the tag, while tag 0 passes the shared cache object.
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.uOrder = jceInputStream.f(this.uOrder, 1, false);
        this.uObtainKBNum = jceInputStream.f(this.uObtainKBNum, 2, false);
        this.uObtainLikeNum = jceInputStream.f(this.uObtainLikeNum, 3, false);
        this.bHasFollow = jceInputStream.j(this.bHasFollow, 4, false);
        this.uObtainFlowerNum = jceInputStream.f(this.uObtainFlowerNum, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only stUserInfo is conditional, so a default-built item, whose stUserInfo is null,
        // writes tags 1 to 5 and nothing for tag 0.
        if (this.stUserInfo != null) {
            jceOutputStream.k(this.stUserInfo, 0);
        }
        jceOutputStream.j(this.uOrder, 1);
        jceOutputStream.j(this.uObtainKBNum, 2);
        jceOutputStream.j(this.uObtainLikeNum, 3);
        // The boolean goes under tag 4 between the long counts, in the same slot that readFrom
        // reads it from.
        jceOutputStream.q(this.bHasFollow, 4);
        jceOutputStream.j(this.uObtainFlowerNum, 5);
    }
}
