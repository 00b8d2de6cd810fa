/*
 * A create request pairing a numeric uid (required tag 0) with one UserInfo record (required tag
 * 1). Both constructors without a UserInfo argument leave stUserInfo null, and writeTo hands it to
 * the writer without a null check, so it should be set before writing.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserInfoCreateReq extends JceStruct
{
    /**
     * Shared sample passed to the reader for tag 1 so it knows to build a UserInfo.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();

    public UserInfoCreateReq()
    {
        this.uid = 0L;
        this.stUserInfo = null;
    }

    public UserInfoCreateReq(long uid)
    {
        this.stUserInfo = null;
        this.uid = uid;
    }

    public UserInfoCreateReq(long uid, UserInfo stUserInfo)
    {
        this.uid = uid;
        this.stUserInfo = stUserInfo;
    }

    public long uid;
    public UserInfo stUserInfo;

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // Both reads pass true as the required flag, unlike the optional reads in UserInfo.
        this.uid = jceInputStream.f(this.uid, 0, true);
        this.stUserInfo = (UserInfo) jceInputStream.g(UserInfoCreateReq.cache_stUserInfo, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.k(this.stUserInfo, 1);
    }

    private static final long serialVersionUID = 0L;
}
