/*
 * Holds a request naming two user ids and a flag for whether special follow is also checked, which
 * are moved under tags 0 to 2 in field order.
 */
package belrino;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappVerifyRelationReq extends JceStruct {
    //判断两个人的关系:是否关注,特别关注
    public long lUid = 0L;
    public long lTargetUid = 0L;
    public boolean bIsNeedVerifySpecialFollow = false;//是否需要判断特别关注，默认不判断

    public WebappVerifyRelationReq() {
    }

    public WebappVerifyRelationReq(long lUid) {
        this.lUid = lUid;
    }

    public WebappVerifyRelationReq(long lUid, long lTargetUid) {
        this.lUid = lUid;
        this.lTargetUid = lTargetUid;
    }

    public WebappVerifyRelationReq(long lUid, long lTargetUid, boolean bIsNeedVerifySpecialFollow) {
        this.lUid = lUid;
        this.lTargetUid = lTargetUid;
        this.bIsNeedVerifySpecialFollow = bIsNeedVerifySpecialFollow;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        // Both ids are passed true and the flag is passed false; writeTo uses the same three tags
        // and has no null checks, since none of these primitive fields can be null.
        this.lUid = jceInputStream.f(this.lUid, 0, true);
        this.lTargetUid = jceInputStream.f(this.lTargetUid, 1, true);
        this.bIsNeedVerifySpecialFollow = jceInputStream.j(this.bIsNeedVerifySpecialFollow, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.j(this.lTargetUid, 1);
        jceOutputStream.q(this.bIsNeedVerifySpecialFollow, 2);
    }


    private static final long serialVersionUID = 0L;

}
