/*
 * One contribution-board row made of a UserInfo, a rank order, an amount sent and a followed flag,
 * under numbers 0 to 3. writeTo omits the user when null and always writes the other three fields.
 * readFrom passes the static cache_stUserInfo into the read of number 0. ContributeRankList uses
 * this type for its previous-top entry, its own entry and its list.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ContributeRankInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 用户信息
    public UserInfo stUserInfo = null;
    // 贡献排名
    public long uOrder = 0L;
    // 送出金额
    public long uSendKBNum = 0L;
    // 是否已关注
    public boolean bHasFollow = false;

    public ContributeRankInfo() {
    }

    public ContributeRankInfo(UserInfo stUserInfo) {
        this.stUserInfo = stUserInfo;
    }

    public ContributeRankInfo(UserInfo stUserInfo, long uOrder) {
        this.stUserInfo = stUserInfo;
        this.uOrder = uOrder;
    }

    public ContributeRankInfo(UserInfo stUserInfo, long uOrder, long uSendKBNum) {
        this.stUserInfo = stUserInfo;
        this.uOrder = uOrder;
        this.uSendKBNum = uSendKBNum;
    }

    public ContributeRankInfo(UserInfo stUserInfo, long uOrder, long uSendKBNum, boolean bHasFollow) {
        this.stUserInfo = stUserInfo;
        this.uOrder = uOrder;
        this.uSendKBNum = uSendKBNum;
        this.bHasFollow = bHasFollow;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The user read receives the shared cache_stUserInfo rather than the current stUserInfo,
        // and the cast result replaces the field.
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.uOrder = jceInputStream.f(this.uOrder, 1, false);
        this.uSendKBNum = jceInputStream.f(this.uSendKBNum, 2, false);
        this.bHasFollow = jceInputStream.j(this.bHasFollow, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        UserInfo stUserInfo = this.stUserInfo;
        if (stUserInfo != null) {
            jceOutputStream.k(stUserInfo, 0);
        }
        jceOutputStream.j(this.uOrder, 1);
        jceOutputStream.j(this.uSendKBNum, 2);
        // bHasFollow is written even when false, so number 3 is emitted on every call.
        jceOutputStream.q(this.bHasFollow, 3);
    }

    /**
     * A single UserInfo shared by all instances and passed to every read of number 0.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();

}
