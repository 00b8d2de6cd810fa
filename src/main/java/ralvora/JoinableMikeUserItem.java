/*
 * Pairs a MikeUserAccount at tag 0 and a UserProfileInfo at tag 1 with a long uMikeRole at tag 2.
 * readFrom hands the two static cache structs to the struct reads, and writeTo writes back the
 * same tags, skipping null structs.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JoinableMikeUserItem extends JceStruct {
    public MikeUserAccount stUser;
    public UserProfileInfo stProfile;
    public long uMikeRole;

    // 构造函数
    public JoinableMikeUserItem() {
        this.stUser = null;
        this.stProfile = null;
        this.uMikeRole = 0L;
    }

    public JoinableMikeUserItem(MikeUserAccount stUser, UserProfileInfo stProfile, long uMikeRole) {
        this.stUser = stUser;
        this.stProfile = stProfile;
        this.uMikeRole = uMikeRole;
    }

    // 序列化读取方法
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stUser = (MikeUserAccount) jceInputStream.g(cache_stUser, 0, false);
        this.stProfile = (UserProfileInfo) jceInputStream.g(cache_stProfile, 1, false);
        this.uMikeRole = jceInputStream.f(this.uMikeRole, 2, false);
    }

    // 序列化写入方法
    @Override
    public void writeTo(d_2 jceOutputStream) {
        MikeUserAccount userAccount = this.stUser;
        if (userAccount != null) {
            jceOutputStream.k(userAccount, 0);
        }
        UserProfileInfo profileInfo = this.stProfile;
        if (profileInfo != null) {
            jceOutputStream.k(profileInfo, 1);
        }
        // uMikeRole has no null case and is written every time, 0 for a fresh item.
        jceOutputStream.j(this.uMikeRole, 2);
    }

    // 缓存成员变量
    public static MikeUserAccount cache_stUser = new MikeUserAccount();
    /**
     * Static and shared by all instances; like cache_stUser it exists before any readFrom runs.
     */
    public static UserProfileInfo cache_stProfile = new UserProfileInfo();
}
