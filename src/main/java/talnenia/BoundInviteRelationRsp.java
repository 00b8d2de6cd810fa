/*
 * Wraps one UserInfo under field number 0. writeTo leaves it out when it is null. readFrom passes
 * the shared static cache_stInviterUserInfo into its read call rather than a new object.
 */
package talnenia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BoundInviteRelationRsp extends JceStruct {
    /**
     * One UserInfo built when the class loads and handed to every readFrom call on this class.
     */
    public static UserInfo cache_stInviterUserInfo = new UserInfo();
    private static final long serialVersionUID = 0;
    public UserInfo stInviterUserInfo = null;

    public BoundInviteRelationRsp() {
    }

    public BoundInviteRelationRsp(UserInfo stInviterUserInfo) {
        this.stInviterUserInfo = stInviterUserInfo;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.stInviterUserInfo != null) {
            jceOutputStream.k(this.stInviterUserInfo, 0);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stInviterUserInfo = (UserInfo) jceInputStream.g(cache_stInviterUserInfo, 0, false);
    }
}
