/*
 * Pairs a nested UserInfo at tag 0 with a long order value at tag 1 for JCE encoding; the nested
 * user is written only when non-null while the order is always written, so a default instance
 * emits tag 1 alone.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserRankInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This one static UserInfo prototype is shared by every readFrom of this class.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public UserInfo stUserInfo;
    public long uOrder;

    public UserRankInfo() {
        this.stUserInfo = null;
        this.uOrder = 0L;
    }

    public UserRankInfo(UserInfo stUserInfo) {
        this.uOrder = 0L;
        this.stUserInfo = stUserInfo;
    }

    public UserRankInfo(UserInfo stUserInfo, long uOrder) {
        this.stUserInfo = stUserInfo;
        this.uOrder = uOrder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.uOrder = jceInputStream.f(this.uOrder, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserInfo stUserInfo = this.stUserInfo;
        if (stUserInfo != null) {
            jceOutputStream.k(stUserInfo, 0);
        }
        jceOutputStream.j(this.uOrder, 1);
    }
}
