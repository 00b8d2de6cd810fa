/*
 * Carries a profile-change request: a user id, a nested UserInfo, a flag and a channel, converted
 * to and from JCE tagged binary. writeTo emits tags 0 to 3 in field order and readFrom reads the
 * same tags back, so the two methods must keep matching tag numbers.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 修改个人信息
 */
public class UserInfoModifyReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    //用户uid
    public long uUid = 0L;

    //用户信息
    public UserInfo stUserInfo = null;

    public long uFlag = 0L;

    //用户渠道
    public long uChannel = 0L;

    public UserInfoModifyReq() {
    }

    public UserInfoModifyReq(long uUid) {
        this.uUid = uUid;
    }

    public UserInfoModifyReq(long uUid, UserInfo stUserInfo) {
        this.uUid = uUid;
        this.stUserInfo = stUserInfo;
    }

    public UserInfoModifyReq(long uUid, UserInfo stUserInfo, long uFlag) {
        this.uUid = uUid;
        this.stUserInfo = stUserInfo;
        this.uFlag = uFlag;
    }

    public UserInfoModifyReq(long uUid, UserInfo stUserInfo, long uFlag, long uChannel) {
        this.uUid = uUid;
        this.stUserInfo = stUserInfo;
        this.uFlag = uFlag;
        this.uChannel = uChannel;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 2 are required, so the read fails if any is missing. Tag 3 is optional and
        // keeps the current uChannel when absent.
        this.uUid = jceInputStream.read(this.uUid, 0, true);
        // The shared static cache_stUserInfo is passed as the template that tells the stream which
        // struct type to decode.
        this.stUserInfo = (UserInfo) jceInputStream.read(cache_stUserInfo, 1, true);
        this.uFlag = jceInputStream.read(this.uFlag, 2, true);
        this.uChannel = jceInputStream.read(this.uChannel, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.stUserInfo, 1);
        jceOutputStream.write(this.uFlag, 2);
        jceOutputStream.write(this.uChannel, 3);
    }

    public static UserInfo cache_stUserInfo = new UserInfo();
}
