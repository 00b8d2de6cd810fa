/*
 * Carries two counts for one user, the follower number at tag 0 and the following-user number at
 * tag 1, which writeTo and readFrom handle in the same order. Both are primitives, so writeTo
 * always writes both tags, even when a count is zero.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRelationStatRsp extends JceStruct {

    public long FollowerNum = 0L;            //被关注数

    public long FollowingUserNum = 0L;            //关注用户数

    public GetRelationStatRsp() {
    }

    public GetRelationStatRsp(long FollowerNum, long FollowingUserNum) {
        this.FollowerNum = FollowerNum;
        this.FollowingUserNum = FollowingUserNum;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.FollowerNum = _is.f(this.FollowerNum, 0, false);
        this.FollowingUserNum = _is.f(this.FollowingUserNum, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.FollowerNum, 0);
        _os.j(this.FollowingUserNum, 1);
    }

}
